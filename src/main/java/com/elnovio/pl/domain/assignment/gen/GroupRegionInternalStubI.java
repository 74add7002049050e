/*
 * Adds a LoadCommandID setter and Key-level get and set for the Group and Region links, on top of
 * GroupRegionStubI and VersionableInternal.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface GroupRegionInternalStubI extends GroupRegionStubI, VersionableInternal {
    public void setLoadCommandID( Long value );
    public Key getGroupID();
    public void setGroupID( Key value );
    public Key getRegionID();
    public void setRegionID( Key value );
}
