/*
 * Chooses a subgroup in round-robin order, with the rotation kept in a GroupAssignmentState found
 * by group, group type and include-subgroups flag. The findGroupAssignment overloads resolve
 * defaults and the owner's AssignmentType, then build a RoundRobinByGroupStateKey. They pass it to
 * the base class, which fetches the state through getAssignmentStateForKey and runs the choice in
 * a transaction executed once. The overload taking a candidate set first creates any missing state
 * rows for the candidates and the parent, each in its own nested transaction that tolerates a
 * duplicate-key failure. All state lookups and creation go through the injected
 * GroupAssignmentStatePersistence.
 */
package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.DBDuplicateKeyException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.api.assignment.AssignmentType;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.community.entity.Group;
import gw.pl.community.typekey.GroupType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.GWRunnable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * This class is used to implement Round Robin group assignment
 */
public class RoundRobinGroupSelector extends RoundRobinGroupSelectorBase {
  /**
   * Used for state lookup, state creation and the state wrapper, and set only in the constructor.
   */
  private GroupAssignmentStatePersistence _groupAssignmentStatePersistence;

  public RoundRobinGroupSelector(AssignmentResolver resolver, GroupAssignmentStatePersistence groupAssignmentStatePersistence) {
    super(resolver);
    _groupAssignmentStatePersistence = groupAssignmentStatePersistence;
  }

  //Find round robin assignment for a group (possibly null) of subGroups to choose from
  //All subgroups of the specified group that match the optionally-specified subGroupType will be included
  public Key findGroupAssignment(Key groupId, GroupType requiredGroupType, KeyableBean assignableOwner) {
    // A null groupId means the root group. The owner is checked only after this lookup.
    if (groupId == null) {
      groupId = PLDependencies.getGroupFinder().findRootGroup(null).getID();
    }

    // A null owner yields null, since no AssignmentType can be derived from it.
    if (assignableOwner == null) {
      return null;
    }

    AssignmentType type = getOwningAssignmentType(assignableOwner);
    if (type == null) {
      PLLoggerCategory.ASSIGNMENT.warn("Using RoundRobingGroupSelector with unknown AssignmentType: " + assignableOwner.getIntrinsicType().getRelativeName());
      return null;
    }

    // Loads the group bean and delegates to the Group overload, which uses no candidate set and
    // includeSubGroups false.
    Group group = (Group) PLDependencies.getCommonDependencies().getEntitySource().loadBean(groupId);
    return findGroupAssignment(group, requiredGroupType, type, assignableOwner);
  }


  /**
   * Passes a null candidate set and includeSubGroups false, and creates no state here. The state
   * for this key is fetched only if it already exists.
   */
  public Key findGroupAssignment(Group group, GroupType requiredGroupType, AssignmentType type, KeyableBean assignableOwner) {
    if (group == null) {
      group = PLDependencies.getGroupFinder().findRootGroup(null);
    }

    RoundRobinByGroupStateKey stateKey = new RoundRobinByGroupStateKey(group, requiredGroupType, false);
    Key groupId = maybeFindGroupAssignmentInTransaction(stateKey, null, type, assignableOwner);

    return groupId;
  }

  //Find round robin assignment for an existing group and a set of groups from which to choose.
  //if null, include all subGroups
  //the groupType and includeSubGroups parameters are used to look up or create the state
  public Key findGroupAssignment(Group group, GroupType groupType, Set<Key> groupsToChooseFrom, KeyableBean assignableOwner, boolean includeSubGroups) {
    if (group == null) {
      PLLoggerCategory.ASSIGNMENT.debug("RoundRobinGroupSelector: group is null, returning null");
      return null;
    }

    // Null stands for all subgroups. An empty set is rejected because the rotation would have
    // nothing to choose from.
    if (groupsToChooseFrom != null && groupsToChooseFrom.isEmpty()) {
      throw new IllegalArgumentException("groupsToChooseFrom Set must be either null or non-empty");
    }

    AssignmentType assignmentType = getOwningAssignmentType(assignableOwner);
    if (assignmentType == null) {
      PLLoggerCategory.ASSIGNMENT.debug("RoundRobinGroupSelector: Could not find AssignmentType implementation for assignableOwner, returning null: " + assignableOwner);
      return null;
    }

    RoundRobinByGroupStateKey stateKey = new RoundRobinByGroupStateKey(group, groupType, includeSubGroups);
    // Must run before the lookup below so that getAssignmentStateForKey finds a row for this
    // group, type and flag. The parent id is always among those ensured.
    maybeCreateGroupAssignmentState(group.getID(), groupsToChooseFrom, groupType, includeSubGroups);
    Key groupId = maybeFindGroupAssignmentInTransaction(stateKey, groupsToChooseFrom, assignmentType, assignableOwner);

    return groupId;
  }

  private void maybeCreateGroupAssignmentState(Key parentGroupId, Set<Key> groupIdsToChooseFrom, GroupType groupType, final boolean includeSubGroups) {
    // Example: candidates {B, A} under parent P become [B, A, P], which sorts to [A, B, P]. With a
    // null set, every subgroup id found under P is used instead. Sorting gives every caller the
    // same creation order for the same ids.
    List<Key> groupIds = groupIdsToChooseFrom == null ? GroupSelectorUtil.findAllSubGroupIds(parentGroupId) : new ArrayList<Key>(groupIdsToChooseFrom);
    groupIds.add(parentGroupId);
    Key[] groupKeyIds = new Key[groupIds.size()];
    groupIds.toArray( groupKeyIds );
    Arrays.sort(groupKeyIds);

    // Ids returned here already have a state with this type and flag. Only the remaining ids are
    // created below.
    List<Key> existingStates = _groupAssignmentStatePersistence.getGroupsMatchingState(groupIds, groupType, includeSubGroups);

    for (int i=0; i < groupKeyIds.length; i++) {
      final Key groupId = groupKeyIds[i];
      if (!existingStates.contains(groupId)) {
        try {
          final GroupType assignmentGroupType = groupType;
          //Using a nested transaction in case associated state cannot be created.  This allows us to catch the exception
          //and "ignore" it instead of killing the transaction
          SystemServiceTransaction assignmentBlock = new SystemServiceTransaction(new GWRunnable() {
            public void run() throws Exception { 
              Bundle bundle = ServerDependencies.getTransactionManager().getSession().getBundle();
              // Builds the new state in the session bundle of whichever transaction runs this
              // block, carrying this group id, type and flag.
              GroupAssignmentState stateBase = GroupAssignmentState.TYPE.newInstance( bundle );
              InternalMethods.asGroupAssignmentStateInternal(stateBase).setGroupID(groupId);
              stateBase.setGroupType(assignmentGroupType);
              stateBase.setIncludeSubGroups(includeSubGroups);
            }
          });
          // Makes the same choice as runInNewSession in RetriableTransactionInNewSession. With a
          // session already open, the block goes to executeInJoinedThread; otherwise it runs
          // through execute inside a profiler frame that the finally block pops.
          if (ServerDependencies.getTransactionManager().isSessionOpen()) { // test if the session is already open
            ServerDependencies.getTransactionManager().executeInJoinedThread(assignmentBlock, ProfilerTag.ROUND_ROBIN_GROUP_SELECTOR);
          } else {
            ProfilerFrame frame = Profiler.push(ProfilerTag.ROUND_ROBIN_GROUP_SELECTOR);
            try {
              ServerDependencies.getTransactionManager().execute(assignmentBlock);
            } finally {
              com.elnovio.commons.profiler.Profiler.pop(frame);
            }
          }
        }
        catch (Exception e) {
          // A duplicate-key error anywhere in the cause chain is treated as the state having been
          // created concurrently. It is logged and the loop moves on to the next id. Any other
          // failure is rethrown unchecked and stops the remaining creations.
          if (isDuplicateKeyException(e)) {
            PLLoggerCategory.ASSIGNMENT.debug("GroupAssignmentState(groupId=" + groupId + ", groupType=" + groupType + ", includeSubGroups=" + includeSubGroups + ") already created by another user");
          }
          else {
            ExceptionUtil.throwUnchecked( e );
          }
        }
      }
    }

  }

  private boolean isDuplicateKeyException(Exception e) {
    DBDuplicateKeyException cause;
    // Searches the whole causal chain, so a DBDuplicateKeyException wrapped inside other
    // exceptions is still found.
    cause = ExceptionUtil.findExceptionOfTypeInCausalityChain( DBDuplicateKeyException.class, e );
    return cause != null;
  }

  @Override
  protected RoundRobinState loadAndLockRoundRobinState(Object state, Set groupsToChooseFrom, AssignmentType type, KeyableBean assignableOwner) {
    // Unlike the fingerprint selectors, no lock or reload happens here. The state is wrapped as
    // given, together with the persistence object.
    if (! (state instanceof GroupAssignmentState)) {
      throw new IllegalArgumentException( "state should be of type GroupAssignmentStateBase" );
    }
    return new RoundRobinGroupState( (GroupAssignmentState)state, groupsToChooseFrom, type, _groupAssignmentStatePersistence );
  }

  @Override
  protected Object getAssignmentStateForKey(Object stateKey) {
    // Accepts only keys built by the findGroupAssignment overloads. The state is looked up by the
    // key's group id, subgroup type and include-subgroups flag.
    if (!(stateKey instanceof RoundRobinByGroupStateKey)) {
      throw new IllegalArgumentException("stateKey should be of type RoundRobinByGroupStateKey.");
    }
    Group group = ((RoundRobinByGroupStateKey)stateKey).getGroup();
    GroupType groupType = ((RoundRobinByGroupStateKey)stateKey).getSubGroupType();
    return _groupAssignmentStatePersistence.getGroupAssignmentState(group.getID(), groupType, ((RoundRobinByGroupStateKey)stateKey).isIncludeSubGroups());
  }

  /**
   * Names one rotation: the parent group, the optional subgroup type and whether nested subgroups
   * take part.
   */
  protected class RoundRobinByGroupStateKey {
    private Group group;
    private GroupType subGroupType;
    private boolean includeSubGroups;

    public RoundRobinByGroupStateKey(Group group, GroupType subGroupType, boolean includeSubGroups) {
      this.group = group;
      this.subGroupType = subGroupType;
      this.includeSubGroups = includeSubGroups;
    }

    public Group getGroup() {
      return group;
    }


    public GroupType getSubGroupType() {
      return subGroupType;
    }

    public boolean isIncludeSubGroups() {
      return includeSubGroups;
    }

  }
}
