package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Mixin whose WIDGETS attribute uses the widgetRefs subtype for a comma-separated list of widget
 * references.
 */
public  interface SpecifiesReferencedWidgets{

/**
          * A comma separated list of widgets that are needed by the section.
        */
  public static final XMLAttributeDeclaration<String> WIDGETS = PCFXMLNodeMetadataBuilder.attribute("widgets", String.class).basic().asSubType("widgetRefs").withDescription("A comma separated list of widgets that are needed by the section.").build();
}
