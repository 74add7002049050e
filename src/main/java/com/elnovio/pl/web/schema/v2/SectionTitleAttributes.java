/*
 * Holds two shared attribute declarations, title and titleIcon, as interface constants that
 * implementing node types pick up; both are optional String-typed Gosu expressions with no
 * default.
 */
package com.elnovio.pl.web.schema.v2;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

public interface SectionTitleAttributes
{
  /**
   * basic() is set on title only, not on titleIcon.
   */
  public static final XMLAttributeDeclaration<String> TITLE =
      attribute("title", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).
        withDescription("An optional title for this widget, if set, generates a title bar that can collapse and expand this widget").
        build();
  public static final XMLAttributeDeclaration<String> TITLE_ICON =
      attribute("titleIcon", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).
        withDescription("An optional title icon for this widget, if set, generates a title bar that can collapse and expand this widget").
        build();
}
