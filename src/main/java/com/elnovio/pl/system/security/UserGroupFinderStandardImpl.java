package com.elnovio.pl.system.security;

import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryBeanResult;
import gw.internal.ext.org.apache.commons.collections.IteratorUtils;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class UserGroupFinderStandardImpl implements UserGroupFinder {

  /**
   * Returns the keys of the groups the user is a member of, in the order the membership query
   * yields them.
   */
  public List<Key> getGroupsForUser(Key userID) {
    IQueryBeanResult qp = PLDependencies.getGroupFinder().findMembershipGroupsByUser(userID);
    return IteratorUtils.toList(qp.keyIterator());
  }

  public List<Key> getUsersForGroup(Key groupID) {
    // Loads the group bean; its members carry the user keys, so one entry is added per GroupUser
    // and a user listed twice appears twice.
    Group group = (Group) PLDependencies.getCommonDependencies().getEntitySource().loadBean(groupID);
    GroupUser[] groupUsers = group.getMembers();
    List<Key> members = new ArrayList<Key>(groupUsers.length);
    for (GroupUser groupUser : groupUsers) {
      members.add(InternalMethods.asGroupUserInternal(groupUser).getUserID());
    }
    return members;
  }

  /**
   * Returns each supervised or managed group followed by all of its descendants, always as a
   * non-null list.
   */
  public List<Key> getAllSupervisedOrManagedGroups(Key userID) {
    // We want to avoid a null list, because that might mean "no permissions" when it actually
    // should mean "unrestricted permissions."  So we always return a non-null list.
    // If the user has a groupId but there is no tree below the group, then return a list with one
    // item.  If the user has no group associated with them as a supervisor or manager then return an
    // empty list.
    // Get groups based on supervisor
    IQueryBeanResult qp = PLDependencies.getGroupFinder().findBySupervisorId(userID);
    // Supervisor and manager groups are concatenated without removing duplicates, so a group found
    // by both queries is expanded twice.
    List<Key> supervisedGroups = CollectionUtil.buildListFromIterator(qp.keyIterator());

    // Get groups based on manager
    qp = PLDependencies.getGroupFinder().findManagerGroupsByUser(userID);
    CollectionUtil.addAllFromIterator(supervisedGroups, qp.keyIterator());

    // If there are no groups then not even the root group is accessable.
    if (supervisedGroups.isEmpty()) {
      // Empty here means no group is reachable, not unrestricted access.
      return Collections.emptyList();
    }

    // Otherwise get all the children of all supervised groups.
    ArrayList<Key> retVal = new ArrayList<Key>();
    // Each group is added before its subtree so the list is ordered parent first, depth first
    // below it.
    for (Key groupID : supervisedGroups) {
      // We know that this group is supervised and we cant forget it.
      retVal.add(groupID);
      addAllChildren(groupID, retVal);
    }
    return retVal;
  }

  public Key getSecurityZoneForGroup(Key groupID) {
    // The security zone key comes from the internal view of the loaded group and may be whatever
    // the group holds, including null.
    Group group = (Group) PLDependencies.getCommonDependencies().getEntitySource().loadBean(groupID);
    return InternalMethods.asGroupInternal(group).getSecurityZoneID();
  }

  // This private method will recursively add the ID of all of the children of the
  // passed in group to the list passed in.
  private void addAllChildren(Key groupID, List<Key> groupList) {
    // Recursion has no visited set, so it terminates only if the parent links form a tree; a cycle
    // would recurse without end.
    IQueryBeanResult qp = PLDependencies.getGroupFinder().findByParentId(groupID);

    Iterator it = qp.keyIterator();
    while (it.hasNext()) {
      Key childID =  (Key) it.next();
      groupList.add(childID);
      addAllChildren(childID, groupList);
    }
  }
}
