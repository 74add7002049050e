/*
 * Represents the events element of an entity or extension and lists its events. getEvents copies
 * the declared event children, then appends three generated events named after the owning entity.
 * Callers therefore see the added, changed and removed events in addition to any declared ones.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.List;

public class EventsNode extends PLXMLNode {
    public static final XMLChildListDeclaration<EventNode> EVENTS;

    static {
        new XMLNodeMetadataBuilder();
        EVENTS = XMLNodeMetadataBuilder.childList("event", EventNode.class).build();
    }

    public static String getClassDescription() {
        return "The events tag is used to tell the system this table raises events.";
    }

    @Override
    public String getDefaultElementName() {
        return "events";
    }

    /**
     * Example: for entity Policy with one declared event, the result is that event followed by
     * PolicyAdded, PolicyChanged and PolicyRemoved. Copying into a new list keeps the appended
     * nodes out of the child list itself.
     */
    public List<EventNode> getEvents() {
        ArrayList<EventNode> retVal = new ArrayList<EventNode>(getChildList(EVENTS));
        String entityName = getEntityName();
        retVal.add(new EventNodeBuilder().withName(entityName + "Added").withDescription(entityName + " was added").create());
        retVal.add(new EventNodeBuilder().withName(entityName + "Changed").withDescription(entityName + " was changed").create());
        retVal.add(new EventNodeBuilder().withName(entityName + "Removed").withDescription(entityName + " was removed").create());
        return retVal;
    }

    /**
     * Any parent that is not an EntityNodeBase is cast to ExtensionNodeBase, so the parent must be
     * one of these two types.
     */
    public String getEntityName() {
        if (getParent() instanceof EntityNodeBase) {
            return ((EntityNodeBase) getParent()).getEntityName();
        } else {
            return ((ExtensionNodeBase) getParent()).getEntityName();
        }
    }
}
