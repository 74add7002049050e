/*
 * Common base for nodes that extend an existing entity. It holds the required entityName
 * attribute, restricted to an nmtoken, and a description child element whose text it exposes.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class ExtensionNodeBase extends PLXMLNode {
    public static final XMLAttributeDeclaration<String> ENTITY_NAME;
    public static final XMLChildElementDeclaration<DescriptionNode> DESCRIPTION;

    static {
        new XMLNodeMetadataBuilder();
        ENTITY_NAME = XMLNodeMetadataBuilder.attribute("entityName", String.class)
                .required()
                .asSubType("nmtoken")
                .withDescription("The name of the entity being extended.").build();
        DESCRIPTION = XMLNodeMetadataBuilder.childElement("description", DescriptionNode.class).build();
    }

    public String getEntityName() {
        return getAttributeValue(ENTITY_NAME);
    }

    /**
     * Returns the text of the description child, or null when no description element is present.
     */
    public String getDescription() {
        DescriptionNode descNode = getChildElement(DESCRIPTION);
        return descNode == null ? null : descNode.getText();
    }
}
