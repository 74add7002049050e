/*
 * Fluent builder for EventNode that sets the name and description attributes through the shared
 * base builder; EventsNode uses it to create its three generated events.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.xml.XMLNodeBuilderBase;

public class EventNodeBuilder extends XMLNodeBuilderBase<EventNode, EventNodeBuilder> {
    public EventNodeBuilder() {
        super(EventNode.class);
    }

    public EventNodeBuilder withName(String name) {
        return set(EventNode.NAME, name);
    }

    public EventNodeBuilder withDescription(String desc) {
        return set(EventNode.DESCRIPTION, desc);
    }
}
