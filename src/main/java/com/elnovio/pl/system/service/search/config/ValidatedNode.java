package com.elnovio.pl.system.service.search.config;

import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

/**
 * A base class for search configuration objects that check validation state
 * (to make sure that they cannot be used until they are bound to the entity model).
 */

public class ValidatedNode extends AbstractNode {

    /**
     * A one-way flag: nodes are mutable until setValidated is called and read-only afterward.
     * Nothing resets it.
     */
    private boolean _validated = false;
    
    /**
     * Mark this object as "validated"
     */
    protected void setValidated() {
        _validated = true;
    }
    
    /**
     * Make sure that an object has been validated, throwing an exception 
     * if the object has not been validated.
     * 
     * @exception IllegalStateException if the object has not been validated
     */
    protected void ensureValidated() {
        // Guards getters whose results are resolved against the entity model during validation.
        if (!_validated) {
            throw new IllegalStateException (getClass().getName()
                    + " object is not validated, cannot be used");
        }
    }

    /**
     * Make sure that an object has not been validated, used to make 
     * sure that objects aren't modified once they have been validated.
     * 
     * @exception IllegalStateException if the object has been validated already
     */
    protected void ensureNotValidated() {
        // Guards setters, so the configuration cannot change after it has been bound.
        if (_validated) {
            throw new IllegalStateException (getClass().getName()
                    + " object has been validated, can no longer be updated");
        }
    }
}
