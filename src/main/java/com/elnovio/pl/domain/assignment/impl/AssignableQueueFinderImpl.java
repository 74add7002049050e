/*
 * Finds assignable queues and the activities in them, limited by the user's permissions and
 * groups; init registers an instance with PLDependencies. The count methods build an activity
 * query restricted by group or queue IDs, and getQueueCounts turns the query into a map of queue
 * key to count. The visibility methods limit queues to the user's security zones unless the user
 * may view all queues, and one also limits them to the user's groups and their ancestors. They
 * then union queues of groups the user belongs to with queues flagged visible to subgroups.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.commons.system.database.CountSQLFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.activity.ActivityBasePermissionKeys;
import com.elnovio.pl.domain.assignment.AssignableQueueCounts;
import com.elnovio.pl.domain.assignment.AssignableQueueFinder;
import com.elnovio.pl.system.database.EmptyQueryProcessor;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.query.Finder;
import com.elnovio.pl.system.service.search.AssignableQueueSearchCriteria;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.typekey.ActivityType;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AssignableQueueFinderImpl extends Finder implements AssignableQueueFinder {
	/**
	 * Registers a new instance as the assignable queue finder in PLDependencies, where other code
	 * looks it up.
	 */
	public static void init() {
		PLDependencies.setAssignableQueueFinder(new AssignableQueueFinderImpl());
	}
	
	/**
	 * @see com.elnovio.pl.domain.assignment.AssignableQueueFinder#findGroupQueueCounts(gw.pl.persistence.core.Key)
	 */	
	@Override
	public AssignableQueueCounts findGroupQueueCounts(Key groupId) {
		final Query query = new QueryImpl<>(Activity.TYPE.get());

		// Joins each activity to its assigned queue so that the filter below can test the queue's
		// group against groupId.
		TableObject queueTable = query.getPrimaryTableObject().join(Activity.ASSIGNEDQUEUE_PROP.get());

		queueTable.getRestriction().compareEquals( AssignableQueue.GROUP_PROP.get(), groupId, true );
		
		return getQueueCounts(query);
		
	}
	
	/**
	 * @see com.elnovio.pl.domain.assignment.AssignableQueueFinder#findQueueCounts(java.util.Set)
	 */	
	@Override
	public AssignableQueueCounts findQueueCounts(Set queueIds) {
		// An empty set returns the shared empty counts without running a query, which also avoids
		// an IN clause with no values.
		if (queueIds.isEmpty()) {
			return AssignableQueueCounts.EMPTY;
		}

		final Query query = new QueryImpl<>(Activity.TYPE.get());
		
		Restriction serviceRestriction = query.getPrimaryTableObject().getRestriction();
		// The raw Set becomes an Object array for the IN clause, so it must hold values that are
		// comparable with the assigned queue column.
		serviceRestriction.compareValueListWithInClause(Activity.ASSIGNEDQUEUE_PROP.get(), queueIds.toArray());
		
		return getQueueCounts(query);
	}
	
	/*
	 * @see com.elnovio.pl.domain.assignment.AssignableQueueFinder#findQueuesForGroup(gw.pl.community.entity.Group)
	 */
	@Override
	public IQueryBeanResult findQueuesForGroup(Group group) {
		Query query = new QueryImpl<>(AssignableQueue.TYPE.get());
		// The Group bean itself, not its ID, is passed as the comparison value.
		query.getPrimaryTableObject().getRestriction().compareEquals(AssignableQueue.GROUP_PROP.get(), group, true);
		
		return query.getProcessor();
	}	
	
	/**
	 * @see com.elnovio.pl.domain.assignment.AssignableQueueFinder#findVisibleQueuesForUser(gw.pl.community.entity.User)
	 */
	@Override
	public IQueryBeanResult findVisibleQueuesForUser(User user) {
		final QueryImpl query = new QueryImpl<>(AssignableQueue.TYPE.get());
		TableObject queueTable = query.getPrimaryTableObject();
		
		// A null user stands for the current user taken from the common dependencies.
		if (user == null) {
			user = PLDependencies.getCommonDependencies().getCurrentUser();
		}

		// False means the user lacks the view-all permission and has no security zones; the query
		// is not run and an empty result of the queue type is returned.
		if (restrictToQueuesInUsersSecurityZones(queueTable, user)) {
			return filterQueuesNotVisibleToSubGroups(query, user).getProcessor();
			
		} else {
			return new EmptyQueryProcessor<>(AssignableQueue.TYPE.get());
		}
	}
	
	/**
	 * @see com.elnovio.pl.domain.assignment.AssignableQueueFinder#findVisibleQueuesInUserAndAncestorGroups(gw.pl.community.entity.User)
	 */
	@Override
	public IQueryBeanResult findVisibleQueuesInUserAndAncestorGroups(User user) {
		final QueryImpl query = new QueryImpl<>(AssignableQueue.TYPE.get());
		TableObject queueTable = query.getPrimaryTableObject();
		
		if (user == null) {
			user = PLDependencies.getCommonDependencies().getCurrentUser();
		}

		// The && short-circuits, so when the zone check fails the group restriction is never
		// added; if either check is false, the result is empty.
		if (restrictToQueuesInUsersSecurityZones(queueTable, user) && restrictToUserAndAncestorGroups(queueTable, user)) {
			return filterQueuesNotVisibleToSubGroups(query, user).getProcessor();
		} else {
			return new EmptyQueryProcessor<>(AssignableQueue.TYPE.get());
		}

	}
	
	private boolean restrictToUserAndAncestorGroups(TableObject queueTable, User user) {
		// The user's member groups plus all their ancestors; an empty set means the user belongs
		// to no group, and returning false makes the caller give an empty result.
		Set parentGroups = InternalMethods.asUserInternal(user).getMemberGroupsWithAncestors();
		
		if(parentGroups.isEmpty())
			return false;
		
		Iterator parentGroupsIterator = parentGroups.iterator();
		
		// Copies each group's ID into an array sized to the set; for example, groups A, B and C
		// give three keys for the IN clause on the queue's group.
		Key[] groupIDs = new Key[parentGroups.size()];
		int curGroup = 0;
		while(parentGroupsIterator.hasNext()) {
			groupIDs[curGroup] = ((Group) parentGroupsIterator.next()).getID();
			curGroup++;
		}
		queueTable.getRestriction().compareValueListWithInClause(AssignableQueue.GROUP_PROP.get(), groupIDs);
		return true;
	}
	
	/*
	 * @see com.elnovio.pl.domain.assignment.AssignableQueueFinder#findVisibleQueuesByCriteria(com.elnovio.pl.system.service.search.AssignableQueueSearchCriteria)
	 */
	@Override
	public IQueryBeanResult findVisibleQueuesByCriteria(AssignableQueueSearchCriteria criteria) {
		Query query = new QueryImpl<>(AssignableQueue.TYPE.get());
		// The criteria are applied first; unlike the other visibility finders, this one always
		// uses the current user and skips the subgroup-visibility union.
		criteria.addCriteria(query.getPrimaryTableObject());
		
		if (restrictToQueuesInUsersSecurityZones(query.getPrimaryTableObject(), PLDependencies.getCommonDependencies().getCurrentUser())) {
			return query.getProcessor();
		} else {
			return new EmptyQueryProcessor<>(AssignableQueue.TYPE.get());
		}
		
	}
	
	@Override
	public AssignableQueue findQueueByGroupQueueNameAndGroupName(final String queueName, final String groupName){
		final Query query = new QueryImpl<>(AssignableQueue.TYPE.get());
		query.getPrimaryTableObject().getRestriction().compareEquals(AssignableQueue.NAME_PROP.get(), queueName, true);
		
		TableObject groupTO = query.getPrimaryTableObject().join(AssignableQueue.GROUP_PROP.get());
		groupTO.getRestriction().compareEquals(Group.NAME_PROP.get(), groupName, true);
		
		// The queue name and group name are both matched by equality, and the single result is
		// cast to AssignableQueue.
		return (AssignableQueue) query.getProcessor().getOnlyResult();
	}
	
	/*
	 * Restricts the queues to the groups in the user's security zones, unless the user may view all queues.
	 * Returns false if the user has no security zones.
	 */
	private boolean restrictToQueuesInUsersSecurityZones(TableObject queueTable, User user) {
		// A user with VIEW_ALL_QUEUES gets true with no added restriction, so every queue that
		// passes the other filters stays visible.
		if (!InternalMethods.asUserInternal(user).hasPermission(ActivityBasePermissionKeys.VIEW_ALL_QUEUES)) {
			final Set zoneIds = PLDependencies.getPermissionCache().getSecurityZoneIDSet(user.getID());
			
			if (zoneIds.isEmpty()) {
				return false;
			}
	
			TableObject groups = queueTable.join(AssignableQueue.GROUP_PROP.get());
			// Joins each queue to its group and keeps only groups whose security zone is one of
			// the user's zone IDs.
			groups.getRestriction().compareValueListWithInClause(Group.SECURITYZONE_PROP.get(),
					(Key[]) zoneIds.toArray(new Key[zoneIds.size()]));
		}
		
		return true;
	}
	
	private Query filterQueuesNotVisibleToSubGroups(QueryImpl query, User user) {
		final QueryImpl lhs = query;
		// The clone is taken here, before the membership subquery is attached to lhs, so it
		// carries only the restrictions added so far, such as zones and ancestor groups.
		final QueryImpl rhs = query.deepClone();
		
		// This branch keeps queues whose group has a GroupUser row for this user with the member
		// flag set to true.
		final TableObject groupUsers = lhs.getPrimaryTableObject().getRestriction().reverseJoinThroughSubquery(
				AssignableQueue.GROUP_PROP.get(),
				GroupUser.GROUP_PROP.get());
		
		
		groupUsers.getRestriction().compareEquals(GroupUser.USER_PROP.get(), user.getID(), true);
		groupUsers.getRestriction().compareEquals(GroupUser.MEMBER_PROP.get(),Boolean.TRUE,false);
		
		// This branch keeps queues flagged visible to subgroups whatever the user's membership;
		// the union returns queues that match either branch. For example, a subgroup-visible queue
		// of a parent group is returned even when the user is a member only of a child group.
		rhs.getPrimaryTableObject().getRestriction().compareEquals(AssignableQueue.SUBGROUPVISIBLE_PROP.get(),
				Boolean.TRUE, false);
		
		return lhs.union(rhs);
	}
	
	/*
	 * This method executes the query, processes the results and returns an AssignableQueueCounts object
	 */	
	private AssignableQueueCounts getQueueCounts(Query query) {
		// Each row pairs an assigned queue key (column 0) with a count over the assigned queue
		// property (column 1).
		final IQueryResult<KeyableBean, QueryRow> processor = query.select(
		    new QueryColumnBeanPath("Activity.AssignedQueue"),
		    new QueryColumnBeanPath(new CountSQLFunction(Activity.ASSIGNEDQUEUE_PROP.get()), "Activity.AssignedQueue"));
		
		final Map countsByQueueId = new HashMap();
		for (final Iterator it = processor.iterator(); it.hasNext();) {
			final QueryRow row = (QueryRow) it.next();
			final Key id = (Key) row.getColumn(0);
			final Integer count = (Integer) row.getColumn(1);
			// If a queue key appears in more than one row, the later count replaces the earlier
			// one.
			countsByQueueId.put(id, count);
		}
		return new AssignableQueueCounts(countsByQueueId);
	}

	@Override
	public IQueryBeanResult findAllActivitiesFromQueuesFromGroupsOfCurrentUser() {
		User user = PLDependencies.getCommonDependencies().getCurrentUser();
		GroupUser[] groupUsers = user.getGroupUsers();
		Set groups = new HashSet(groupUsers.length);
		for (int i = 0; i < groupUsers.length; i++) {
			GroupUser groupUser = groupUsers[i];
			groups.add(InternalMethods.asGroupUserInternal(groupUser).getGroupID());
			// Descendant groups are added only when the user is flagged as a manager of the group
			// or is its supervisor; plain membership adds just the group itself.
			if (Boolean.TRUE.equals(groupUser.isManager()) || InternalMethods.asGroupUserInternal(groupUser).getUserID().equals(InternalMethods.asGroupInternal(groupUser.getGroup()).getSupervisorID())) groups.addAll(getAllChildGroups(groupUser.getGroup()));
		}
		// The set has already removed duplicates, for example a group reached both directly and as
		// a child of a managed group.
		Key[] groupIDs = (Key[]) groups.toArray(new Key[groups.size()]);
		Query q = new QueryImpl<>(Activity.TYPE.get());
		Restriction restriction = q.getPrimaryTableObject().getRestriction();
		// Keeps assigned activities that are not assignment reviews, sit in some queue, and are
		// assigned to one of the collected groups.
		restriction.compareEquals( Activity.ASSIGNMENTSTATUS_PROP.get(), AssignmentStatus.TC_ASSIGNED.get(), false);
		restriction.compare( Activity.TYPE_PROP.get(), Relop.NE_RELOP, ActivityType.TC_ASSIGNMENTREVIEW.get(), false);
		restriction.compare( Activity.ASSIGNEDQUEUE_PROP.get(), Relop.NE_RELOP, null, false);
		restriction.compareValueListWithInClause( Activity.ASSIGNEDGROUP_PROP.get(), groupIDs );
		IQueryBeanResult allInstances = q.getProcessor();
		// Results come back ordered by target date.
		allInstances.orderBy(Activity.TARGETDATE_PROP.get());
		return allInstances;
	}

	/**
	 * Walks the group tree depth-first through getChildGroupsSortedByName and collects the IDs of
	 * every descendant, but not the ID of the starting group itself.
	 */
	protected Collection getAllChildGroups(Group group) {
		Group[] childGroups = InternalMethods.asGroupInternal(group).getChildGroupsSortedByName();
		Collection groups = new HashSet(childGroups.length);
		for (int i = 0; i < childGroups.length; i++) {
			Group childGroup = childGroups[i];
			groups.add(childGroup.getID());
			groups.addAll(getAllChildGroups(childGroup));
		}
		
		return groups;
	}
}
