package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.domain.community.GroupFinder;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.assignment.AssignmentType;
import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.assignment.entity.GroupUserAssignmentState;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.typekey.GroupType;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The standard implementation of the group assignment state handling, backed by
 * the persisted assignment state entities.
 */
public class GroupAssignmentStatePersistenceStandardImpl implements GroupAssignmentStatePersistence {
  /**
   * @see GroupAssignmentStatePersistence#getGroupAssignmentState(Key, boolean)
   * @param groupId - identifier of an appropriate group.
   * @param findDelegate - whether sub groups are included
   * @return the underlying GroupAssignmentState entity or null
   */
  @Override
  public GroupAssignmentState getGroupAssignmentState(Key groupId, boolean findDelegate) {

    GroupAssignmentState state =  PLDependencies.getGroupAssignmentStateFinder().findByGroupId(groupId, findDelegate);

    return state;
  }

  /**
   * @see GroupAssignmentStatePersistence#getGroupAssignmentState(Key, GroupType, boolean)
   * @param groupId - identifier of an appropriate group.
   * @param groupDescription - the group type to match
   * @param findDelegate - whether sub groups are included
   * 
   * @return a GroupAssignmentState object.
   */
  @Override
  public GroupAssignmentState getGroupAssignmentState(Key groupId, GroupType groupDescription,
      boolean findDelegate) {

    GroupAssignmentState state =  PLDependencies.getGroupAssignmentStateFinder().findByGroupId(groupId, groupDescription, findDelegate);

    return state;
  }

  /**
   * @see GroupAssignmentStatePersistence#getGroupsMatchingState(List, GroupType, boolean)
   * @param groupIdList - list of identifiers of an appropriate group.
   * @param groupDescription - the group type to match
   * @param findDelegate - whether sub groups are included
   * @return List of group keys that match the given group type
   */
  @Override
  public List<Key> getGroupsMatchingState(List<Key> groupIdList, GroupType groupDescription,
      boolean findDelegate) {

    return PLDependencies.getGroupAssignmentStateFinder().getGroupsMatchingState(groupIdList,groupDescription,findDelegate);

  }

  /**
   * @see GroupAssignmentStatePersistence#prepareGroupAssignmentState(GroupAssignmentState) 
   */
  @Override
  public GroupAssignmentState prepareGroupAssignmentState(GroupAssignmentState groupAssignmentState) {
    // The read lock is taken before evicting and reloading so the state is read consistently under
    // concurrent assignments.
    ServerDependencies.getLockManagerFactory().getLockManager().acquireConcurrentReadLock(groupAssignmentState, "group assignment");

    EntityBundleImpl bundle = ServerDependencies.getTransactionManager().getSession().getBundle();
    GroupUserAssignmentState[] userStates = groupAssignmentState.getUsers();

    // Evict Assignment State and all of its children from the bundle and the global cache
    // so they are reloaded
    bundle.evict(groupAssignmentState.getID());
    PLDependencies.getGlobalCache().evictBean(groupAssignmentState.getID());
    PLDependencies.getGlobalCache().evictArrays(groupAssignmentState.getID());
    for (int i = 0; i < userStates.length; i++) {
      GroupUserAssignmentState groupUserAssignmentStateBase = userStates[i];
      Key groupUserKey = groupUserAssignmentStateBase.getID();
      bundle.evict(groupUserKey);
      PLDependencies.getGlobalCache().evictBean(groupUserKey);
    }
    // Callers must use the returned bean; the argument still refers to the evicted instance.
    groupAssignmentState = (GroupAssignmentState) bundle.loadBean(groupAssignmentState.getID());
    return groupAssignmentState;
  }

  /**
   * @see GroupAssignmentStatePersistence#prepareAndSynchAssignmentState(GroupAssignmentState, Group, AssignmentType, boolean)
   */
  @Override
  public RoundRobinUserState prepareAndSynchAssignmentState(
      GroupAssignmentState groupAssignmentState, Group group,
      AssignmentType assignmentType, boolean findDelegate)
  {
    groupAssignmentState = prepareGroupAssignmentState(groupAssignmentState);
    Map userLoadFactors = new HashMap();
    // Stays empty when sub groups are not included; only the given group's own state is
    // synchronized then.
    Set subGroupStates = Collections.EMPTY_SET;
    if (!findDelegate) {
      synchAssignmentState(groupAssignmentState, group.getMembers(), userLoadFactors);
    } else {
      subGroupStates = createSubGroupAssignmentStates(group, userLoadFactors);
    }
    return new RoundRobinUserState(groupAssignmentState, subGroupStates, userLoadFactors, assignmentType);
  }

  private Set createSubGroupAssignmentStates(Group parentGroup, Map userLoadFactors) {
    GroupFinder groupFinder = PLDependencies.getGroupFinder();
    Collection subGroups = groupFinder.findAllChildGroups(parentGroup.getID());

    // Sorted keys give every caller the same processing order, with the parent included alongside
    // its children.
    Key[] sortedKeys = getSortedKeys(parentGroup, subGroups);
    Set result = new HashSet(sortedKeys.length);

    for (int i = 0; i < sortedKeys.length; i++) {
      Key key = sortedKeys[i];
      GroupAssignmentState state = prepareGroupAssignmentState(getGroupAssignmentState(key, false));
      Group group = groupFinder.findById(key);
      synchAssignmentState(state, group.getMembers(), userLoadFactors);
      result.add(state);
    }
    return result;
  }

  private Key[] getSortedKeys(Group group, Collection subGroups) {
    // One extra slot for the parent group itself, e.g. 3 children yield 4 keys.
    Key[] keys = new Key[subGroups.size() + 1];
    int keyIndex = 0;
    keys[keyIndex++] = group.getID();
    for (Iterator i = subGroups.iterator(); i.hasNext(); ) {
      keys[keyIndex++] = ((Group) i.next()).getID();
    }

    Arrays.sort(keys);
    return keys;
  }

  private void synchAssignmentState(GroupAssignmentState state, GroupUser[] currentUsers, Map userLoadFactors) {
    GroupUserAssignmentState[] userState = state.getUsers();

    // user ids in the state; those left after matching the current members are removed
    Set stateSet = new HashSet();
    for (int i = 0; i < userState.length; i++) {
      stateSet.add(InternalMethods.asGroupUserAssignmentStateInternal(userState[i]).getUserID());
    }

    ArrayList newUsers = new ArrayList();
    for (int i = 0; i < currentUsers.length; i++) {
      Key userId = InternalMethods.asGroupUserInternal(currentUsers[i]).getUserID();
      // Current members are removed from stateSet as they match, so what remains afterwards are
      // users no longer in the group.
      if (!stateSet.remove(userId)) {
        newUsers.add(userId);
      }
      // With several groups sharing the map, a user in more than one group keeps the load factor
      // of the last group processed.
      userLoadFactors.put(userId, currentUsers[i].getLoadFactor());
    }

    if (!stateSet.isEmpty()) {
      // remove invalid users from the list
      for (int i = 0; i < userState.length; i++) {
        if (stateSet.contains(InternalMethods.asGroupUserAssignmentStateInternal(userState[i]).getUserID())) {
          state.removeFromUsers(userState[i]);
        }
      }
    }

    // New members get a fresh state entity created in the same bundle as the group state.
    for (int i = 0; i < newUsers.size(); i++) {
      Key userId = (Key) newUsers.get(i);
      GroupUserAssignmentState newState = (GroupUserAssignmentState)
              state.getBundle().newBeanInstance(GroupUserAssignmentState.TYPE.get());
      InternalMethods.asGroupUserAssignmentStateInternal(newState).setUserID(userId);
      state.addToUsers(newState);
    }
  }
}
