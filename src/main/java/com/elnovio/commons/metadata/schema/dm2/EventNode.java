/*
 * Models one event element with two required string attributes, name and description. Both are
 * declared once in a static block and read back through getAttributeValue.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class EventNode extends PLXMLNode {
    public static final XMLAttributeDeclaration<String> NAME;
    public static final XMLAttributeDeclaration<String> DESCRIPTION;

    static {
        new XMLNodeMetadataBuilder();
        NAME = XMLNodeMetadataBuilder.attribute("name", String.class)
                .required()
                .withDescription("name (required) The name of the additional event").build();
        DESCRIPTION = XMLNodeMetadataBuilder.attribute("description", String.class)
                .required()
                .withDescription("description (required) The description of the event").build();
    }

    public static String getClassDescription() {
        return "The event tag is used to add a new event to an entity type.";
    }

    /**
     * This element name matches the child list name that EventsNode declares for its events.
     */
    @Override
    public String getDefaultElementName() {
        return "event";
    }

    /**
     * Both attributes are declared required, so getName and getDescription read the stored values
     * directly without supplying any fallback.
     */
    public String getName() {
        return getAttributeValue(NAME);
    }

    public String getDescription() {
        return getAttributeValue(DESCRIPTION);
    }

}
