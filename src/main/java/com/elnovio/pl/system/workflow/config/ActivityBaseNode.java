/*
 * Maps an XML element onto typed getters and setters. The element has a name attribute, a required
 * pattern attribute and an optional Init child. The attribute and child declarations are built
 * once on a shared static metadata builder. Each accessor reads or writes through the PLXMLNode
 * base using those declarations.
 */
package com.elnovio.pl.system.workflow.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ActivityBaseNode extends PLXMLNode {
    private static final XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();
    public static final XMLAttributeDeclaration<String> NAME = b.attribute("name", String.class)
            .withDescription("The name of the activity.")
            .build();
    public static final XMLAttributeDeclaration<String> PATTERN = b.attribute("pattern", String.class)
            .required()
            .withDescription("\nThe name of the activity's pattern. The pattern controls which type of activity is created, and effects the rules used to assign it to members of the community.\n")
            .build();

    public static final XMLChildElementDeclaration<InitNode> INIT = b.childElement("Init", InitNode.class)
            .build();

    public String getName() {
        return getAttributeValue(NAME);
    }

    public String getPattern() {
        return getAttributeValue(PATTERN);
    }

    /**
     * Returns null when there is no Init child, without creating one, so reading never adds an
     * element.
     */
    public String getInit() {
        InitNode init = getChildElement(INIT);
        return init == null ? null : init.getText();
    }

    public void setName(String text) {
        setAttributeValue(NAME, text);
    }

    public void setPattern(String text) {
        setAttributeValue(PATTERN, text);
    }

    /**
     * Creates the Init child if it is missing, so setting a value always leaves an Init element in
     * place.
     */
    public void setInit(String init) {
        getOrCreateChildElement(INIT).setText(init);
    }
}
