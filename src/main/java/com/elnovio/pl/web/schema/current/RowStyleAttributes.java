/*
 * Declares two row-style attribute constants, each a Boolean Gosu expression. As interface fields
 * they are implicitly public, static and final, are built when the interface initializes, and are
 * visible to implementing nodes such as RowNode.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface RowStyleAttributes {
  XMLAttributeDeclaration<String> USE_SUB_HEADER_STYLE = PCFXMLNodeMetadataBuilder.attribute("useSubHeaderStyle", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("If true, renders this row in sub-header style. Default to false.")
      .build();
  XMLAttributeDeclaration<String> USE_TITLE_STYLE = PCFXMLNodeMetadataBuilder.attribute("useTitleStyle", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("If true, renders this row in title style. Default to false. " +
                       "Do not use in normally formatted ListViews.")
      .build();
}
