/*
 * Static helpers that start a query over a given assignable entity type, already restricted by
 * assigned group, or by group, user and status. They return the Query itself rather than a
 * processor, so callers can add more restrictions before running it. The private constructor
 * prevents instances.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.entity.IEntityType;
import gw.pl.assignment.entity.Assignable;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.persistence.core.Key;

public class AssignableQueryUtil {
	private AssignableQueryUtil() {}

	public static Query getAssignedGroupQuery(Group group, IEntityType assignableClass) {
		Query q = new QueryImpl<>(assignableClass);
		
		Key groupId = group.getID();		
		// The group test is placed in a sub-restriction created by createOrRestriction instead of
		// directly in the primary restriction.
		Restriction assignedGroup = q.getPrimaryTableObject().getRestriction().createOrRestriction();
		assignedGroup.compareEquals(Assignable.ASSIGNEDGROUP_DYNPROP.get(assignableClass), groupId, true);
		return q;
	}

	public static Query getAssignedUserGroupQuery(User user, Group group, IEntityType assignableClass) {
		Query q = new QueryImpl<>(assignableClass);
		
		Key groupId = group.getID();
		Key userId = user.getID();		
		
		// The group, user and assigned-status conditions are all added to this single
		// sub-restriction from createOrRestriction, so that sub-restriction's joining rule
		// combines them, not the primary restriction's.
		Restriction assignedGroup = q.getPrimaryTableObject().getRestriction().createOrRestriction();
		assignedGroup.compareEquals(Assignable.ASSIGNEDGROUP_DYNPROP.get(assignableClass), groupId, true);
		assignedGroup.compareEquals(Assignable.ASSIGNEDUSER_DYNPROP.get(assignableClass), userId, true);
		assignedGroup.compareEquals(Assignable.ASSIGNMENTSTATUS_DYNPROP.get(assignableClass), AssignmentStatus.TC_ASSIGNED.get(), false);
		
		return q;
	}
}
