/*
 * Collects three row-style attributes as interface constants, so any class that implements the
 * interface, such as RowNode, inherits them. Each is a String-valued Gosu expression whose
 * declared result type is Boolean.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Attributes controlling the display style of a row.
 */
public interface RowStyleAttributes {
  /**
   * Only this one of the three attributes is marked basic; the other two are built without that
   * call.
   */
  public static final XMLAttributeDeclaration<String> USE_HEADER_STYLE = PCFXMLNodeMetadataBuilder.attribute("useHeaderStyle", String.class).asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .basic()
      .withDescription("If true, renders this row in header style. Default to false.")
      .build();

  public static final XMLAttributeDeclaration<String> USE_SUB_HEADER_STYLE = PCFXMLNodeMetadataBuilder.attribute("useSubHeaderStyle", String.class).asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("If true, renders this row in sub-header style. Default to false.")
      .build();

  public static final XMLAttributeDeclaration<String> USE_TITLE_STYLE = PCFXMLNodeMetadataBuilder.attribute("useTitleStyle", String.class).asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("If true, renders this row in title style. Default to false. Do not use in normally formatted ListViews.")
      .build();
}
