/*
 * Adds Key-level get and set for the Group link to GroupTypeCriteriaStubI, on top of
 * VersionableInternal.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface GroupTypeCriteriaInternalStubI extends GroupTypeCriteriaStubI, VersionableInternal {
    public Key getGroupID();
    public void setGroupID( Key value );
}
