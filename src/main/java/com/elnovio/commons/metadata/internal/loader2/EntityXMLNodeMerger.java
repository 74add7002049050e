/*
 * Sets up the generic XML node merger with matching, attribute mapping and node creation suited to
 * entity nodes, and lets callers put the node factory into customer-extension merging mode.
 */
package com.elnovio.commons.metadata.internal.loader2;

import com.elnovio.commons.xml.merger.XMLNodeMerger;

public class EntityXMLNodeMerger extends XMLNodeMerger {
    private final EntityXMLNodeFactory _factory;

    public EntityXMLNodeMerger() {
        super();
        setMatcher(new EntityXMLNodeMatcher());
        setAttributeMapper(new EntityXMLNodeAttributeMapper());
        // The factory is also kept in a field so the extension flag can be changed after
        // construction.
        _factory = new EntityXMLNodeFactory();
        setFactory(_factory);
    }

    public void setMergingCustomerExtensions(boolean mergingExtensions) {
        _factory.setMergingExtensions(mergingExtensions);
    }
}
