/*
 * Provides two attribute declarations, title and titleIcon, to any widget type that implements the
 * interface; both are Gosu expressions of type String.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface SectionTitleAttributes
{
  /**
   * Only TITLE is marked basic; TITLE_ICON is not, though both take the same String-typed
   * expression.
   */
  public static final XMLAttributeDeclaration<String> TITLE = PCFXMLNodeMetadataBuilder.attribute("title", String.class)
          .basic()
          .asSubType("expression")
          .withGosuExpressionType(String.class.getName())
          .withDescription("An optional title for this widget, if set, generates a title bar that can collapse and expand this widget")
          .build();

  public static final XMLAttributeDeclaration<String> TITLE_ICON = PCFXMLNodeMetadataBuilder.attribute("titleIcon", String.class)
          .asSubType("expression")
          .withGosuExpressionType(String.class.getName())
          .withDescription("An optional title icon for this widget, if set, generates a title bar that can collapse and expand this widget")
          .build();
}
