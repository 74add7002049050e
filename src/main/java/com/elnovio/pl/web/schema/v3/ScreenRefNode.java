/*
 * Declares the schema metadata for the ScreenRef element, which pulls in a screen by its ID. A
 * required def attribute names the target screen, and an optional mode expression picks among
 * variants of that screen.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class ScreenRefNode extends WidgetBaseOptionalIDNode {
    public static final XMLAttributeDeclaration<String> DEF = new PCFXMLNodeMetadataBuilder().attribute("def", String.class)
        .basic().asSubType("locationRef").required()
        .withDescription("ID of the screen to include by reference").build();
    /**
     * Example: if mode evaluates to the integer 2, its string form "2" is matched against each
     * candidate screen's mode. With no match, the "default" screen is used.
     */
    public static final XMLAttributeDeclaration<String> MODE = new PCFXMLNodeMetadataBuilder().attribute("mode", String.class)
        .basic().asSubType("expression").withGosuExpressionType(Object.class.getName())
        .withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the screen will be " +
        "loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no screen is found " +
        "with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no " +
        "default a runtime exception is thrown").build();

    public static String getClassDescription() {
        return "Includes a Screen by reference";
    }

    @Override
    public String getDefaultElementName() {
        return "ScreenRef";
    }
}
