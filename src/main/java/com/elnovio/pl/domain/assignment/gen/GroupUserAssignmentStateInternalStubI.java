/*
 * Adds a LoadCommandID setter and Key-level Group and User link access, on top of
 * GroupUserAssignmentStateStubI and VersionableInternal.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface GroupUserAssignmentStateInternalStubI extends GroupUserAssignmentStateStubI, VersionableInternal {
    public void setLoadCommandID( Long value );
    /**
     * Only the Key form of the Group link is marked deprecated; the stub's getGroup and setGroup
     * work on the same link.
     */
    @Deprecated
    public Key getGroupID();
    @Deprecated
    public void setGroupID( Key value );
    public Key getUserID();
    public void setUserID( Key value );
}
