/*
 * Declares the widgets attribute, a basic string of subtype widgetRefs. As an interface field it
 * is public, static and final even without those modifiers.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface SpecifiesReferencedWidgets {
    static final XMLAttributeDeclaration<String> WIDGETS = PCFXMLNodeMetadataBuilder.attribute("widgets", String.class)
            .basic()
            .asSubType("widgetRefs")
            .withDescription("Used internally, a comma separated list of widgets that are needed by the section. " +
                    "<i>You should not use this element yourself.</i>")
            .build();
}
