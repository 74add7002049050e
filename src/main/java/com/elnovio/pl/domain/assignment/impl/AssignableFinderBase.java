/*
 * Builds queries over one kind of assignable entity, chosen by the subclass through
 * getAssignableClass, to find work in a group that is either not assigned or held by a user who is
 * no longer an active member of that group. Each finder creates a fresh query on that entity type,
 * adds restrictions on the assigned group, assigned user and assignment status, and returns the
 * query's processor. The default owner's key is fetched through the user finder and kept in the
 * instance once a non-null value has been found.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.assignment.AssignableFinder;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.query.Finder;

import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityType;
import gw.pl.assignment.entity.Assignable;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.persistence.core.Key;
import gw.pl.util.ArgCheck;

public abstract class AssignableFinderBase extends Finder implements AssignableFinder {
    /**
     * Cached default owner key, shared by all calls on this instance; it stays null until a lookup
     * in getDefaultOwnerId returns a value.
     */
    private Key _defaultOwnerID = null;
    
    /**
     * @see com.elnovio.pl.domain.assignment.AssignableFinder#findUnassignedByGroup(gw.pl.community.entity.Group)
     */
    @Override
    public IQueryBeanResult findUnassignedByGroup(final Group group) {
        final Query q = new QueryImpl<>(getAssignableClass());
        // The group is dereferenced for its ID without a null check, so a null group throws
        // NullPointerException here.
        q.getPrimaryTableObject().getRestriction().compareEquals(Assignable.ASSIGNEDGROUP_DYNPROP.get(getAssignableClass()), group.getID(), true);
        // Keeps every status except assigned, so an item in this group that is already assigned is
        // left out while any other status is returned.
        q.getPrimaryTableObject().getRestriction().compare(Assignable.ASSIGNMENTSTATUS_DYNPROP.get(getAssignableClass()), Relop.NE_RELOP, AssignmentStatus.TC_ASSIGNED.get(), false);
        return q.getProcessor();
    }
    
    /**
     * @see com.elnovio.pl.domain.assignment.AssignableFinder#findStaleOrFailedAssignmentsByGroup(gw.pl.community.entity.Group)
     */
    @Override
    public IQueryBeanResult findStaleOrFailedAssignmentsByGroup(final Group group) {
        ArgCheck.nonNull(group, "group");
        
        final Query q = new QueryImpl<>(getAssignableClass());
        
        // The three restrictions together keep items that are assigned, sit in this group and have
        // a non-null assigned user.
        q.getPrimaryTableObject().getRestriction().compareEquals(Assignable.ASSIGNMENTSTATUS_DYNPROP.get(getAssignableClass()), AssignmentStatus.TC_ASSIGNED.get(), false);
        q.getPrimaryTableObject().getRestriction().compareEquals(Assignable.ASSIGNEDGROUP_DYNPROP.get(getAssignableClass()), group.getID(), true);
        q.getPrimaryTableObject().getRestriction().compare(Assignable.ASSIGNEDUSER_DYNPROP.get(getAssignableClass()), Relop.NE_RELOP, null, false);
        
        // Anti-join through a subquery: an item is kept only when its assigned user has no
        // GroupUser row that matches the restrictions added to userGroups below, meaning the user
        // is not an active member of this group.
        final TableObject userGroups = q.getPrimaryTableObject().getRestriction().antiReverseJoinThroughSubquery(Assignable.ASSIGNEDUSER_DYNPROP.get(getAssignableClass()), GroupUser.USER_PROP.get());
        
        userGroups.getRestriction().compareEquals(GroupUser.GROUP_PROP.get(), group.getID(), true);
        userGroups.getRestriction().compareEquals(GroupUser.MEMBER_PROP.get(), Boolean.TRUE, false);
        
        Key defaultOwnerId = getDefaultOwnerId();
        // When the default owner belongs to the group, its own membership row is excluded from the
        // subquery, so items held by the default owner still count as stale even though it is a
        // member.
        if (group.isMember(defaultOwnerId)) {
            userGroups.getRestriction().compare(GroupUser.USER_PROP.get(), Relop.NE_RELOP, defaultOwnerId, true);
        }
        
        return q.getProcessor();
    }
    
    protected abstract IEntityType getAssignableClass();
    
    /**
     * Synchronized so that concurrent first calls share one lookup; if findDefaultOwner returns
     * null, nothing is cached and the lookup runs again on the next call.
     */
    private synchronized Key getDefaultOwnerId() {
        if (_defaultOwnerID == null) {
            _defaultOwnerID = PLDependencies.getUserFinder().findDefaultOwner();
        }
        return _defaultOwnerID;
    }
}
