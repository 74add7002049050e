package com.elnovio.pl.domain.assignment;

import gw.pl.assignment.entity.Assignable;
import gw.pl.persistence.core.entity.KeyableBean;

public class CaseOwnerSelector extends Selector {
    public CaseOwnerSelector(AssignmentResolver resolver) {
        super( resolver );
    }

    /**
     * This method executes the OwnCase selector
     * 
     * @param assignableOwner - the owner of the entity to be assigned
     * @param assignable - the entity + attributes to use for other filtering decisions (required)
     * @return true if it was able to assign the item
     */
    public boolean assignToCaseOwner( KeyableBean assignableOwner, Assignable assignable ) {
        // Currently unsupported.
        return false;
    }
}
