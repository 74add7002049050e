/*
 * Chooses and records who or what owns an assignable entity: a user, a group, a queue, or a user
 * together with a group. The assign methods pick a target directly, by round robin, by location,
 * by user attributes, by dynamic strategies, from a creator or from an issue owner. Most
 * successful paths share one sequence: PermCheck.setAndCheckAssign, initializeAssignment, field
 * setters, concludeAssignment, and PermCheck.clear in a finally block. concludeAssignment copies
 * the fields onto the owning Assignable and, outside the rule engine, has the resolver finish the
 * assignment. Round-robin and dynamic picks are cached in _previousAssignments under a token or
 * fingerprint, so repeated calls reuse the earlier pick; handleAssignmentRollback and
 * handleAssignmentCommit clear that cache.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.pl.domain.assignment.AssignmentResolver;
import com.elnovio.pl.domain.assignment.CaseOwnerSelector;
import com.elnovio.pl.domain.assignment.EntityCreatorSelector;
import com.elnovio.pl.domain.assignment.GroupTypeGroupSelector;
import com.elnovio.pl.domain.assignment.LocationSelector;
import com.elnovio.pl.domain.assignment.RoundRobinFingerprintGroupSelector;
import com.elnovio.pl.domain.assignment.RoundRobinFingerprintUserSelector;
import com.elnovio.pl.domain.assignment.RoundRobinGroupSelector;
import com.elnovio.pl.domain.assignment.RoundRobinUserSelector;
import com.elnovio.pl.domain.assignment.UserRegionMatcher;
import com.elnovio.pl.domain.assignment.gen.AssignableStub;
import com.elnovio.pl.domain.entity.EntityFingerprintBuilder;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.entity.util.AssignableUtil;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.security.PermCheck;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.SecurityHandler;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.api.assignment.AssignmentEngineUtil;
import gw.api.assignment.DynamicGroupAssignmentStrategy;
import gw.api.assignment.DynamicUserAssignmentStrategy;
import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.internal.ext.org.apache.commons.collections.BidiMap;
import gw.internal.ext.org.apache.commons.collections.bidimap.DualHashBidiMap;
import gw.pl.activity.entity.Activity;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.assignment.entity.AttributeBasedAssignmentCriteria;
import gw.pl.assignment.entity.RegionMatchCriteria;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.community.entity.UserSearchCriteria;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.community.typekey.GroupType;
import gw.pl.community.typekey.VacationStatusType;
import gw.pl.contact.entity.Address;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.security.typekey.SystemPermissionType;
import gw.pl.util.GWRunnable;
import gw.rules.ExecutionSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Delegate behind an Assignable owner. Its assignment fields are set here and then copied onto the
 * owner, and it keeps per-transaction caches of earlier round-robin and dynamic picks.
 */
public class AssignableImpl extends AssignableStub implements AssignableInternal
{

  /**
   * Execution-session attribute whose non-null value means the code runs inside assignment rules.
   * runningWithinAssignmentRules reads it through this constant, and getCurrentAssignment reads
   * the same name as a literal.
   */
  public static final String ASSIGNMENT_ATTRIBUTE_NAME = "Assignment";

  public AssignableImpl(Assignable owner)
  {
    super(owner);
  }

  /**
   * Called before an assignment is made.
   */
  public void initializeAssignment()
  {
    // Inside rules, the case-owner and manual-assignment markers are cleared, so
    // assignToIssueOwner's marker does not leak into the next assignment. Outside rules, the
    // resolver is told that a change is starting, before any field is set.
    if (runningWithinAssignmentRules()) {
      ExecutionSession session = ExecutionSession.getCurrent();
      session.removeAttribute("assignCaseOwner");
      session.removeAttribute("assignManually");
    } else {
      PLDependencies.getAssignmentEngine().getAssignmentResolver().prepareForAssignmentChange(asKeyableBean(), this);
    }
  }


  /**
   * Called when an assignment is finished. Generally called from one of the assign... methods.
   */
  public void concludeAssignment()
  {
    // The copy runs first, so the owner already holds the new values when the resolver marks the
    // assignment as made and finishes it.
    copyAssignmentBackToAssignable();
    invokeFinishAssignmentIfOutsideEngine();
  }


  /**
   * copies assignment-related fields from this item onto the underlying assignable,
   * since they may have changed while this object was executed in the execution session
   */

  @SuppressWarnings({"deprecation"})
  protected void copyAssignmentBackToAssignable()
  {
    // if the value of the assignment field that we copy back is null, we want it null in the assignable too
    InternalMethods.asAssignableInternal(getOwner()).setAssignedByUserID(getAssignedByUserID());
    InternalMethods.asAssignableInternal(getOwner()).setAssignedUserID(getAssignedUserID());
    InternalMethods.asAssignableInternal(getOwner()).setAssignedGroupID(getAssignedGroupID());
    InternalMethods.asAssignableInternal(getOwner()).setAssignedQueueID(getAssignedQueueID());
    InternalMethods.asAssignableInternal(getOwner()).setAssignmentDate(getAssignmentDate());
    InternalMethods.asAssignableInternal(getOwner()).setAssignmentStatus(getAssignmentStatus());
    InternalMethods.asAssignableInternal(getOwner()).setPreviousUserID(getPreviousUserID());
    InternalMethods.asAssignableInternal(getOwner()).setPreviousGroupID(getPreviousGroupID());
    InternalMethods.asAssignableInternal(getOwner()).setPreviousQueueID(getPreviousQueueID());
  }

  /**
   * When an Assignable is assigned outside of the assignment rules, the AssignmentResolver
   * is invoked to finish the assignment.
   */
  protected void invokeFinishAssignmentIfOutsideEngine()
  {
    // Inside rules, this step is skipped; only direct callers outside the engine need the resolver
    // to complete the change.
    if (!runningWithinAssignmentRules()) {
      AssignmentResolver assignmentResolver = PLDependencies.getAssignmentEngine().getAssignmentResolver();
      assignmentResolver.setAssigned(asKeyableBean(), this);
      // The resolver is passed the current user's ID, so the finished assignment records who made
      // it.
      assignmentResolver.finishAssignment(asKeyableBean(), this, PLDependencies.getCommonDependencies().getCurrentUserID());
    }
  }

  protected boolean runningWithinAssignmentRules()
  {
    ExecutionSession es = ExecutionSession.getCurrent();
    // Both conditions are needed: with no active session, or with a session that lacks the
    // Assignment attribute, the code counts as outside the rules.
    return es != null && es.getAttribute(ASSIGNMENT_ATTRIBUTE_NAME) != null;
  }

  /**
   * When the assigned user is set, we automatically set the assigned queue to null.
   */
  public void setAssignedUserID(Key value)
  {
    // A null user does not clear the queue and does not set _assignmentMade. Setting a user and
    // setting a queue recurse into each other only with null, so the chain stops after one step:
    // setAssignedUserID(k) calls setAssignedQueue(null), which skips its own branch.
    if (value != null) {
      setAssignedQueue(null);
      _assignmentMade = true;
    }
    super.setAssignedUserID(value);
  }


  /**
   * When the assigned user is set, we automatically set the assigned queue to null.
   */
  public void setAssignedUser(User value)
  {
    // Same rule as setAssignedUserID, for the entity form. A non-null user wipes any queue, so the
    // user and the queue are never both set through these setters.
    if (value != null) {
      setAssignedQueue(null);
      _assignmentMade = true;
    }
    super.setAssignedUser(value);
  }


  /**
   * When the assigned queue is set, we automatically set the assigned user to null.
   */
  public void setAssignedQueueID(Key value)
  {
    // Clearing the user here keeps the assignment to either a queue or a user, never both at once.
    if (value != null) {
      setAssignedUser(null);
      _assignmentMade = true;
    }
    super.setAssignedQueueID(value);
  }


  /**
   * When the assigned queue is set, we automatically set the assigned user to null.
   */
  public void setAssignedQueue(AssignableQueue value)
  {
    // Calls setAssignedUser(null), whose null guard stops further clearing.
    if (value != null) {
      setAssignedUser(null);
      _assignmentMade = true;
    }
    super.setAssignedQueue(value);
  }


  /**
   * When the assigned group is set, we don't automatically set the assigned user to null.
   */
  public void setAssignedGroup(Group value)
  {
    // Unlike the user and queue setters, this marks an assignment as made even when the group is
    // null. That flag later decides whether handleAssignmentCommit clears the caches.
    _assignmentMade = true;
    super.setAssignedGroup(value);
  }


  /**
   * When the assigned group is set, we don't automatically set the assigned user to null.
   */
  public void setAssignedGroupID(Key value)
  {
    // The key form of the group setter. It always sets _assignmentMade, and it leaves the assigned
    // user in place.
    _assignmentMade = true;
    super.setAssignedGroupID(value);
  }

  // Methods to hook in for assignment

  public boolean assign(Group group, User user)
  {

    // Both entities must be non-null and not retired before the permission check. A user without
    // the required own permission makes the call return false with a warning, and no field
    // changes.
    if (isGroupValid(group, "assign") && isUserValid(user, "assign")) {
      if (!hasPermissionToOwn(asKeyableBean(), user.getID())) {
        warn("assign: user does not have permission to own entity - ignoring.", user);
        return false;
      }
      // Every path that changes fields sets a permission-check context first. The finally block
      // clears it whether the body returns or throws.
      PermCheck.setAndCheckAssign(getOwner());
      try {
        initializeAssignment();
        // The group is set before the user. The user setter then clears any queue, so the result
        // is a group with a user.
        setAssignedGroupID(group.getID());
        setAssignedUserID(user.getID());
        setAssignmentStatus(AssignmentStatus.TC_ASSIGNED.get());
        debug("assign: Assignment made.", user, group);
        concludeAssignment();
        return true;
      } finally {
        PermCheck.clear();
      }
    }
    debug("assign: User or Group was invalid, failed.", user, group);
    return false;
  }

  public boolean assignActivityToQueue(AssignableQueue queue, Group group)
  {

    // Queue and group are checked separately, but both failures log the same debug message.
    if (!isAssignableQueueValid(queue, "assignActivityToQueue")) {
      debug("assignActivityToQueue: AssignableQueue or Group was invalid, failed.", queue, group);
      return false;
    }
    if (!isGroupValid(group, "assignActivityToQueue")) {
      debug("assignActivityToQueue: AssignableQueue or Group was invalid, failed.", queue, group);
      return false;
    }
    // Only Activity owners may be put into a queue.
    if (!(getOwner() instanceof Activity)) {
      warn("assignActivityToQueue called on an object that is not an Activity - ignoring");
      return false;
    }
    // The queue's own group must equal the given group; ObjectUtils.equals also treats two nulls
    // as equal.
    if (!ObjectUtils.equals(queue.getGroup(), group)) {
      warn("trying to assign a queue to a group that the queue does not belong to. Queue group: " + queue.getGroup().getName() + " Group: " + group.getName());
      return false;
    }
    PermCheck.setAndCheckAssign(getOwner());
    try {
      initializeAssignment();
      setAssignedGroupID(group.getID());
      // Setting the queue clears any assigned user, so the activity ends up owned by the group and
      // the queue.
      setAssignedQueue(queue);
      debug("assignActivityToQueue: Assigned to queue: " + getAssignedQueue());
      concludeAssignment();
      return true;
    } finally {
      PermCheck.clear();
    }
  }

  /**
   * Finds the users in the group, or in its subtree, that match the attribute criteria, and then
   * picks one by fingerprint round robin.
   */
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria attributeBasedAssignmentCriteria, boolean includeSubGroups, Group group)
  {

    if (!isAttributeBasedAssignmentCriteriaValid(attributeBasedAssignmentCriteria, "assignByUserAttributes")) {
      debug("assignByUserAttributes: AttributeBasedAssignmentCriteria was invalid, failed.", attributeBasedAssignmentCriteria);
      return false;
    }
    PermCheck.setAndCheckAssign(getOwner());
    try {
      initializeAssignment();
      debug("assignByUserAttributes: proceeding with group includeSubGroups: " + includeSubGroups, group);
      // If group is null, getGroups yields an empty group-ID array, and that array goes to the
      // user finder as is.
      Set<Key> usersMatchingCriteria = getUsersMatchingAttributeBasedAssignmentCriteria(attributeBasedAssignmentCriteria, group, includeSubGroups, "assignByUserAttributes");
      // The criteria entity itself is passed as the fingerprint source, so
      // assignByRoundRobinFromSetOfUsers takes its fingerprint branch, not the group-token branch.
      boolean assigned = assignByRoundRobinFromSetOfUsers(usersMatchingCriteria, includeSubGroups, group, attributeBasedAssignmentCriteria);
      if (assigned) {
        debug("assignByUserAttributes: Assigned to user: " + getAssignedUser() + ", group: " + getAssignedGroup());
        // assignByRoundRobinFromSetOfUsers only sets the fields, so concludeAssignment is called
        // here and only on success.
        concludeAssignment();
      } else {
        debug("assignByUserAttributes: Assignment failed, no user found");
      }
      return assigned;
    } finally {
      PermCheck.clear();
    }
  }

  public boolean assignGroup(Group group)
  {

    // Plain group assignment leaves any existing assigned user as it is, because group setters do
    // not clear the user.
    if (!isGroupValid(group, "assignGroup")) {
      debug("assignGroup: Group was invalid, failed.", group);
      return false;
    }
    PermCheck.setAndCheckAssign(getOwner());
    try {
      initializeAssignment();
      setAssignedGroupID(group.getID());
      debug("assignGroup: Assignment made.", group);
      concludeAssignment();
      return true;
    } finally {
      PermCheck.clear();
    }
  }

  public boolean assignGroupByLocation(GroupType groupType, Address address, boolean directChildrenOnly, Group group)
  {

    // The address check runs before the permission context is set, so a null address exits without
    // touching PermCheck.
    if (address == null) {
      warn("assignGroupByLocation called with a null address; no assignment performed");
      return false;
    }
    PermCheck.setAndCheckAssign(getOwner());
    try {
      initializeAssignment();
      // A null group is allowed here: the selector then receives a null parent ID, and the debug
      // text shows "null" instead of loading a bean.
      Key currentGroupID = (group == null) ? null : group.getID();
      debug("assignGroupByLocation: Proceeding with groupType: " + groupType + ", address: " + address + ", directChildrenOnly: " + directChildrenOnly + ", group: " +
            (currentGroupID==null? "null" : PLDependencies.getCommonDependencies().getEntitySource().loadBean(currentGroupID).getDisplayName()));
      Set<Key> groupResults = new HashSet<Key>();
      LocationSelector selector = PLDependencies.getAssignmentEngine().getAssignmentSelectors().getLocationSelector();
      // The selector fills groupResults in place and returns the region criteria that matched.
      // That criteria becomes the fingerprint source for round robin; when it is null,
      // assignByRoundRobinFromSetOfGroups fails even if groups were found.
      RegionMatchCriteria roundRobinSource = selector.populateGroupSetByLocationAndReturnRegionMatchCriteria(groupType, address, currentGroupID, directChildrenOnly, groupResults);
      debugForLocationSelectorFindGroupAssignment(groupResults);
      boolean assigned = assignByRoundRobinFromSetOfGroups(groupResults, roundRobinSource);
      if (assigned) {
        debug("assignGroupByLocation: Assignment made to ", getAssignedGroup());
        concludeAssignment();
        return true;
      }
      debug("assignGroupByLocation: Assignment failed, no group found");
      return false;
    } finally {
      PermCheck.clear();
    }
  }

  /**
   * Assigns a group by round robin among the groups below the given group.
   * If no group is given, the root group for the current user is used.
   */
  public boolean assignGroupByRoundRobin(GroupType groupType, boolean includeSubGroups, Group group)
  {

    PermCheck.setAndCheckAssign(getOwner());
    try {
      initializeAssignment();
      // The null-group fallback runs after initializeAssignment, because the token built below
      // calls group.getID() and needs a group.
      if (group == null) {
        group = PLDependencies.getGroupFinder().findRootGroupForCurrentUser();
      }
      debug("assignGroupByRoundRobin: Proceeding with group: " + group + ", includeSubGroups: " + includeSubGroups + ", groupType: " + groupType);
      // Example: a group whose ID prints as 42, group type T and includeSubGroups true give the
      // token "42TIncludeSubGroups". A second call with the same arguments in the same transaction
      // then reuses the cached group.
      String tokenForRoundRobin = getTokenForRoundRobin(groupType, includeSubGroups, group);
      boolean assigned = false;
      // A cached pick is reused without asking the selector again, so repeated rule calls do not
      // advance the round-robin sequence.
      if (_previousAssignments.containsKey(tokenForRoundRobin)) {
        Key groupID = (Key) ((RoundRobinStateHelper) _previousAssignments.get(tokenForRoundRobin)).getAssignedEntity();
        setAssignedGroupID(groupID);
        assigned = true;
        debug("assignGroupByRoundRobin: group found in the previous assignments structure. tokenForRoundRobin: " + tokenForRoundRobin + ", ", loadGroup(groupID));
      } else {
        // The candidates are the child groups or all descendants, optionally of the given type;
        // the parent group itself is not a candidate.
        Set<Key> groupIds = getDescendentGroups(groupType, includeSubGroups, group.getID());
        RoundRobinGroupSelector selector = PLDependencies.getAssignmentEngine().getAssignmentSelectors().getRoundRobinGroupSelector();
        // getDescendentGroups always returns a set, so in practice the selector runs only when
        // there is at least one candidate group.
        if (null == groupIds || groupIds.isEmpty() == false) {
          Key groupID = selector.findGroupAssignment(group, groupType, groupIds, asKeyableBean(), includeSubGroups);
          if (groupID != null) {
            // The pick is cached only when the selector returns an ID; a null result is not
            // remembered, so a later call asks again.
            addGroupAssignmentState(new RoundRobinStateHelper(groupID), tokenForRoundRobin);
            setAssignedGroupID(groupID);
            assigned = true;
            debug("assignGroupByRoundRobin: adding group to the previous assignments structure. tokenForRoundRobin: " + tokenForRoundRobin + ", group: " + (groupID == null ? "null" : PLDependencies.getCommonDependencies().getEntitySource().loadBean(groupID).getDisplayName()));
          }
        }
      }
      if (assigned) {
        debug("assignGroupByRoundRobin: Assigned to ", getAssignedGroup());
        concludeAssignment();
        return true;
      }
      debug("assignGroupByRoundRobin: Assignment failed, no group found");
      return false;

    } finally {
      PermCheck.clear();
    }
  }

  public boolean assignGroupDynamically(final DynamicGroupAssignmentStrategy dynamicGroupAssignmentStrategy, Group group, boolean includeSubGroups)
  {

    if (!isDynamicGroupAssignmentStrategyValid(dynamicGroupAssignmentStrategy, "assignGroupDynamically")) {
      debug("assignGroupDynamically: DynamicGroupAssignmentStrategy was invalid, failed.", dynamicGroupAssignmentStrategy);
      return false;
    }
    PermCheck.setAndCheckAssign(getOwner());
    try {
      initializeAssignment();
      // One-element holder: the anonymous transaction body cannot assign a local of the enclosing
      // method, so it writes the chosen key into this array.
      final Key[] keyObj = new Key[1];
      final Assignable assignable = getOwner();
      // The strategy supplies the candidates, then the entities to lock for them, then a token.
      // The token decides whether an earlier pick is reused.
      final Set candidateGroups = dynamicGroupAssignmentStrategy.getCandidateGroups(assignable, group, includeSubGroups);
      final Set locks = dynamicGroupAssignmentStrategy.getLocksForAssignable(assignable, candidateGroups);
      Object token = dynamicGroupAssignmentStrategy.getAssignmentToken(assignable);
      final Group assignedGroup;
      if (_previousAssignments.containsKey(token)) {
        Group cachedAssignedGroup = (Group) getPreviousAssignmentState(token).getAssignedEntity();
        // The cached group is reloaded by ID into this assignable's bundle, so the owner gets a
        // bean from its own bundle, not the one stored in the helper.
        assignedGroup = (Group) getBundle().loadBean(cachedAssignedGroup.getID());
        debug("assignGroupDynamically: group found in the previous assignments structure. token: " + token + ", group: " + group);
      } else {
        try {
          // The lookup runs in a separate system transaction. The locks are acquired in that
          // transaction's bundle, and the strategy sees only those locked copies.
          ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(new GWRunnable()
          {
            public void run() throws Exception
            {
              Set<KeyableBean> locksInBundle = new HashSet<KeyableBean>();
              EntityBundleImpl bundle = ServerDependencies.getTransactionManager().getSession().getBundle();
              if (locks != null) {
                for (Object o : locks) {
                  // Lock entries may be maps (their values are locked), collections, or single
                  // keyable beans. Entries of any other type are ignored.
                  if (o instanceof java.util.Map) {
                    Collection subCollection = ((Map) o).values();
                    locksInBundle.addAll(lockCollectionOfEntities(subCollection, bundle));
                  } else if (o instanceof java.util.Collection) {
                    locksInBundle.addAll(lockCollectionOfEntities((Collection) o, bundle));
                  } else if (o instanceof KeyableBean) {
                    locksInBundle.add(lockEntity((KeyableBean) o, bundle));
                  }
                }
              }
              // Only the ID leaves the inner transaction. The bean is reloaded below into this
              // assignable's bundle.
              keyObj[0] = dynamicGroupAssignmentStrategy.findGroupToAssign(assignable, candidateGroups, locksInBundle).getID();
            }
          }));
        } catch (TransactionException e) {
          // A failed transaction is logged, and the method continues with whatever keyObj holds.
          error("Error occurred when trying to lock the entities", e);
        }
        assignedGroup = (Group) getBundle().loadBean(keyObj[0]);
        if (assignedGroup != null) {
          // Only a non-null group is cached. Its helper delegates rollback to the strategy, so the
          // strategy can undo its own bookkeeping when the transaction rolls back.
          addGroupAssignmentState(
              new AssignmentStateHelper()
              {
                public Object getAssignedEntity()
                {
                  return assignedGroup;
                }

                public boolean rollbackAssignment()
                {
                  return dynamicGroupAssignmentStrategy.rollbackAssignment(assignable, assignedGroup);
                }
              }, token);
          debug("assignGroupDynamically: adding group to the previous assignments structure. token: " + token + ", group: " + (group == null ? "null" : group));
        }
      }
      boolean assigned = assignedGroup != null;
      if (assigned) {
        // The user is cleared explicitly, because group setters leave a previously assigned user
        // in place.
        setAssignedGroup(assignedGroup);
        setAssignedUser(null);
        debug("assignGroupDynamically: Assigned group: " + (group == null ? "null" : group));
        concludeAssignment();
      } else {
        debug("assignGroupDynamically: Assignment failed, no group found");
      }
      return assigned;
    } finally {
      PermCheck.clear();
    }
  }

  public boolean assignToCreator(Editable sourceEntity)
  {

    // Only the source entity is validated here. The group is resolved by fallback: the session's
    // default group, then the root group from the session, then the root group of the current
    // user.
    if (!isEntityValid(sourceEntity, "assignToCreator")) {
      debug("assignToCreator: sourceEntity was invalid, failed.", sourceEntity);
      return false;
    }
    Group currentGroup = AssignmentEngineUtil.getDefaultGroupFromExecutionSession();
    if (currentGroup == null) {
      debug("assignToCreator: No current group found; using the root group.");
      currentGroup = getRootGroupFromES();
      if (currentGroup == null) {
        currentGroup = PLDependencies.getGroupFinder().findRootGroup(PLDependencies.getCommonDependencies().getCurrentUser());
      }
    }
    // The two-argument overload does the permission check, the selector call and
    // concludeAssignment.
    return assignToCreator(sourceEntity, currentGroup);
  }

  public boolean assignToIssueOwner()
  {
    PermCheck.setAndCheckAssign(getOwner());
    try {
      initializeAssignment();
      try {
        CaseOwnerSelector selector = PLDependencies.getAssignmentEngine().getAssignmentSelectors().getCaseOwnerSelector();
        // The selector writes the assignment straight into this delegate and reports whether it
        // found an owner.
        boolean assigned = selector.assignToCaseOwner(asKeyableBean(), this);
        if (assigned) {
          // Record the case owner assignment in the execution session
          ExecutionSession session = ExecutionSession.getCurrent();
          if (session != null) {
            // Stores the resulting status under assignCaseOwner; the next initializeAssignment
            // inside rules removes this attribute again.
            session.setAttribute("assignCaseOwner", this.getAssignmentStatus());
          }
          debug("assignToIssueOwner: Assignment made to ", getAssignedUser(), getAssignedGroup());
          concludeAssignment();
        } else {
          debug("assignToIssueOwner: Assignment failed! Is there an issue owner?");
        }
        return assigned;
      } catch (IllegalAssignmentException e) {
        warn("assignToIssueOwner: Issue owner does not have permission to own entity - ignoring.");
        return false;
      }
    } finally {
      PermCheck.clear();
    }
  }

  public boolean assignUserAndDefaultGroup(User user)
  {

    if (!isUserValid(user, "assignUserAndDefaultGroup")) {
      debug("assignUserAndDefaultGroup: User was invalid, failed. ", user);
      return false;
    }
    if (!hasPermissionToOwn(asKeyableBean(), user.getID())) {
      warn("assignUserAndDefaultGroup: user does not have permission to own entity - ignoring.", user);
      return false;
    }
    // The group comes from the user's default assignment group. A user without one is rejected
    // before any permission context is set.
    Key groupid = InternalMethods.asUserInternal(user).getDefaultAssignmentGroupID();
    if (groupid == null) {
      warn("assignUserAndDefaultGroup: User does not have a default group - ignoring", user);
      return false;
    }
    PermCheck.setAndCheckAssign(getOwner());
    try {
      initializeAssignment();
      setAssignedGroupID(groupid);
      setAssignedUserID(user.getID());
      debug("assignUserAndDefaultGroup: Assignment made.", user, loadGroup(groupid));
      concludeAssignment();
      return true;
    } finally {
      PermCheck.clear();
    }
  }

  public boolean assignUserByLocation(Address address, boolean includeSubGroups, Group group)
  {
    // A convenience form: no proximity search, no fallback flag and no user filter.
    return assignUserByLocationInternal(address, includeSubGroups, false, false, null, group);
  }

  public boolean assignUserByLocationAndAttributes(Address address, AttributeBasedAssignmentCriteria attributeBasedAssignmentCriteria, boolean includeSubGroups, Group group)
  {

    // The validity message says assignByUserAttributes, not this method's name, so log lines are
    // shared with that method.
    if (!isAttributeBasedAssignmentCriteriaValid(attributeBasedAssignmentCriteria, "assignByUserAttributes")) {
      debug("assignByUserAttributes: AttributeBasedAssignmentCriteria was invalid, failed.", attributeBasedAssignmentCriteria);
      return false;
    }
    debug("assignUserByLocationAndAttributes: proceeding with group: " + group + ", includeSubGroups: " + includeSubGroups);
    // The attribute query runs before any permission context or initializeAssignment; those happen
    // inside assignUserByLocationInternal. An empty result becomes an empty non-null filter, so
    // every location match is then rejected.
    Set<Key> usersMatchingCriteria = getUsersMatchingAttributeBasedAssignmentCriteria(attributeBasedAssignmentCriteria, group, includeSubGroups, "assignUserByLocationAndAttributes");
    return assignUserByLocationInternal(address, includeSubGroups, false, false, usersMatchingCriteria, group);
  }

  public boolean assignUserByRoundRobin(boolean includeSubGroups, Group group)
  {

    PermCheck.setAndCheckAssign(getOwner());
    try {
      initializeAssignment();
      debug("assignUserByRoundRobin: Called with group: includeSubGroups: " + includeSubGroups, group);
      // Example: group ID printing as 42 with includeSubGroups false gives "42"; a null group
      // gives "null". So every null-group call shares one cache entry.
      String token = getTokenForRoundRobin(includeSubGroups, group);
      Key userID;
      if (_previousAssignments.containsKey(token)) {
        userID = (Key) ((RoundRobinStateHelper) _previousAssignments.get(token)).getAssignedEntity();
        debug("assignUserByRoundRobin: user found in the previous assignments structure. token: " + token + ", ", (User) PLDependencies.getCommonDependencies().getEntitySource().loadBean(userID));
      } else {
        debug("assignUserByRoundRobin: Did not find previous assignment");
        RoundRobinUserSelector selector = PLDependencies.getAssignmentEngine().getAssignmentSelectors().getRoundRobinUserSelector();
        // The selector receives a null group ID when no group is given; what it does then is up to
        // the selector.
        userID = selector.findUserAssignment((group == null) ? null : group.getID(), asKeyableBean(), includeSubGroups);
        if (userID != null) {
          addUserAssignmentState(new RoundRobinStateHelper(userID), token);
          debug("assignUserByRoundRobin: adding user to the previous assignments structure. token: " + token + ", ", (User) PLDependencies.getCommonDependencies().getEntitySource().loadBean(userID));
        }
      }
      if (userID != null) {
        // The group is derived from the chosen user: the closest group under the given group that
        // has the user as a member.
        setAssignedGroup(getBestGroupForAssignedUser(group, userID));
        setAssignedUserID(userID);
        debug("assignUserByRoundRobin: Assigned.", getAssignedUser(), getAssignedGroup());
        concludeAssignment();
        return true;
      }
      debug("assignUserByRoundRobin: Assignment failed, no user found");
      return false;

    } finally {
      PermCheck.clear();
    }
  }

  public boolean assignUserDynamically(final DynamicUserAssignmentStrategy dynamicUserAssignmentStrategy, Group group, boolean includeSubGroups)
  {

    if (!isDynamicUserAssignmentStrategyValid(dynamicUserAssignmentStrategy, "assignUserDynamically")) {
      debug("assignUserDynamically: DynamicUserAssignmentStrategy was invalid, failed.", dynamicUserAssignmentStrategy);
      return false;
    }
    PermCheck.setAndCheckAssign(getOwner());
    try {
      initializeAssignment();
      final Key[] keyObj = new Key[1];
      final Assignable assignable = getOwner();
      // Candidates are filtered by own permission before the lock set is requested, so the
      // strategy never locks for or picks a user who would be refused here.
      final Set candidateUsers = dynamicUserAssignmentStrategy.getCandidateUsers(assignable, group, includeSubGroups);
      HashSet<User> filteredCandidates = new HashSet<User>();
      if (candidateUsers != null) {
        for (Object o : candidateUsers) {
          // Every element is cast to User, so the strategy must return only User objects.
          User userBase = (User) o;

          if (hasPermissionToOwn(InternalMethods.asAssignableInternal(assignable).asKeyableBean(), userBase.getID())) {
            filteredCandidates.add(userBase);
          } else {
            debug("assignUserDynamically: candidate user does not have sufficient permissions. User will be ignored: " + userBase);
          }
        }
      }
      final Set locks = dynamicUserAssignmentStrategy.getLocksForAssignable(assignable, filteredCandidates);
      Object token = dynamicUserAssignmentStrategy.getAssignmentToken(assignable);
      final GroupUser assignedGroupUser;
      if (_previousAssignments.containsKey(token)) {
        GroupUser cachedAssignedGroupUser = (GroupUser) getPreviousAssignmentState(token).getAssignedEntity();
        // A cached null GroupUser stays null, so the assignment fails without calling the strategy
        // again.
        assignedGroupUser = (cachedAssignedGroupUser == null) ? null : (GroupUser) getBundle().loadBean(cachedAssignedGroupUser.getID());
        debug("assignUserDynamically: user found in the previous assignments structure. token: " + token + ", user: " + (assignedGroupUser == null ? "(NULL)" : assignedGroupUser.getUser()));
      } else {
        try {
          ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(new GWRunnable()
          {
            public void run() throws Exception
            {
              Set<KeyableBean> locksInBundle = new HashSet<KeyableBean>();
              if (locks != null) {
                EntityBundleImpl bundle = ServerDependencies.getTransactionManager().getSession().getBundle();
                for (Object o : locks) {
                  if (o instanceof Map) {
                    Collection subCollection = ((Map) o).values();
                    locksInBundle.addAll(lockCollectionOfEntities(subCollection, bundle));
                  } else if (o instanceof Collection) {
                    locksInBundle.addAll(lockCollectionOfEntities((Collection) o, bundle));
                  } else if (o instanceof KeyableBean) {
                    locksInBundle.add(lockEntity((KeyableBean) o, bundle));
                  }
                }
              }

              GroupUser groupUser = dynamicUserAssignmentStrategy.findUserToAssign(assignable, filteredCandidates, locksInBundle);
              // The permission is checked again on the picked group-user, because findUserToAssign
              // may return a member outside the filtered candidates.
              if ((groupUser != null) && !hasPermissionToOwn(InternalMethods.asAssignableInternal(assignable).asKeyableBean(), InternalMethods.asGroupUserInternal(groupUser).getUserID())) {
                warn("assignUserDynamically: user does not have permission to own entity - ignoring.", groupUser.getUser());
                groupUser = null;
              }
              keyObj[0] = (groupUser == null) ? null : groupUser.getID();
            }
          }));
        } catch (TransactionException e) {
          error("Error occurred when locking entities", e);
        }
        // A failed transaction or a refused pick leaves keyObj null, and that gives a null
        // assignment here.
        assignedGroupUser = (keyObj[0] == null) ? null : (GroupUser) getBundle().loadBean(keyObj[0]);
        addUserAssignmentState(new AssignmentStateHelper()   // put in the map even if null is returned so that we don't need to keep calling the callback
        {
          public Object getAssignedEntity()
          {
            return assignedGroupUser;
          }

          public boolean rollbackAssignment()
          {
            return dynamicUserAssignmentStrategy.rollbackAssignment(assignable, assignedGroupUser);
          }
        }, token);
        debug("assignUserDynamically: adding user to the previous assignments structure. token: " + token,
            (assignedGroupUser == null) ? null : assignedGroupUser.getUser());
      }
      boolean assigned = assignedGroupUser != null;
      if (assigned) {
        // Group and user both come from the picked group-user record, so the user is always
        // assigned with the group through which it was chosen.
        setAssignedGroup(assignedGroupUser.getGroup());
        setAssignedUser(assignedGroupUser.getUser());
        debug("assignUserDynamically: Assigned user: " + assignedGroupUser.getUser() + ", group: " + assignedGroupUser.getGroup());
        concludeAssignment();
      } else {
        debug("assignUserDynamically: Assignment failed, no user found");
      }
      return assigned;
    } finally {
      PermCheck.clear();
    }
  }

  public boolean autoAssign()
  {
    // Engine-driven assignment would start the rule engine again, so it is refused inside rules
    // with an error log and false.
    if (runningWithinAssignmentRules()) {
      error("autoAssign() called from within an assignment rule. This method may not be called from within an assignment rule, because it invokes the rule engine.");
      return false;
    }
    PermCheck.setAndCheckAssign(getOwner());
    try {
      // The engine does the whole assignment, so this method calls neither initializeAssignment
      // nor concludeAssignment.
      return PLDependencies.getAssignmentEngine().autoAssign(getOwner());
    } finally {
      PermCheck.clear();
    }
  }

  public boolean autoAssign(Group group, User user)
  {
    if (runningWithinAssignmentRules()) {
      error("assign(Key, Key) called from within an assignment rule. This method may not be called from within an assignment rule, because it invokes the rule engine. Use assign(Group, User)");
      return false;
    }
    PermCheck.setAndCheckAssign(getOwner());
    try {
      Key groupID = (group == null) ? null : group.getID();
      Key userID = (user == null) ? null : user.getID();
      // Null entities become null keys, so the engine decides what to do when group or user is
      // missing.
      return PLDependencies.getAssignmentEngine().autoAssign(getOwner(), groupID, userID);
    } finally {
      PermCheck.clear();
    }
  }


  /**
   * Counts the parent steps from group up to current. Example: C's parent is B and B's parent is
   * A, so the distance from A to C is 2 and to A itself is 0. If current is never reached, the
   * result is Integer.MAX_VALUE.
   */
  private static int getDistanceFromCurrent(Group current, Group group)
  {
    int distance = 0;
    // The loop stops at a match or at the top of the tree; the final equality test tells the two
    // apart.
    while (!ObjectUtils.equals(group, current) && group != null) {
      distance++;
      group = group.getParent();
    }
    return ObjectUtils.equals(group, current) ? distance : Integer.MAX_VALUE;
  }

  /**
   * Given a group and user, find the most likely group that the user would be a member of.
   *
   * @param current the group to use that is currently working an assignable.
   * @param user    the user to search for.
   * @return a group that the user should be a member of, most likely one of current or currents sub groups.
   */
  public static Group getBestGroupForAssignedUser(Group current, User user)
  {
    // The initial distance is never compared first: bestMatch == null makes the first member group
    // win, and later groups replace it only when they are strictly closer.
    Group bestMatch = null;
    int bestDistanceFromCurrent = Integer.MIN_VALUE;
    // current must be non-null here; the Key-based overload handles the null case before calling
    // this.
    Collection<Group> subGroups = PLDependencies.getGroupFinder().findAllChildGroups(current.getID());
    Set<Group> possibleGroups = new HashSet<Group>(subGroups);
    possibleGroups.add(current);
    for (Group group : possibleGroups) {
      if (group.isMember(user.getID())) {
        int distanceFromCurrent = getDistanceFromCurrent(current, group);
        if (bestMatch == null || distanceFromCurrent < bestDistanceFromCurrent) {
          bestMatch = group;
          bestDistanceFromCurrent = distanceFromCurrent;
        }
      }
    }
    // When the user belongs to none of these groups, current is returned anyway.
    return bestMatch != null ? bestMatch : current;
  }

  /**
   * Returns every descendant's ID followed by the group's own. Example: two descendants give an
   * array of length 3 in the form [child1, child2, group].
   */
  private static Key[] getSubGroupIds(Key groupID)
  {
    Collection subGroups = PLDependencies.getGroupFinder().findAllChildGroups(groupID);
    Key[] result = new Key[subGroups.size() + 1];
    int pos = 0;
    for (Object subGroup : subGroups) {
      result[pos++] = ((Group) subGroup).getID();
    }
    result[pos] = groupID;
    return result;
  }

  /**
   * Example: a null group gives an empty array; includeSubGroups gives the subtree plus the group;
   * otherwise the result is just the group's ID.
   */
  private static Key[] getGroups(boolean includeSubGroups, Group group)
  {
    Key groupID = null;
    if (group != null) {
      groupID = group.getID();
    }
    Key[] groupIds;
    if (groupID == null) {
      groupIds = new Key[0];
    } else if (includeSubGroups) {
      groupIds = getSubGroupIds(groupID);
    } else {
      groupIds = new Key[]{groupID};
    }
    return groupIds;
  }

  /**
   * With includeSubGroups, every descendant counts (or every descendant of the type); without it,
   * only direct children (or those of the type). The parent is never included.
   */
  private static Set<Key> getDescendentGroups(GroupType groupType, boolean includeSubGroups, Key groupID)
  {
    Set<Key> groupIds = new HashSet<Key>();
    if (includeSubGroups) {
      Collection<Group> groups;
      if (groupType == null) {
        groups = PLDependencies.getGroupFinder().findAllChildGroups(groupID);
      } else {
        groups = PLDependencies.getGroupFinder().findDescendantsByParentAndGroupType(groupID, groupType);
      }
      for (Group group : groups) {
        groupIds.add(group.getID());
      }
    } else {
      if (groupType == null) {
        IQueryBeanResult qp = PLDependencies.getGroupFinder().findByParentId(groupID);
        for (Object aQp : qp) {
          Group group = (Group) aQp;
          groupIds.add(group.getID());
        }
      } else {
        for (Iterator iterator = PLDependencies.getGroupFinder().findIdsByParentAndGroupType(groupID, groupType); iterator.hasNext();) {
          groupIds.add((Key) iterator.next());
        }
      }
    }
    return groupIds;
  }

  /**
   * Without a user, the given group is returned unchanged. Without a group, the group of the
   * user's first group membership is used, or null if the user belongs to no group.
   */
  private static Group getBestGroupForAssignedUser(Group group, Key userId)
  {
    if (userId == null) {
      return group;
    }
    User user = (User) PLDependencies.getCommonDependencies().getEntitySource().loadBean(userId);
    if (group != null) {
      return getBestGroupForAssignedUser(group, user);
    } else {
      if (user.getGroupUsers().length > 0) {
        return user.getGroupUsers()[0].getGroup();
      } else {
        return null;
      }
    }
  }

  public static Set<Key> getUsersMatchingAttributeBasedAssignmentCriteria(AttributeBasedAssignmentCriteria attributeBasedAssignmentCriteria, Group group, boolean includeSubGroups, String callingMethodName)
  {

    Key[] groupIds = getGroups(includeSubGroups, group);
    // Example: includeSubGroups false with a group yields one group ID, so only that group's
    // members can match the criteria.
    IQueryBeanResult qp = PLDependencies.getUserFinder().findByUserAttributeCriteriaList(Arrays.asList(attributeBasedAssignmentCriteria.getAttributeCriteria()), groupIds);
    Set<Key> results = new HashSet<Key>();
    // The key iterator collects IDs only; the users are loaded later only if debug logging asks
    // for them.
    for (Iterator i = qp.keyIterator(); i.hasNext();) {
      results.add((Key) i.next());
    }
    debugForGetUsersMatchingCriteria(results, callingMethodName);
    return results;
  }

  /**
   * Searches users by proximity within the chosen groups and returns up to cap IDs. A cap of zero
   * or less means no limit; for example, cap 3 with 5 hits returns 3 keys.
   */
  public Set<Key> getUsersMatchingUserSearchCriteria(final UserSearchCriteria usc, final SystemPermissionType[] requiredPermissions, final int cap, final boolean includeSubGroups, Group group)
  {
    try {
      Key[] groupIds = getGroups(includeSubGroups, group);
      IQueryBeanResult userQueryProcessor = usc.performSearchByProximityForAssignmentCandidateUsers(groupIds, requiredPermissions);

      //Empty list case no match was found
      Iterator iterator = userQueryProcessor.iterator();
      // With no hits, the shared empty set is returned; otherwise a new HashSet is built.
      if (!iterator.hasNext()) {
        debug("getUsersMatchingAttributeBasedAssignmentCriteria: Didn't find any match");
        // Did not find any match
        return Collections.emptySet();
      }

      Set<Key> results = new HashSet<Key>();
      while (iterator.hasNext() && (cap <= 0 || results.size() < cap)) {
        User user = (User) iterator.next();
        results.add(user.getID());
      }
      debug("Found users " + results.size());
      for (Key userId : results) {
        debugForUser("->", userId);
      }
      return results;
    } catch (RuntimeException e) {
      error("Couldn't assign by User Search Criteria: " + e.getMessage(), e);
      return Collections.emptySet();
    }
  }

  /**
   * Picks one user from matches and sets the group and user fields. It does not call
   * concludeAssignment; callers do that when it returns true.
   */
  public boolean assignByRoundRobinFromSetOfUsers(Set<Key> matches, boolean includeSubGroups, Group group, Bean sourceForMatches)
  {
    // An empty set skips both branches and reaches the warning below, returning false.
    if (matches.size() > 0) {
      Key userID;
      if (sourceForMatches == null) {
        // if there is no default-bean from which to construct a fingerprint, go with the group-based round-robin
        debug("assignByRoundRobinFromSetOfUsers: No 'source' bean specified, proceeding with group-based round robin, group: " + group);
        // The token joins group, flag and every matched key, so a different candidate set gets its
        // own cache entry. group.getID() is called, so this branch needs a non-null group.
        String token = getTokenForRoundRobin(matches, includeSubGroups, group);
        if (_previousAssignments.containsKey(token)) {
          userID = (Key) ((RoundRobinStateHelper) _previousAssignments.get(token)).getAssignedEntity();
          debug("assignByRoundRobinFromSetOfUsers: user found in the previous assignments structure. token: " + token, loadUser(userID));
        } else {
          RoundRobinUserSelector rrus = PLDependencies.getAssignmentEngine().getAssignmentSelectors().getRoundRobinUserSelector();
          userID = rrus.findUserAssignment(group, new HashSet(matches), asKeyableBean(), includeSubGroups);
          if (userID != null) {
            addUserAssignmentState(new RoundRobinStateHelper(userID), token);
            debug("assignByRoundRobinFromSetOfUsers: adding user to the previous assignments structure. token: " + token, loadUser(userID));
          }
        }
      } else {
        debug("assignByRoundRobinFromSetOfUsers: 'Source' bean is: " + sourceForMatches.getDisplayName() + ", proceeding with fingerprint-based round-robin");
        // The fingerprint comes from the source bean together with the group, and the same
        // fingerprint reuses the cached user.
        String fingerprint = new EntityFingerprintBuilder(sourceForMatches, group).getFingerprint();
        if (_previousAssignments.containsKey(fingerprint)) {
          userID = (Key) ((RoundRobinStateHelper) _previousAssignments.get(fingerprint)).getAssignedEntity();
          debug("assignByRoundRobinFromSetOfUsers: user found in the previous assignments structure. fingerprint: " + fingerprint, loadUser(userID));
        } else {
          RoundRobinFingerprintUserSelector rrus = PLDependencies.getAssignmentEngine().getAssignmentSelectors().getRoundRobinFingerprintUserSelector();
          // A copy of matches is passed, so the selector cannot change the caller's set.
          userID = rrus.findUserAssignment(fingerprint, new HashSet<Key>(matches), asKeyableBean());
          if (userID != null) {
            addUserAssignmentState(new RoundRobinStateHelper(userID), fingerprint);
            debug("assignByRoundRobinFromSetOfUsers: adding user to the previous assignments structure. fingerprint: " + fingerprint, loadUser(userID));
          }
        }
      }
      if (userID != null) {
        setAssignedGroup(getBestGroupForAssignedUser(group, userID));
        setAssignedUserID(userID);
        debug("assignByRoundRobinFromSetOfUsers: Assigned ", getAssignedUser(), getAssignedGroup());
        return true;
      }
    }
    warn("No users matched the criteria.  No assignment made");
    return false;
  }

  /**
   * Picks a group by fingerprint round robin and sets only the group field; callers conclude the
   * assignment.
   */
  protected boolean assignByRoundRobinFromSetOfGroups(Set<Key> groupIDs, Bean sourceForMatches)
  {
    if (sourceForMatches == null) {
      // there has to be a default-bean from which to construct a fingerprint
      debug("assignByRoundRobinFromSetOfGroups: No 'source' bean specified, assignment fails");
      return false;
    }
    if (groupIDs.size() > 0) {
      Key groupID;
      // A single candidate is taken directly without a fingerprint and without caching, so nothing
      // is added to _previousAssignments.
      if (groupIDs.size() == 1) {
        groupID = groupIDs.iterator().next();
        debug("assignByRoundRobinFromSetOfGroups: Exactly one matching group found: ", loadGroup(groupID));
      } else {
        // The group fingerprint is built with a null group, so it depends on the source bean
        // alone.
        String fingerprint = new EntityFingerprintBuilder(sourceForMatches, null).getFingerprint();
        if (_previousAssignments.containsKey(fingerprint)) {
          groupID = (Key) ((RoundRobinStateHelper) _previousAssignments.get(fingerprint)).getAssignedEntity();
          debug("assignByRoundRobinFromSetOfGroups: group found in the previous assignments structure. fingerprint: " + fingerprint, loadGroup(groupID));
        } else {
          debug("assignByRoundRobinFromSetOfGroups: group NOT found in the previous assignments structure. fingerprint: " + fingerprint);
          RoundRobinFingerprintGroupSelector rrus = PLDependencies.getAssignmentEngine().getAssignmentSelectors().getRoundRobinFingerprintGroupSelector();
          groupID = rrus.findGroupAssignment(fingerprint, new HashSet<Key>(groupIDs), asKeyableBean());
          if (groupID != null) {
            addGroupAssignmentState(new RoundRobinStateHelper(groupID), fingerprint);
            debug("assignByRoundRobinFromSetOfGroups: adding group to the previous assignments structure. fingerprint: " + fingerprint, loadGroup(groupID));
          }
        }
      }
      if (groupID != null) {
        setAssignedGroupID(groupID);
        debug("assignByRoundRobinFromSetOfGroups: Assigned group: " + getAssignedGroup());
        return true;
      }
    }
    warn("No groupIDs matched the criteria.  No assignment made");
    return false;
  }

  /**
   * Assign an Assignable to a user by location and optional set of users
   *
   * @param address                       The location for the assignable
   * @param group                         The group the assignable belongs to.
   * @param includeSubGroups              Assign user in subgroups.
   * @param isProximitySearch             Whether to use proximity search to find users by location.
   * @param fallBackFailedProximitySearch Whether a failed proximity search should fall back; only logged here.
   * @param onlyTheseUsers                If this set is not null, assignment will only be made to these users.
   * @return True if assignment is successful, false if not.
   */
  public boolean assignUserByLocationInternal(Address address, boolean includeSubGroups, boolean isProximitySearch, boolean fallBackFailedProximitySearch, Set<Key> onlyTheseUsers, Group group)
  {
    // A null or retired group ends the call before any permission context is set.
    if (!isGroupValid(group, "assignUserByLocationInternal")) {
      return false;
    }
    PermCheck.setAndCheckAssign(getOwner());
    try {
      initializeAssignment();
      Set<Key> userResults = new HashSet<Key>();
      // Distances are shown only in debug output, and only for proximity searches with a geocoded
      // address.
      final boolean showDistance = isProximitySearch && address != null && address.isSuccessfullyGeocoded();
      RegionMatchCriteria roundRobinSource =
          populateUserSetByLocationAndGetRegionMatchCriteria(address, group, includeSubGroups, isProximitySearch, onlyTheseUsers, userResults, showDistance, fallBackFailedProximitySearch);
      if (userResults.size() == 0) {
        debug("assignUserByLocationInternal: Assignment failed! No results left after filtering.");
        return false;
      }
      boolean assigned;
      // Round robin is used only when more than one user remains and the selector returned region
      // criteria. With one user, or with no criteria, the first user in the set is taken.
      if (userResults.size() != 1 && roundRobinSource != null) {
        debug("assignUserByLocationInternal: Proceeding with round-robin Number of matches found after filtering: " + userResults.size());
        assigned = assignByRoundRobinFromSetOfUsers(userResults, includeSubGroups, group, roundRobinSource);
      } else {
        Key userID = userResults.iterator().next();
        setAssignedGroup(getBestGroupForAssignedUser(group, userID));
        setAssignedUserID(userID);
        debugForAssignUserByLocationInternal3(roundRobinSource, getAssignedUser(), getAssignedGroup());
        assigned = true;
      }
      if (assigned) {
        debug("assignUserByLocationInternal: Assigned ", getAssignedUser(), getAssignedGroup());
        concludeAssignment();
      } else {
        debug("assignUserByLocationInternal: Assignment failed!");
      }
      return assigned;
    } finally {
      PermCheck.clear();
    }
  }

  private RegionMatchCriteria populateUserSetByLocationAndGetRegionMatchCriteria(Address address, Group group, boolean includeSubGroups, boolean isProximitySearch, final Set<Key> onlyTheseUsers, Set<Key> userResults, boolean showDistance, boolean roundRobinIfNoMatch)
  {
    debugForAssignUserByLocationInternal1(address, includeSubGroups, isProximitySearch, roundRobinIfNoMatch, onlyTheseUsers, group, showDistance);
    LocationSelector selector = PLDependencies.getAssignmentEngine().getAssignmentSelectors().getLocationSelector();
    // The matcher receives the group and the negation of includeSubGroups, together with a filter
    // that every candidate user must pass.
    UserRegionMatcher userRegionMatcher = new UserRegionMatcher(group.getID(), !includeSubGroups, new UserRegionMatcher.UserFilter()
    {
      public boolean accept(User user)
      {
        VacationStatusType status = user.getVacationStatus();
        // A user passes only if all four hold: inside onlyTheseUsers when that set is given,
        // allowed to own this entity, vacation status not inactive, and credential active.
        return (onlyTheseUsers == null || onlyTheseUsers.contains(user.getID()))
            && DynamicAssignmentUtilInternal.assigneeCanOwnObject(user.getID(), AssignableImpl.this.asKeyableBean())
            && !VacationStatusType.TC_INACTIVE.get().equals(status)
            && user.getCredential().isActive();
      }
    });
    // The selector fills userResults in place; the returned criteria serves as the fingerprint
    // source for any later round robin.
    RegionMatchCriteria roundRobinSource = selector.populateUserSetByLocationAndReturnRegionMatchCriteria(address, userRegionMatcher, isProximitySearch, userResults);
    debugForAssignUserByLocationInternal2(address, showDistance, userResults);
    return roundRobinSource;
  }

  private String getTokenForRoundRobin(boolean includeSubGroups, Group group)
  {
    return (group == null ? "null" : group.getID().toString()) + (includeSubGroups ? "IncludeSubGroups" : "");
  }

  private String getTokenForRoundRobin(GroupType groupType, boolean includeSubGroups, Group group)
  {
    // group.getID() is called, so the group must be non-null; the groupType's string form is
    // appended only when a type is given.
    String token = group.getID().toString();
    token = (groupType == null) ? token : token + groupType;
    token = token + (includeSubGroups ? "IncludeSubGroups" : "");
    return token;
  }

  private String getTokenForRoundRobin(Set<Key> matches, boolean includeSubGroups, Group group)
  {
    String token = group.getID().toString() + (includeSubGroups ? "IncludeSubGroups" : "");
    // Keys are appended in the set's iteration order after the group and flag part.
    for (Key key : matches) {
      token = token + key.toString();
    }
    return token;
  }

  /**
   * Returns the system permissions behind the resolver's required permission for this entity, or
   * null when there is no security handler or no permission.
   */
  public SystemPermissionType[] getRelatedOwnPermissions()
  {
    final AssignmentResolver assignmentResolver = PLDependencies.getAssignmentEngine().getAssignmentResolver();
    PermissionKeys.PermissionKey permission = assignmentResolver.getRequiredPermission(asKeyableBean());
    SecurityHandler securityHandler = PLDependencies.getSecurityHandlerMap().getSecurityHandler(getOwner());
    if (securityHandler != null && permission != null) {
      return securityHandler.getSystemPermissionTypes(permission);
    } else {
      return null;
    }
  }

  private boolean hasPermissionToOwn(final KeyableBean entity, final Key userID)
  {
    // No missing permission means the user may own the entity; otherwise a warning names the
    // entity type and the user.
    PermissionKeys.PermissionKey neededPermission = PLDependencies.getAssignmentEngine().getMissingPermissionToOwn(entity, userID);
    if (null == neededPermission) {
      return true;
    } else {
      warn("User does not have permission required to own entity: " + entity.getIntrinsicType().getName(), loadUser(userID));
      return false;
    }
  }

  /**
   * Elements that are not keyable beans are skipped. Each locked bean is the copy loaded into the
   * given bundle, not the element passed in.
   */
  private Collection<KeyableBean> lockCollectionOfEntities(Collection subCollection, Bundle bundle)
  {
    ArrayList<KeyableBean> beans = new ArrayList<KeyableBean>();
    for (Object o1 : subCollection) {
      if (o1 instanceof KeyableBean) {
        beans.add(lockEntity((KeyableBean) o1, bundle));
      }
    }
    return beans;
  }

  private KeyableBean lockEntity(KeyableBean beanToLock, Bundle bundle)
  {
    debug("Locking entity: " + beanToLock.getDisplayName());
    // The bean is reloaded by ID into the target bundle, so the read lock is held on that bundle's
    // copy.
    KeyableBean bean = bundle.loadBean(beanToLock.getID());
    ServerDependencies.getLockManagerFactory().getLockManager().acquireConcurrentReadLock(bean, "dynamic assignment");
    return bean;
  }

  private boolean isAssignedStatus(AssignmentStatus oldStatus)
  {
    // Null and unassigned both count as not assigned. Any other status counts as assigned.
    return oldStatus != null && !AssignmentStatus.TC_UNASSIGNED.get().equals(oldStatus);
  }

  private boolean anyFieldChanged()
  {
    // Properties are listed from the base Assignable type, but each one is looked up by name on
    // the owner's concrete type before its change is checked.
    IEntityType type = getOwner().getIntrinsicType();
    Iterable<? extends IEntityPropertyInfo> properties = EntityUtil.getExplicitDatamodelProperties(Assignable.TYPE.get());
    for (IEntityPropertyInfo property : properties) {
      IEntityPropertyInfo entityProperty = (IEntityPropertyInfo) type.getTypeInfo().getProperty(property.getName());
      if (isFieldChanged(entityProperty)) {
        return true;
      }
    }
    return false;
  }

  private Key getRootGroupIDFromES()
  {
    if (runningWithinAssignmentRules()) {
      ExecutionSession session = ExecutionSession.getCurrent();
      // Inside rules, the root group ID comes from the session attribute rootGroupID and may be
      // null.
      return (Key) session.getAttribute("rootGroupID");
    } else {
      // Outside rules, the root group of the current user is used.
      return PLDependencies.getGroupFinder().findRootGroupForCurrentUser().getID();
    }
  }

  private Group getRootGroupFromES()
  {
    Key rootGroupID = getRootGroupIDFromES();
    return loadGroup(rootGroupID);
  }

  private static Group loadGroup(Key groupID)
  {
    return (Group) PLDependencies.getCommonDependencies().getEntitySource().loadBean(groupID);
  }

  private static User loadUser(Key userID)
  {
    return (User) PLDependencies.getCommonDependencies().getEntitySource().loadBean(userID);
  }

  public Assignable getCurrentAssignment()
  {
    ExecutionSession session = ExecutionSession.getCurrent();
    if (session != null) {
      // Reads the same attribute whose presence runningWithinAssignmentRules tests, and returns
      // null when there is no session.
      return (Assignable) session.getAttribute("Assignment");
    } else {
      return null;
    }
  }

  public void handleAssignmentRollback()
  {
    // Group helpers are rolled back first, then user helpers. Only helpers whose rollback reports
    // true are removed from the cache, so round-robin entries, which return false, stay cached.
    for (AssignmentStateHelper assignmentStateHelper : _groupAssignmentStateHelpers) {
      if (assignmentStateHelper.rollbackAssignment()) {
        // removeValue relies on the bidirectional map: each helper is found by value and its key
        // is dropped with it.
        _previousAssignments.removeValue(assignmentStateHelper);
      }
    }
    _groupAssignmentStateHelpers.clear();
    for (AssignmentStateHelper assignmentStateHelper : _userAssignmentStateHelpers) {
      if (assignmentStateHelper.rollbackAssignment()) {
        _previousAssignments.removeValue(assignmentStateHelper);
      }
    }
    _userAssignmentStateHelpers.clear();
    // After rollback, the made-assignment flag is set again from whether the owner's assigned
    // user, group or queue fields still show changes.
    _assignmentMade = getOwner().isFieldChanged(Assignable.ASSIGNEDUSER_DYNPROP.get(getOwner().getIntrinsicType())) ||
        getOwner().isFieldChanged(Assignable.ASSIGNEDGROUP_DYNPROP.get(getOwner().getIntrinsicType())) ||
        getOwner().isFieldChanged(Assignable.ASSIGNEDQUEUE_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  public void handleAssignmentCommit()
  {
    // When no assignment was made, the caches are kept, so later assignments in the same work can
    // still reuse earlier picks.
    if (!_assignmentMade) {
      if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled() &&
          (_groupAssignmentStateHelpers.size() > 0 || _userAssignmentStateHelpers.size() > 0)) {
        debug("handleAssignmentCommit: Commit done without assignment, so cached assignments _not_ cleared for: " + getOwner().getDisplayName());
      }
      return;
    }
    if (_groupAssignmentStateHelpers.size() > 0 || _userAssignmentStateHelpers.size() > 0) {
      debug("handleAssignmentCommit: Clearing out cached assignments for: " + getOwner().getDisplayName());
    }
    // Helpers are rolled back before the lists and the map are cleared, so dynamic strategies can
    // release their bookkeeping.
    for (int i = 0; i < _groupAssignmentStateHelpers.size() - 1; i++) {
      AssignmentStateHelper assignmentStateHelper = _groupAssignmentStateHelpers.get(i);
      assignmentStateHelper.rollbackAssignment();
    }
    for (int i = 0; i < _userAssignmentStateHelpers.size() - 1; i++) {
      AssignmentStateHelper assignmentStateHelper = _userAssignmentStateHelpers.get(i);
      assignmentStateHelper.rollbackAssignment();
    }
    // Everything is reset, so the next transaction starts with an empty cache and no pending
    // assignment.
    _assignmentMade = false;
    _groupAssignmentStateHelpers.clear();
    _userAssignmentStateHelpers.clear();
    _previousAssignments.clear();
  }

  public boolean isAssignedToUser(Key userId)
  {
    // Uses the owner's status and user ID, not this delegate's fields, so it reflects what was
    // copied back.
    return AssignableUtil.isAssignedToUser(getOwner().getAssignmentStatus(),
        InternalMethods.asAssignableInternal(getOwner()).getAssignedUserID(),
        userId);
  }


  public void finishAssignment()
  {
  }

  public void copyPreviousAssignments(Assignable source)
  {
    // The source must be a bean proxy whose Assignable delegate is an AssignableImpl; both casts
    // depend on that.
    final AssignableImpl sourceImpl = (AssignableImpl) ((BeanProxy) source).getEntityDelegate(Assignable.class);
    // New containers are built, but the helpers inside them are the same objects as in the source.
    _groupAssignmentStateHelpers = new ArrayList<AssignmentStateHelper>(sourceImpl._groupAssignmentStateHelpers);
    _userAssignmentStateHelpers = new ArrayList<AssignmentStateHelper>(sourceImpl._userAssignmentStateHelpers);
    _previousAssignments = new DualHashBidiMap(sourceImpl._previousAssignments);
  }


  public List<EventDescriptor> generateAssignmentEvents()
  {
    String event = null;

    // The old status is the field's original value on the owner; the current status is this
    // delegate's.
    AssignmentStatus oldStatus = (AssignmentStatus) getOriginalValue(Assignable.ASSIGNMENTSTATUS_DYNPROP.get(getOwner().getIntrinsicType()));
    // Example: old status unassigned and new status assigned gives AssignmentAdded. Both assigned
    // and some Assignable field changed gives AssignmentChanged. Old assigned and new unassigned
    // or null gives AssignmentRemoved. Any other case produces no event.
    if (!isAssignedStatus(getAssignmentStatus())) {
      if (isAssignedStatus(oldStatus)) {
        event = "AssignmentRemoved";
      }
    } else if (!isAssignedStatus(oldStatus)) {
      event = "AssignmentAdded";
    } else if (anyFieldChanged()) {
      event = "AssignmentChanged";
    }
    return event == null ? Collections.<EventDescriptor>emptyList() : Collections.singletonList(new EventDescriptor(event, asKeyableBean()));
  }

  /**
   * Set by the group setters and by non-null user or queue setters. It decides whether
   * handleAssignmentCommit clears the caches, and handleAssignmentRollback sets it again from the
   * owner's changed fields.
   */
  private boolean _assignmentMade;

  /**
   * The following fields keep assignment state when multiple consecutive assignments
   * are made within the same transaction.
   */


  private List<AssignmentStateHelper> _userAssignmentStateHelpers = new ArrayList<AssignmentStateHelper>();

  /**
   * Helpers for group picks, kept like the user list and processed before it on rollback.
   */
  private List<AssignmentStateHelper> _groupAssignmentStateHelpers = new ArrayList<AssignmentStateHelper>();

  /**
   * "previous assignments" may point to USERS (if doing round robin for User assignment)
   * or GROUPS (if doing round robin for group assignment)
   * Possible keys are tokens computed, for example, by getTokenForRoundRobin(), or in assignByRoundRobinFromSetOfUsers.
   */
  private BidiMap _previousAssignments = new DualHashBidiMap();

  /**
   * Returns null when nothing is cached under the key; the dynamic paths call this only after
   * containsKey is true.
   */
  public AssignmentStateHelper getPreviousAssignmentState(Object key)
  {
    return (AssignmentStateHelper) _previousAssignments.get(key);
  }

  /**
   * Records the helper both for group rollback and for lookup by key. A repeated key replaces the
   * earlier map entry, but the list keeps both helpers.
   */
  protected void addGroupAssignmentState(AssignmentStateHelper stateHelper, Object key)
  {
    _groupAssignmentStateHelpers.add(stateHelper);
    _previousAssignments.put(key, stateHelper);
  }

  /**
   * The user counterpart of addGroupAssignmentState, used by round-robin and dynamic user picks.
   */
  public void addUserAssignmentState(AssignmentStateHelper stateHelper, Object key)
  {
    _userAssignmentStateHelpers.add(stateHelper);
    _previousAssignments.put(key, stateHelper);
  }

  /**
   * Cache entry for a round-robin pick. It holds the picked key and returns false from rollback,
   * so handleAssignmentRollback never removes it from the map.
   */
  public static class RoundRobinStateHelper implements AssignmentStateHelper
  {
    private Object _assignedEntity;

    public RoundRobinStateHelper(Object assignedEntity)
    {
      _assignedEntity = assignedEntity;
    }

    public Object getAssignedEntity()
    {
      return _assignedEntity;
    }

    public boolean rollbackAssignment()
    {
      return false;
    }
  }


  /**
   * Pairs a cached pick with a way to undo it. rollbackAssignment returns true when the undo
   * happened and the cache entry should be removed.
   */
  private static interface AssignmentStateHelper
  {
    boolean rollbackAssignment();

    Object getAssignedEntity();
  }


  public boolean checkCurrentGroupIsValid()
  {
    // The session's default group ID is the current group for rule-based assignment; without it,
    // the group-relative methods refuse to assign.
    if (AssignmentEngineUtil.getDefaultGroupIDFromExecutionSession() == null) {
      warn("The current group ID is null.  This is probably because we are in a global assignment rule.  No assignment made.");
      return false;
    }
    return true;
  }

  /**
   * A queue must be non-null and not retired. Each validator logs with the caller's method name so
   * warnings show the entry point.
   */
  private boolean isAssignableQueueValid(AssignableQueue queue, String methodName)
  {
    if (queue == null) {
      warn("Attempt to call " + methodName + " with null assignable queue - ignoring.");
      return false;
    }
    if (queue.isRetired()) {
      warn("Attempt to call " + methodName + " with retired assignable queue - ignoring.");
      return false;
    }
    return true;
  }

  private boolean isDynamicGroupAssignmentStrategyValid(DynamicGroupAssignmentStrategy dynamicGroupAssignmentStrategy, String methodName)
  {
    if (dynamicGroupAssignmentStrategy == null) {
      warn("Attempt to call " + methodName + " with null DynamicGroupAssignmentStrategy - ignoring.");
      return false;
    }
    return true;
  }

  private boolean isDynamicUserAssignmentStrategyValid(DynamicUserAssignmentStrategy dynamicUserAssignmentStrategy, String methodName)
  {
    if (dynamicUserAssignmentStrategy == null) {
      warn("Attempt to call " + methodName + " with null DynamicUserAssignmentStrategy - ignoring.");
      return false;
    }
    return true;
  }

  private boolean isEntityValid(Editable entity, String methodName)
  {
    if (entity == null) {
      warn("Attempt to call " + methodName + " with null assignable entity - ignoring.");
      return false;
    }
    return true;
  }


  public boolean isAttributeBasedAssignmentCriteriaValid(AttributeBasedAssignmentCriteria attributeBasedAssignmentCriteria, String methodName)
  {
    if (attributeBasedAssignmentCriteria == null) {
      warn("Attempt to call " + methodName + " with null attributeBasedAssignmentCriteria - ignoring.");
      return false;
    }
    return true;
  }

  /**
   * A group must be non-null and not retired; several assign methods call this before any
   * permission context is set.
   */
  public boolean isGroupValid(Group group, String methodName)
  {
    if (group == null) {
      warn("Attempt to call " + methodName + " with null group - ignoring.");
      return false;
    }
    if (group.isRetired()) {
      warn("Attempt to call " + methodName + " with retired group - ignoring.");
      return false;
    }
    return true;
  }

  /**
   * A user must be non-null and not retired; the permission to own is checked separately.
   */
  public boolean isUserValid(User user, String methodName)
  {
    if (user == null) {
      warn("Attempt to call " + methodName + " with null user - ignoring");
      return false;
    }
    if (user.isRetired()) {
      warn("Attempt to call " + methodName + " with retired user - ignoring.");
      return false;
    }
    return true;
  }

  /**
   * Each logging helper writes only when debug is enabled for the assignment category, so the
   * level passed to the logger does not change that gate.
   */
  private static void error(Object o)
  {
    if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
      PLLoggerCategory.ASSIGNMENT.error(o.toString());
    }
  }

  private static void error(Object o, Throwable t)
  {
    if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
      PLLoggerCategory.ASSIGNMENT.error(o.toString(), t);
    }
  }

  public static void warn(Object o)
  {
    if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
      PLLoggerCategory.ASSIGNMENT.warn(o.toString());
    }
  }

  private static void warn(Object o, Throwable t)
  {
    if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
      PLLoggerCategory.ASSIGNMENT.warn(o.toString(), t);
    }
  }

  public static void debug(Object o)
  {
    if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
      PLLoggerCategory.ASSIGNMENT.debug(o.toString());
    }
  }


  /**
   * Appends bracketed descriptions; a null user or group shows as "[user: null]" or "[group:
   * null]".
   */
  private static void debug(String message, User user, Group group)
  {
    debug(message + describe(user) + describe(group));
  }

  private static void debug(String message, AssignableQueue queue, Group group)
  {
    debug(message + queue + describe(group));
  }

  public static void debug(String message, AttributeBasedAssignmentCriteria attributeBasedAssignmentCriteria)
  {
    debug(message + attributeBasedAssignmentCriteria);
  }

  private static void debug(String message, DynamicGroupAssignmentStrategy dynamicGroupAssignmentStrategy)
  {
    debug(message + dynamicGroupAssignmentStrategy);
  }

  private static void debug(String message, DynamicUserAssignmentStrategy dynamicUserAssignmentStrategy)
  {
    debug(message + dynamicUserAssignmentStrategy);
  }

  public static void debug(String message, Editable editableBean)
  {
    debug(message + editableBean);
  }

  private static void debug(String message, User user)
  {
    debug(message + describe(user));
  }

  /**
   * Looks the user up through the user finder, and getOnlyResult expects exactly one match for the
   * ID.
   */
  private static void debugForUser(String message, Key userId)
  {
    debug(message, PLDependencies.getUserFinder().findByUserID(userId).getOnlyResult());
  }

  private static void debug(String message, Group group)
  {
    debug(message + describe(group));
  }

  private static void warn(String message, User user)
  {
    warn(message + describe(user));
  }

  /**
   * Loads the group by key only to describe it; the load happens even when debug is off, because
   * loadGroup runs before the gated call.
   */
  private static void debug(String message, User user, Key groupID)
  {
    debug(message, user, loadGroup(groupID));
  }

  private static void debug(String message, User user, Address address)
  {
    if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
      String distanceString = "";
      // The distance is appended only when both the given address and the user's primary address
      // are geocoded; any missing contact or address gives no distance.
      if (address != null && address.isSuccessfullyGeocoded() && user.getContact() != null &&
          user.getContact().getPrimaryAddress() != null && user.getContact().getPrimaryAddress().isSuccessfullyGeocoded()) {
        distanceString = "[" + address.getDistanceFromAsString(user.getContact().getPrimaryAddress()) + "]";
      }
      debug(message + describe(user) + distanceString);
    }
  }

  public static void warnForUserSearchCriteriaBase(UserSearchCriteria usc, String callingMethodName)
  {
    // StringUtils.isEmpty treats null and "" alike, so the warning fires as soon as any of the
    // three address lines has text.
    if (!StringUtils.isEmpty(usc.getContact().getAddress().getAddressLine1()) ||
        !StringUtils.isEmpty(usc.getContact().getAddress().getAddressLine2()) ||
        !StringUtils.isEmpty(usc.getContact().getAddress().getAddressLine3())) {
      warn(callingMethodName + " called with one or more non-empty address lines. " +
          "Proximity-based assignment should use addresses which are not too specific, so that proper round-robining can be performed.");
    }
  }

  private static void debugForLocationSelectorFindGroupAssignment(Set<Key> matches)
  {
    // The whole listing is gated, so no group is loaded when debug is off.
    if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
      debug("assignGroupByLocation: Proceeding with selected group for round robin assignments:");
      for (Key groupId : matches) {
        debug("->", loadGroup(groupId));
      }
    }
  }

  /**
   * Logs the count and then each matched user, loading users only when debug is enabled.
   */
  private static void debugForGetUsersMatchingCriteria(Set<Key> matches, String callingMethodName)
  {
    if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
      debug(callingMethodName + ": Number of matches found based on groupID and search criteria: " + matches.size());
      for (Key userId : matches) {
        debug("->", loadUser(userId));
      }
    }
  }


  /**
   * Reports the inputs of a location assignment; currentGroup must be non-null, because its
   * display name is read.
   */
  private static void debugForAssignUserByLocationInternal1(Address address, boolean includeSubGroups, boolean isProximitySearch, boolean roundRobinIfNoMatch, Set<Key> onlyTheseUsers, Group currentGroup, boolean showDistance)
  {
    if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
      debug("assignUserByLocationInternal: Address:" + (address == null ? "null" : address.getDisplayName()));
      debug("assignUserByLocationInternal: include sub groups:" + includeSubGroups + ", use proximity search:" + isProximitySearch +
              ", fall back failed proximity search:" + roundRobinIfNoMatch + ", group: " + currentGroup.getDisplayName());
      // The per-user listing runs only for a non-empty filter set; a null or empty set gets the
      // same single message.
      if (onlyTheseUsers != null && !onlyTheseUsers.isEmpty()) {
        debug("Only in these users");
        for (Key userId : onlyTheseUsers) {
          if (showDistance) {
            debug("->", loadUser(userId), address);
          } else {
            debug("->", loadUser(userId));
          }
        }
      } else {
        debug("user list is empty or null");
      }
    }
  }

  private static void debugForAssignUserByLocationInternal2(Address address, boolean showDistance, Set<Key> results)
  {
    if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
      debug("assignUserByLocationInternal: Number of matches based on address found before filtering: " + results.size());
      for (Key userId : results) {
        // Users are found through the user finder, and distances are added when showDistance is
        // true.
        User u = PLDependencies.getUserFinder().findByUserID(userId).getOnlyResult();
        if (showDistance) {
          debug("->", u, address);
        } else {
          debug("->", u);
        }
      }
    }
  }

  private static void debugForAssignUserByLocationInternal3(RegionMatchCriteria roundRobinSource, User assignedUser, Group assignedGroup)
  {
    if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
      // A null region criteria means the first user was taken without round robin; otherwise
      // exactly one user remained.
      if (roundRobinSource == null) {
        debug("assignUserByLocationInternal: Use the first user because there is no round robin source", assignedUser);
      } else {
        debug("assignUserByLocationInternal: Exactly one user left after filtering. Assigned ", assignedUser, assignedGroup);
      }
    }
  }

  /**
   * Package-visible helpers that build the bracketed text used in every log line.
   */
  static String describe(User user)
  {
    return "[user: " + (user == null ? null : user.getDisplayName()) + "]";
  }

  static String describe(Group group)
  {
    return "[group: " + (group == null ? null : group.getDisplayName()) + "]";
  }


  /**
   * Name of the calling method, used in warning messages.
   */
  private String _methodNameHack = null;

  /**
   * This is placed here as a convenience method to allow people to call autoAssign with specific group
   * and assignee.  It invokes the rule engine, so it cannot be called
   * from _within_ the assignment rules.
   */
  public void assign(Key groupID, Key userID) throws NoAssignmentFoundException, IllegalAssignmentException
  {
    // Inside rules, this logs an error and returns without throwing, so callers inside rules see
    // neither success nor an exception.
    if (runningWithinAssignmentRules()) {
      error("assign(Key, Key) called from within an assignment rule. This method may not be called from within an assignment rule, because it invokes the rule engine. Use assign(Group, User)");
      return;
    }
    PermCheck.setAndCheckAssign(getOwner());
    try {
      // A false result from the engine becomes a NoAssignmentFoundException with a display-key
      // message.
      if (!PLDependencies.getAssignmentEngine().autoAssign(getOwner(), groupID, userID)) {
        throw new NoAssignmentFoundException(this, PLDisplayKeys.Java_Assign_UnableToFindAssignment);
      }
    } finally {
      PermCheck.clear();
    }
  }

  public boolean assignUser(User user)
  {
    if (!isUserValid(user, "assignUser")) {
      debug("assignUser: User was invalid, failed.", user);
      return false;
    }
    // The group comes from the session, so outside a group-scoped rule this returns false with a
    // warning.
    Key currentGroupID = AssignmentEngineUtil.getDefaultGroupIDFromExecutionSession();
    if (currentGroupID == null) {
      warn("Attempt to call assignUser from global rules - ignoring.");
      return false;
    }
    if (!hasPermissionToOwn(asKeyableBean(), user.getID())) {
      warn("assignUser: User does not have permission to own entity - ignoring.", user);
      return false;
    }
    PermCheck.setAndCheckAssign(getOwner());
    try {
      initializeAssignment();
      // The session group is set first, then the user, which also clears any queue.
      setAssignedGroupID(currentGroupID);
      setAssignedUserID(user.getID());
      debug("assignUser: Assignment made.", user, currentGroupID);
      concludeAssignment();
      return true;
    } finally {
      PermCheck.clear();
    }
  }

  public boolean assignToCreator(Editable sourceEntity, Group defaultGroup)
  {
    PermCheck.setAndCheckAssign(getOwner());
    try {
      initializeAssignment();
      EntityCreatorSelector selector = PLDependencies.getAssignmentEngine().getAssignmentSelectors().getEntityCreatorSelector();
      try {
        // The selector writes the assignment into this delegate. defaultGroup.getID() is called,
        // so the group must be non-null.
        selector.assignToCreator(asKeyableBean(), this, sourceEntity, defaultGroup.getID());
      } catch (IllegalAssignmentException e) {
        // A refused creator is logged with the exception and reported as false; concludeAssignment
        // is then skipped.
        warn("assignToCreator failed:", e);
        return false;
      }
      debug("assignToCreator: Assignment made to ", getAssignedUser(), getAssignedGroup());
      concludeAssignment();
      return true;
    } finally {
      PermCheck.clear();
    }
  }

  public boolean assignGroupByLocation(GroupType groupType, Address address, boolean directChildrenOnly)
  {
    // The session group may be null; the four-argument method passes a null parent ID on to the
    // selector.
    Group currentGroup = AssignmentEngineUtil.getDefaultGroupFromExecutionSession();
    return assignGroupByLocation(groupType, address, directChildrenOnly, currentGroup);
  }

  public boolean assignUserByRoundRobin()
  {
    // Delegates with includeSubGroups false, so only the current group's own members are
    // considered.
    return assignUserByRoundRobin(false);
  }

  public boolean assignUserByRoundRobin(boolean includeSubGroups)
  {
    // The current-group check runs before the session group is fetched and handed on.
    if (!checkCurrentGroupIsValid()) {
      warn("assignUserByRoundRobin called and the current group ID is null.  This is probably because we are in a global assignment rule.  No assignment made.");
      return false;
    }
    return assignUserByRoundRobin(includeSubGroups, AssignmentEngineUtil.getDefaultGroupFromExecutionSession());
  }

  public boolean assignGroupByRoundRobin(GroupType requiredGroupType)
  {
    // Delegates with includeSubGroups false, so only direct children of the current group are
    // candidates.
    return assignGroupByRoundRobin(requiredGroupType, false);
  }

  public boolean assignGroupByRoundRobin(GroupType requiredGroupType, boolean includeSubGroups)
  {
    // The group falls back from the current session group to the root group, so this works in
    // global rules as well.
    return assignGroupByRoundRobin(requiredGroupType, includeSubGroups, getCurrentGroupOrRootFromES("assignGroupByRoundRobin"));
  }

  private Group getCurrentGroupOrRootFromES(String methodName)
  {
    // Fallback chain: the session's default group, then the root group from the session or the
    // current user, then findRootGroup(null).
    Group currentGroup = AssignmentEngineUtil.getDefaultGroupFromExecutionSession();
    if (currentGroup == null) {
      debug(methodName + ": No current group found; using the root group.");
      currentGroup = getRootGroupFromES();
    }
    if (currentGroup == null) {
      return PLDependencies.getGroupFinder().findRootGroup(null);
    } else {
      return currentGroup;
    }
  }

  public boolean assignGroupByGroupType(GroupType requiredGroupType)
  {
    PermCheck.setAndCheckAssign(getOwner());
    try {
      initializeAssignment();
      // Resolves the group ID with the same fallback as getCurrentGroupOrRootFromES, but stops at
      // the session or user root and never calls findRootGroup(null).
      Key currentGroupID = AssignmentEngineUtil.getDefaultGroupIDFromExecutionSession();
      if (currentGroupID == null) {
        debug("assignGroupByGroupType: No current group found; using the root group.");
        currentGroupID = getRootGroupIDFromES();
      }
      GroupTypeGroupSelector selector = PLDependencies.getAssignmentEngine().getAssignmentSelectors().getGroupTypeGroupSelector();
      // The selector searches from the current group ID for a group of the required type; no
      // round-robin cache is involved.
      Key groupID = selector.findGroupAssignment(currentGroupID, requiredGroupType);
      if (groupID != null) {
        setAssignedGroupID(groupID);
        debug("assignGroupByGroupType: Assigned to ", getAssignedGroup());
        concludeAssignment();
        return true;
      }
      debug("assignGroupByGroupType: Assignment failed, no group found. requiredGroupType: " + requiredGroupType);
      return false;

    } finally {
      PermCheck.clear();
    }
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria attributeBasedAssignmentCriteria)
  {
    return assignByUserAttributes(attributeBasedAssignmentCriteria, false);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria attributeBasedAssignmentCriteria, boolean includeSubGroups)
  {
    // Requires a current session group, which is then used as the search group with the given
    // subgroup flag.
    if (!checkCurrentGroupIsValid()) {
      debug("assignByUserAttributes: Assignment failed, no current group found");
      return false;
    }
    return assignByUserAttributes(attributeBasedAssignmentCriteria, includeSubGroups, AssignmentEngineUtil.getDefaultGroupFromExecutionSession());
  }

  public boolean assignUserByLocation(Address address)
  {
    // Each location overload below checks for a current group first and then passes the session's
    // default group on.
    if (!checkCurrentGroupIsValid()) {
      return false;
    }
    return assignUserByLocationInternal(address, false, false, false, null, AssignmentEngineUtil.getDefaultGroupFromExecutionSession());
  }

  public boolean assignUserByLocation(Address address, boolean includeSubGroups)
  {
    if (!checkCurrentGroupIsValid()) {
      return false;
    }
    return assignUserByLocationInternal(address, includeSubGroups, false, false, null, AssignmentEngineUtil.getDefaultGroupFromExecutionSession());
  }

  public boolean assignUserByLocationAndAttributes(Address address, AttributeBasedAssignmentCriteria attributeBasedAssignmentCriteria, boolean includeSubGroups)
  {
    if (!checkCurrentGroupIsValid()) {
      return false;
    }
    return assignUserByLocationAndAttributes(address, attributeBasedAssignmentCriteria, includeSubGroups, AssignmentEngineUtil.getDefaultGroupFromExecutionSession());
  }

  public boolean assignToQueue()
  {
    PermCheck.setAndCheckAssign(getOwner());
    try {
      initializeAssignment();
      // Set before the call, so the warnings inside assignToFNOLQueue name assignToQueue as the
      // caller.
      _methodNameHack = "assignToQueue";
      boolean assigned = assignToFNOLQueue();
      if (assigned) {
        debug("assignToQueue: Assigned to queue: " + this.getAssignedQueue());
        concludeAssignment();
      } else {
        debug("assignToQueue: Assignment failed, no queue found");
      }
      return assigned;
    } finally {
      PermCheck.clear();
    }
  }

  public boolean assignToFNOLQueue()
  {
    // The Activity check runs before the permission context, and the warning uses _methodNameHack,
    // which is still null on a direct call.
    if (!(getOwner() instanceof Activity)) {
      warn(_methodNameHack + " called on an object that is not an Activity - ignoring");
      return false;
    }
    PermCheck.setAndCheckAssign(getOwner());
    try {
      initializeAssignment();
      if (_methodNameHack == null) {
        _methodNameHack = "assignToFNOLQueue";
      }
      try {
        Key currentGroupID = AssignmentEngineUtil.getDefaultGroupIDFromExecutionSession();
        if (currentGroupID == null) {
          warn(_methodNameHack + " called and the current group ID is null.  This is probably because we are in a global assignment rule.  No assignment made.");
          return false;
        }
        // The group is loaded into the owner's bundle, and its queue is looked up by name.
        Group assignedGroup = (Group) getOwner().getBundle().loadBean(currentGroupID);
        AssignableQueue assignedQueue = assignedGroup.getQueue("FNOL");
        if (assignedQueue == null) {
          warn(_methodNameHack + " called and the current " +
              "group does not have an FNOL queue. No assignment made.");
          return false;
        }
        // Setting the queue clears any assigned user, and the group field stays as it is.
        setAssignedQueue(assignedQueue);
        debug("assignToFNOLQueue: Assigned to queue: " + this.getAssignedQueue());
        concludeAssignment();
        return true;
      } finally {
        // The reset runs on every exit from the inner block, so a later call does not inherit a
        // stale caller name.
        _methodNameHack = null;
      }
    } finally {
      PermCheck.clear();
    }
  }

  public boolean assignActivityToQueue(AssignableQueue queue)
  {
    // The current-group check runs first; the session group then becomes the group the queue must
    // belong to.
    if (!checkCurrentGroupIsValid()) {
      warn("assignToQueue called and the current group ID is null.  This is probably because we are in a global assignment rule.  No assignment made.");
      return false;
    }
    return assignActivityToQueue(queue, AssignmentEngineUtil.getDefaultGroupFromExecutionSession());
  }

  public void assignToQueue(AssignableQueue queue) throws NoAssignmentFoundException, IllegalAssignmentException
  {
    // Like assign(Key, Key), this returns quietly inside rules after logging an error; outside
    // rules the engine handles the queue assignment.
    if (runningWithinAssignmentRules()) {
      error("assignToQueue() called from within an assignment rule. This method may not be called from within an assignment rule, because it invokes the rule engine.");
      return;
    }
    PermCheck.setAndCheckAssign(getOwner());
    try {
      PLDependencies.getAssignmentEngine().assignToQueue(getOwner(), queue);
    } finally {
      PermCheck.clear();
    }
  }


  /**
   * @return A new empty {@link gw.pl.assignment.entity.AttributeBasedAssignmentCriteria} that is associated
   *         to the same bundle as the current assignable.
   */
  public AttributeBasedAssignmentCriteria createUserAttributes()
  {
    // initializeAssignment runs before the criteria is created, so preparation happens even if the
    // criteria is never used.
    initializeAssignment();
    // The new criteria joins this assignable's bundle, so it is saved or discarded together with
    // the assignment.
    return AttributeBasedAssignmentCriteria.TYPE.newInstance(getBundle());
  }

  public KeyableBean asKeyableBean()
  {
    // The owner is cast to KeyableBean, and the resolver, selectors and permission checks all
    // receive it in this form.
    return (KeyableBean) getOwner();
  }
}
