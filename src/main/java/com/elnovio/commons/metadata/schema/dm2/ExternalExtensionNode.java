/*
 * Extension element that adds an internalonlyfields child on top of the entity extension base and
 * uses extension as its element name.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ExternalExtensionNode extends EntityExtensionNodeBase {
    public static final XMLChildElementDeclaration<InternalOnlyFieldsNode> INTERNALONLYFIELDS =
            XMLNodeMetadataBuilder.childElement("internalonlyfields", InternalOnlyFieldsNode.class).build();

    public ExternalExtensionNode() {
    }

    @Override
    public String getDefaultElementName() {
        return "extension";
    }

    public InternalOnlyFieldsNode getInternalonlyfields() {
        return getChildElement(INTERNALONLYFIELDS);
    }

    /**
     * Always returns null, so this extension supplies no Java class name.
     */
    public String getJavaClassName() {
        return null;
    }
}
