package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Mixin of title attributes. Setting either TITLE or TITLE_ICON produces the collapsible title
 * bar.
 */
public  interface SectionTitleAttributes{

/**
          * An optional title for this widget, if set, generates a title bar that can collapse and expand this widget
        */
  public static final XMLAttributeDeclaration<String> TITLE = PCFXMLNodeMetadataBuilder.attribute("title", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("An optional title for this widget, if set, generates a title bar that can collapse and expand this widget").build();

/**
          * An optional title icon for this widget, if set, generates a title bar that can collapse and expand this widget
        */
  public static final XMLAttributeDeclaration<String> TITLE_ICON = PCFXMLNodeMetadataBuilder.attribute("titleIcon", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("An optional title icon for this widget, if set, generates a title bar that can collapse and expand this widget").build();
}
