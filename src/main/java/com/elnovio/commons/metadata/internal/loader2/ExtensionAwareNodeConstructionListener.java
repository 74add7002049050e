/*
 * Marks each newly created extension-aware node with the current parsing mode.
 */
package com.elnovio.commons.metadata.internal.loader2;

import gw.xml.parser2.PLXMLNode;

class ExtensionAwareNodeConstructionListener implements NodeConstructionListener {
    private boolean _parsingExtensions;

    /**
     * The flag applies to every node created afterwards until it is set again, so set it before
     * each parse.
     */
    void setParsingExtensions(boolean parsingExtensions) {
        _parsingExtensions = parsingExtensions;
    }

    public void nodeCreated(PLXMLNode node) {
        if(node instanceof ExtensionAware) {
            ((ExtensionAware)node).setCustomerExtension(_parsingExtensions);
        }
    }
}
