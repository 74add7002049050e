/*
 * Declares an element that raises a named event on an entity; both the entity and the event name
 * are required string attributes. Each getter and setter passes straight through to its attribute
 * declaration without checking the value.
 */
package com.elnovio.pl.system.workflow.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class EventNode extends PLXMLNode {
    public static String getClassDescription() {
        return "\nGenerates a new event.\n";
    }

    @Override
    public String getDefaultElementName() {
        return "Event";
    }

    private static final XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();

    /**
     * Stored as plain text; this class does not resolve it to an entity.
     */
    public static final XMLAttributeDeclaration<String> ENTITY = b.attribute("entity", String.class)
            .required()
            .withDescription("The entity the event is to be generated on.")
            .build();
    public static final XMLAttributeDeclaration<String> NAME = b.attribute("name", String.class)
            .required()
            .withDescription("The name of the event to generate.")
            .build();

    public String getEntity() {
        return getAttributeValue(ENTITY);
    }

    public String getName() {
        return getAttributeValue(NAME);
    }

    public void setEntity(String text) {
        setAttributeValue(ENTITY, text);
    }

    public void setName(String text) {
        setAttributeValue(NAME, text);
    }
}
