/*
 * Mix-in interface whose two shared declarations give a widget an optional title and an optional
 * title icon; either one produces a collapsible title bar.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface SectionTitleAttributes {
  public static final XMLAttributeDeclaration<String> TITLE = new PCFXMLNodeMetadataBuilder().attribute("title", String.class)
      .basic().asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("An optional title for this widget, if set, generates a title bar that can collapse and " +
      "expand this widget").build();

  /**
   * Unlike TITLE, this declaration omits basic(). Both are optional Gosu expressions typed String.
   */
  public static final XMLAttributeDeclaration<String> TITLE_ICON = new PCFXMLNodeMetadataBuilder().attribute("titleIcon", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("An optional title icon for this widget, if set, generates a title bar that can collapse and " +
      "expand this widget").build();

}
