/*
 * Base for nodes that override an existing field by name. It exposes a required nmtoken name, a
 * non-required description attribute and a list of tag children, which it hands out through
 * ITaggableNode.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.Collection;

public abstract class FieldOverrideNodeBase extends PLXMLNode implements ITaggableNode {
    public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute("name", String.class)
            .required().asSubType("nmtoken").build();
    public static final XMLAttributeDeclaration<String> DESC = XMLNodeMetadataBuilder.attribute("desc", String.class)
            .withDescription("Description of the column's use.").build();
    public static final XMLChildListDeclaration<TagNode> TAGS = XMLNodeMetadataBuilder.childList("tag", TagNode.class).build();

    public String getName() {
        return getAttributeValue(NAME);
    }

    /**
     * Returns the child list declared by TAGS, typed as ITagNode so callers depend only on the tag
     * interface.
     */
    @Override
    public Collection<? extends ITagNode> getTags() {
        return getChildList(TAGS);
    }

    public String getDescription() {
        return getAttributeValue(DESC);
    }
}
