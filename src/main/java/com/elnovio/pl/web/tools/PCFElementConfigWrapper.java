package com.elnovio.pl.web.tools;

import com.elnovio.pl.web.config.PCFElementConfig;

/**
 * Holds an element together with an optional reference id that
 * takes the place of the element's own id.
 */
public class PCFElementConfigWrapper {
    private PCFElementConfig _element;
    private String _refId;

    public PCFElementConfigWrapper(PCFElementConfig element, String refId) {
        _element = element;
        _refId = refId;
    }

    public PCFElementConfig getElement() {
        return _element;
    }

    /**
     * Returns the ref id when one was given, otherwise the element's own id; a null ref id means
     * no override.
     */
    public String getRefId() {
        if(_refId != null) {
            return _refId;
        }

        return _element.getId();
    }
}
