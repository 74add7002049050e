package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.domain.activity.ActivityBasePermissionKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.integration.plugins.PluginException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.security.ApplicationPermissionKeys;
import com.elnovio.pl.system.security.PermissionKeys;

import gw.entity.IEntityType;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.typekey.ActivityType;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.community.typekey.GroupType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.security.typekey.SystemPermissionType;
import gw.pl.util.Assert;
import gw.plugin.assignment.AssignmentCommand;
import gw.plugin.assignment.AssignmentResponse;

import java.util.List;

public class AssignmentResolver
    implements AssignmentChecker {

  // ---- Members ----
  protected AssignmentEngineImpl _engine;
  protected Key _defaultOwnerID;
  protected Key _rootGroupID;

  // ---- Construction ----

  public AssignmentResolver(AssignmentEngineImpl engine, Key defaultOwnerID, Key rootGroupID) {
    _engine = engine;
    _defaultOwnerID = defaultOwnerID;
    _rootGroupID = rootGroupID;
  }

  public boolean autoAssign(KeyableBean assignableBean, Assignable assignable) {
    return autoAssignHelper(assignableBean, assignable, true);
  }

  public Key prepareForAssignmentChange(KeyableBean assignableOwner, Assignable assignable) {
    Key assignedByUserID = getAssignedByUserId();
    prepareForAssignment(assignableOwner, assignable, null, null, null, assignedByUserID);
    return assignedByUserID;
  }

  /**
   * The method that is called from the bean upon save.
   *
   * @param assignableOwner      The entity that owns the activity
   * @param assignable           The activity
   * @param useDefaults          If this is true then try to assign using the defaults if the
   *                             conditions don't match, else leave them unassigned
   * @return True if the activity has been assigned
   */

  protected boolean autoAssignHelper(KeyableBean assignableOwner, Assignable assignable, boolean useDefaults) {

    // This clears group, user and queue and records the previous values, so the rules start from
    // an empty assignment.
    Key assignedByUserID = prepareForAssignmentChange(assignableOwner, assignable);

    boolean assigned = false;
    try {
      // Apply the selected rules if we can
      assigned = selectAssignmentByRules(assignableOwner, assignable);

    } catch (IllegalAssignmentException e) {
      PLLoggerCategory.ASSIGNMENT.warn("Rules made an illegal assignment: " + e.getMessage());
    }
    // Otherwise, use the defaults
    if (!assigned) {
      if (useDefaults) {
        PLLoggerCategory.ASSIGNMENT.warn("Assignment rules did not reach decision. Using defaults");
        selectDefaults(assignableOwner, assignable);
      }
      else {
        // Assigned still false so return false
        return false;
      }
    }

    finishAssignment(assignableOwner, assignable, assignedByUserID);
    return true;
  }


  /**
   * PLCoreAPI method to assign to a particular user
   * @param bean the Bean
   * @param assignment the Assignable
   * @param groupID the group
   * @param userID the user
   * @throws NoAssignmentFoundException exception
   * @throws IllegalAssignmentException exception
   */
  public void assignToUser(KeyableBean bean, Assignable assignment, Key groupID, Key userID)
      throws NoAssignmentFoundException, IllegalAssignmentException {
    // Unlike autoAssign, a failure here becomes NoAssignmentFoundException, not a false return.
    if (!autoAssign(bean, assignment, groupID, userID)) {
      throw new NoAssignmentFoundException(assignment, PLDisplayKeys.Java_Assign_UnableToFindAssignment);
    }
  }

  /**
   * PLCoreAPI method to assign to a particular user or auto-assign within the group if that fails
   * @param bean - the entity
   * @param assignment - the asssignable
   * @param groupID - the group
   * @param userID - the user
   * @return true if can be assigned
   */
  public boolean autoAssign(KeyableBean bean, Assignable assignment, Key groupID, Key userID) {
    Key assignedByUserID = getAssignedByUserId();
    prepareForAssignment(bean, assignment, groupID, userID, null, assignedByUserID);

    // check some of the default behavior
    if (getDefaultOwnerID().equals(userID) &&
        getRootGroupID().equals(groupID)) {
      setAssigned(bean, assignment);
    }
    else {
      // Check if the current assignment values are allowed
      boolean assigned = checkCurrentAssignment(bean, assignment);
      if (!assigned) {
        // Fall back to the assignment rules
        assigned = selectAssignmentByRules(bean, assignment);
      }
      // Otherwise, give up
      if (!assigned) {
        return false;
      }
    }

    finishAssignment(bean, assignment, assignedByUserID);
    return true;
  }


  /**
   * PLCoreAPI method to assign to a particular queue
   * @param bean the entity
   * @param assignment the assignment
   * @param groupId the group
   * @param queueId the queue
   * @throws NoAssignmentFoundException NoAssignmentFoundException
   * @throws IllegalAssignmentException IllegalAssignmentException
   */
  public void assignToQueue(KeyableBean bean, Assignable assignment, Key groupId, Key queueId)
      throws NoAssignmentFoundException, IllegalAssignmentException {
    Key assignedByUserID = getAssignedByUserId();
    prepareForAssignment(bean, assignment, groupId, null, queueId, assignedByUserID);

    // The requested queue is validated first; only if it is not accepted are the rules consulted.
    boolean assigned = checkCurrentAssignment(bean, assignment);
    if (!assigned) {
      // Fall back to the assignment rules
      assigned = selectAssignmentByRules(bean, assignment);
    }
    // Otherwise, give up
    if (!assigned) {
      throw new NoAssignmentFoundException(assignment, PLDisplayKeys.Java_Assign_UnableToFindAssignment);
    }

    finishAssignment(bean, assignment, assignedByUserID);
  }


  /**
   * PLCoreAPI method to assign to the user who initiated the case (if possible).
   *
   * @param bean       The bean being assigned
   * @param assignment The assignable owned by the bean
   * @throws IllegalAssignmentException   if the assignment can't be made to the user
   */
  public void assignToCaseOwner(KeyableBean bean, Assignable assignment) throws IllegalAssignmentException {
    Key assignedByUserID = getAssignedByUserId();
    prepareForAssignment(bean, assignment, null, null, null, assignedByUserID);

    // The selector's boolean result is ignored; finishAssignment runs even if no case owner was
    // found.
    selectCaseOwner(bean, assignment);

    finishAssignment(bean, assignment, assignedByUserID);
  }

  /* ---- Internal Methods ---- */

  // does nothing by default
  protected void completeManualAssignment(KeyableBean assignableOwner) {}

  protected void prepareForAssignment(KeyableBean assignableOwner, Assignable assignable, Key groupID, Key userID, Key queueID, Key assignedByUserID) {

    PLLoggerCategory.ASSIGNMENT.debug("Beginning assignment for " + assignableOwner.toString());

    // Skipped for beans that still have a temporary ID
    if (!assignableOwner.getID().isTemporary()) {
      completeManualAssignment(assignableOwner);
    }



    // Set the previous values if the previous status was Assigned
    if (assignable.getAssignmentStatus() != null &&
        assignable.getAssignmentStatus().equals(AssignmentStatus.TC_ASSIGNED.get())) {
      InternalMethods.asAssignableInternal(assignable).setPreviousGroupID(InternalMethods.asAssignableInternal(assignable).getAssignedGroupID());
      InternalMethods.asAssignableInternal(assignable).setPreviousUserID(InternalMethods.asAssignableInternal(assignable).getAssignedUserID());
      InternalMethods.asAssignableInternal(assignable).setPreviousQueueID(InternalMethods.asAssignableInternal(assignable).getAssignedQueueID());
    }

    // This order matters: the previous values must be read before these setters overwrite the
    // assignment.
    InternalMethods.asAssignableInternal(assignable).setAssignedByUserID(assignedByUserID);
    InternalMethods.asAssignableInternal(assignable).setAssignedGroupID(groupID);
    InternalMethods.asAssignableInternal(assignable).setAssignedUserID(userID);
    InternalMethods.asAssignableInternal(assignable).setAssignedQueueID(queueID);
  }

  public AssignmentResponse getAssignmentResponse(KeyableBean assignableOwner, Assignable assignable) {

    // A new AssignmentRules is built on every call, so no rule state carries over between items.
    AssignmentRules aar = new AssignmentRules(assignableOwner, assignable);
    aar.selectByRules();
    return aar.getResponseAssignment();
  }

  /**
   * @param response The AssignmentResponse
   * @param assignableOwner The bean being assigned
   * @param assignable The assignable owned by the bean
   * @return True if successfully assigned, else false
   * @throws IllegalAssignmentException An illegal assignment was attempted
   */
  protected boolean processVerbatimResponse(AssignmentResponse response, KeyableBean assignableOwner, Assignable assignable) throws IllegalAssignmentException {

    Group group = loadGroupByIdentifier(response.getGroupID());
    User user = loadUserByIdentifier(response.getUserID());
    AssignableQueue queue = loadQueueByIdentifier(response.getQueueID());

    // A missing group is always fatal for a verbatim response; user and queue are optional one at
    // a time, but at least one must load.
    if (group == null) {
      throw new IllegalAssignmentException(assignableOwner, PLDisplayKeys.Java_Assign_AdapterError_NonExistentGroup);
    }
    // A user ID that was given but does not load is an error, which tells a bad identifier apart
    // from a group-only response.
    if (response.getUserID() != null && user == null) { // user may be null if only group was defined
      throw new IllegalAssignmentException(assignableOwner, PLDisplayKeys.Java_Assign_AdapterError_NonExistentUser);
    }
    // This reuses the non-existent-user message for a queue that does not load.
    if (response.getQueueID() != null && queue == null) { // A queue has been responded but can't be loaded
      throw new IllegalAssignmentException(assignableOwner, PLDisplayKeys.Java_Assign_AdapterError_NonExistentUser);
    }
    // This also catches a response with a group only, which is therefore invalid for the verbatim
    // command.
    if (user == null && queue == null) { // user ID could be set but still be wrong
      throw new IllegalAssignmentException(assignableOwner, PLDisplayKeys.Java_Assign_AdapterError_NoQueueOrUser);
    }

    Key assignedGroupId = group.getID();
    Key assignedUserId = user == null ? null : user.getID();
    Key assignedQueueId = queue == null ? null : queue.getID();

    // Keep the current assignment so it can be restored if the check fails
    Key previousAssignedGroupId = InternalMethods.asAssignableInternal(assignable).getAssignedGroupID();
    Key previousAssignedUserId = InternalMethods.asAssignableInternal(assignable).getAssignedUserID();
    Key previousAssignedQueueId = InternalMethods.asAssignableInternal(assignable).getAssignedQueueID();

    InternalMethods.asAssignableInternal(assignable).setAssignedGroupID(assignedGroupId);
    InternalMethods.asAssignableInternal(assignable).setAssignedUserID(assignedUserId);
    InternalMethods.asAssignableInternal(assignable).setAssignedQueueID(assignedQueueId);
    // An IllegalAssignmentException from the check is turned into false after the rollback, so the
    // caller falls back to defaults instead of propagating the error.
    try {
      return checkCurrentAssignment(assignableOwner, assignable);
    }
    catch (IllegalAssignmentException iae) {
      InternalMethods.asAssignableInternal(assignable).setAssignedGroupID(previousAssignedGroupId);
      InternalMethods.asAssignableInternal(assignable).setAssignedUserID(previousAssignedUserId);
      InternalMethods.asAssignableInternal(assignable).setAssignedQueueID(previousAssignedQueueId);
      return false;
    }
  }


  /**
   * @param response The AssignmentResponse
   * @param assignableOwner The bean being assigned
   * @param assignable The assignable owned by the bean
   * @return True if successfully assigned, else false
   * @throws IllegalAssignmentException An illegal assignment was attempted
   */
  protected boolean processRoundRobinUserResponse(AssignmentResponse response, KeyableBean assignableOwner, Assignable assignable) throws IllegalAssignmentException {
    Group group = loadGroupByIdentifier(response.getGroupID());

    if (group == null) {
      throw new IllegalAssignmentException(assignableOwner, PLDisplayKeys.Java_Assign_AdapterError_NonExistentGroup);
    }

    Key assignedGroupId = group.getID();
    Key previousAssignedGroupId = InternalMethods.asAssignableInternal(assignable).getAssignedGroupID();
    Key previousAssignedUserId = InternalMethods.asAssignableInternal(assignable).getAssignedUserID();

    RoundRobinUserSelector roundRobinSelector = PLDependencies.getAssignmentEngine().getAssignmentSelectors().getRoundRobinUserSelector();
    // The selector picks a user within the resolved group; the queue is left as it was and is not
    // part of the rollback.
    Key assignedUserId = roundRobinSelector.findUserAssignment(assignedGroupId, assignableOwner, false);

    InternalMethods.asAssignableInternal(assignable).setAssignedGroupID(assignedGroupId);
    InternalMethods.asAssignableInternal(assignable).setAssignedUserID(assignedUserId);

    try {
      return checkCurrentAssignment(assignableOwner, assignable);
    }
    catch (IllegalAssignmentException iae) {
      InternalMethods.asAssignableInternal(assignable).setAssignedGroupID(previousAssignedGroupId);
      InternalMethods.asAssignableInternal(assignable).setAssignedUserID(previousAssignedUserId);
      return false;
    }
  }

  /**
   * @param response The AssignmentResponse
   * @param assignableOwner The bean being assigned
   * @param assignable The assignable owned by the bean
   * @return True if successfully assigned, else false
   * @throws IllegalAssignmentException An illegal assignment was attempted
   */
  protected boolean processPriorInvolvementResponse(AssignmentResponse response, KeyableBean assignableOwner, Assignable assignable) throws IllegalAssignmentException {
    Group group = loadGroupByIdentifier(response.getGroupID());

    if (group == null) {
      throw new IllegalAssignmentException(assignableOwner, PLDisplayKeys.Java_Assign_AdapterError_NonExistentGroup);
    }

    Key assignedGroupId = group.getID();
    Key previousAssignedGroupId = InternalMethods.asAssignableInternal(assignable).getAssignedGroupID();
    Key previousAssignedUserId = InternalMethods.asAssignableInternal(assignable).getAssignedUserID();

    PriorCaseInvolvementSelector pics = PLDependencies.getAssignmentEngine().getAssignmentSelectors().getPriorCaseInvolvementSelector();
    // The group comes from the response and the user from prior involvement; only group and user
    // are restored if the check fails.
    Key assignedUserId = pics.getPreviouslyInvolvedUserID(assignableOwner, assignable, assignedGroupId);

    InternalMethods.asAssignableInternal(assignable).setAssignedGroupID(assignedGroupId);
    InternalMethods.asAssignableInternal(assignable).setAssignedUserID(assignedUserId);

    try {
      return checkCurrentAssignment(assignableOwner, assignable);
    }
    catch (IllegalAssignmentException iae) {
      InternalMethods.asAssignableInternal(assignable).setAssignedGroupID(previousAssignedGroupId);
      InternalMethods.asAssignableInternal(assignable).setAssignedUserID(previousAssignedUserId);
      return false;
    }
  }

  /**
   * @param response The AssignmentResponse
   * @param assignableOwner The bean being assigned
   * @param assignable The assignable owned by the bean
   * @return True if successfully assigned, else false
   * @throws IllegalAssignmentException An illegal assignment was attempted
   */
  protected boolean processIssueOwnerResponse(AssignmentResponse response, KeyableBean assignableOwner, Assignable assignable) throws IllegalAssignmentException {
    // Any IllegalAssignmentException from the case owner selector counts as not assigned, so the
    // response is unused here.
    try {
      return selectCaseOwner(assignableOwner, assignable);
    }
    catch (IllegalAssignmentException iae) {
      return false;
    }
  }

  /**
   * @param response The AssignmentResponse
   * @param assignableOwner The bean being assigned
   * @param assignable The assignable owned by the bean
   * @return True if successfully assigned, else false
   * @throws IllegalAssignmentException An illegal assignment was attempted
   */
  public boolean processManualAssignmentResponse(AssignmentResponse response, KeyableBean assignableOwner, Assignable assignable) throws IllegalAssignmentException {

    // The reviewer may fail to load; createManualReviewActivity then falls back to the group
    // supervisor.
    User reviewer = loadUserByIdentifier(response.getReviewerId());
    Group group = loadGroupByIdentifier(response.getGroupID());

    if (group == null) {
      throw new IllegalAssignmentException(assignableOwner, PLDisplayKeys.Java_Assign_AdapterError_NonExistentGroup);
    }

    Key assignedGroupId = group.getID();

    // Only the group is set; the status becomes manual and the method reports success without
    // running checkCurrentAssignment.
    InternalMethods.asAssignableInternal(assignable).setAssignedGroupID(assignedGroupId);

    createManualReviewActivity(assignableOwner, assignable, reviewer);
    InternalMethods.asAssignableInternal(assignable).setAssignmentStatus(AssignmentStatus.TC_MANUAL.get());
    return true;
  }

  /**
   * @param response The AssignmentResponse
   * @param assignableOwner The bean being assigned
   * @param assignable The assignable owned by the bean
   * @return True if successfully assigned, else false
   * @throws IllegalAssignmentException An illegal assignment was attempted
   */
  protected boolean processRoundRobinWithinGroupsResponse(AssignmentResponse response, KeyableBean assignableOwner, Assignable assignable) throws IllegalAssignmentException {
    // The response names a group type, not a group; the selector returns the group and user
    // together.
    GroupType groupType = GroupType.getTypeKey(response.getGroupType());
    if (groupType == null) {
      throw new IllegalAssignmentException(assignableOwner, PLDisplayKeys.Java_Assign_AdapterError_NonExistentGroupType);
    }

    Key previousAssignedGroupId = InternalMethods.asAssignableInternal(assignable).getAssignedGroupID();
    Key previousAssignedUserId = InternalMethods.asAssignableInternal(assignable).getAssignedUserID();

    RoundRobinWithinGroupsSelector rrwgs = PLDependencies.getAssignmentEngine().getAssignmentSelectors().getRoundRobinWithinGroupsSelector();
    GroupUser groupuser = rrwgs.findUserAssignment(groupType, assignableOwner);

    // Group and user both come from the single GroupUser returned by the selector.
    InternalMethods.asAssignableInternal(assignable).setAssignedGroupID(InternalMethods.asGroupUserInternal(groupuser).getGroupID());
    InternalMethods.asAssignableInternal(assignable).setAssignedUserID(InternalMethods.asGroupUserInternal(groupuser).getUserID());

    // Should not need to use supervisor at this point since user was found by the selector at least
    try {
      return checkCurrentAssignment(assignableOwner, assignable);
    }
    catch (IllegalAssignmentException iae) {
      InternalMethods.asAssignableInternal(assignable).setAssignedGroupID(previousAssignedGroupId);
      InternalMethods.asAssignableInternal(assignable).setAssignedUserID(previousAssignedUserId);
      return false;
    }
  }

  /**
   * Process the assigment response, applying its setting to the assignable and
   * performing any required post-processing.
   *
   * @param response The AssignmentResponse
   * @param assignableOwner The bean being assigned
   * @param assignable The assignable owned by the bean
   * @return True if successfully assigned, else false
   * @throws IllegalAssignmentException An illegal assignment was attempted
   */
  protected boolean processAssignmentResponse(AssignmentResponse response, KeyableBean assignableOwner, Assignable assignable) throws IllegalAssignmentException {

    boolean assigned = false;
    AssignmentCommand command = response.getAssignmentCommand();

    // Apply the selection
    if (command == AssignmentCommand.ASSIGN_VERBATIM) {
      assigned = processVerbatimResponse(response, assignableOwner, assignable);
    }

    else if (command == AssignmentCommand.ASSIGN_ROUND_ROBIN_USER) {
      assigned = processRoundRobinUserResponse(response, assignableOwner, assignable);
    }

    else if (command == AssignmentCommand.ASSIGN_PRIOR_INVOLVEMENT) {
      assigned = processPriorInvolvementResponse(response, assignableOwner, assignable);
    }

    else if (command == AssignmentCommand.ASSIGN_ISSUE_OWNER) {
      assigned = processIssueOwnerResponse(response, assignableOwner, assignable);
    }

    else if (command == AssignmentCommand.ASSIGN_MANUALLY) {
      assigned = processManualAssignmentResponse(response, assignableOwner, assignable);
    }

    else if (command == AssignmentCommand.ASSIGN_ROUND_ROBIN_WITHIN_GROUPS) {
      assigned = processRoundRobinWithinGroupsResponse(response, assignableOwner, assignable);
    }
    else if (command == AssignmentCommand.ASSIGN_NOT_FOUND) {
      // the rules did not effect the selection
    }
    else {
      // the rules returned something unknown
      PLLoggerCategory.ASSIGNMENT.error("Unknown assignment command " + command + "received.");
    }

    // Potentially give to the manual review bucket,
    // depending on the command and review assignment flag
    maybeAssignReviewer(response, assignableOwner, assignable);

    if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
      PLLoggerCategory.ASSIGNMENT.debug("Assigned item " + assignable.getDisplayName() + " " +
          "to group [" + (assignable.getAssignedGroup() == null ? "null" : assignable.getAssignedGroup().getDisplayName()) + "] " +
          "and user [" + (assignable.getAssignedUser() == null ? "null" : assignable.getAssignedUser().getDisplayName()) + "]");
    }
    return assigned;
  }

  
  public void maybeAssignReviewer(AssignmentResponse response, KeyableBean assignableOwner, Assignable assignable) {
    // Manual and not-found commands are excluded: manual already created its review activity, and
    // not-found has nothing to review.
    if (response.isReviewAssignment() &&
        response.getAssignmentCommand() != AssignmentCommand.ASSIGN_MANUALLY &&
        response.getAssignmentCommand() != AssignmentCommand.ASSIGN_NOT_FOUND) {
      User reviewer = null;
      if (response.getReviewerId() != null) {
        reviewer = loadUserByIdentifier(response.getReviewerId());
      }
      // A null reviewer, whether the ID is absent or fails to load, sends the review to the
      // supervisor of the assigned group.
      if (reviewer == null) {
        PLLoggerCategory.ASSIGNMENT.warn("Illegal identifier specified for reviewerId. Using group supervisor");
      }

      createManualReviewActivity(assignableOwner, assignable, reviewer);
      InternalMethods.asAssignableInternal(assignable).setAssignmentStatus(AssignmentStatus.TC_MANUAL.get());
    }
  }

  protected boolean selectAssignmentByRules(KeyableBean assignableOwner, Assignable assignable) throws IllegalAssignmentException {
      AssignmentResponse assignmentResponse = null;

      try {
        assignmentResponse = getAssignmentResponse(assignableOwner, assignable);
      }
      catch (PluginException afe) {
        // On plugin failure, defaults are applied here and false is still returned, so
        // autoAssignHelper with useDefaults applies them a second time.
        PLLoggerCategory.ASSIGNMENT.error("Assignment plugin failed. Assigning using defaults.", afe);
        selectDefaults(assignableOwner, assignable);
        return false;
      }
      // A null response is replaced by an empty one, which processAssignmentResponse handles like
      // any other response.
      if (assignmentResponse == null) {
        PLLoggerCategory.ASSIGNMENT.error("Assignment plugin returned null result. Relying on default behavior.");
        assignmentResponse = new AssignmentResponse();
      }

      return processAssignmentResponse(assignmentResponse, assignableOwner, assignable);
  }

  protected boolean selectCaseOwner(KeyableBean assignableOwner, Assignable assignable) throws IllegalAssignmentException {
    AssignmentSelectors assignmentSelectors = PLDependencies.getAssignmentEngine().getAssignmentSelectors();
    CaseOwnerSelector caseOwnerSelector = assignmentSelectors.getCaseOwnerSelector();
    return caseOwnerSelector.assignToCaseOwner(assignableOwner, assignable);
  }


  protected void selectDefaults(KeyableBean assiganbleOwner, Assignable assignable) {
    // The supervisor fallback applies only when a group is already chosen; with no group, the next
    // step replaces both group and user.
    if (InternalMethods.asAssignableInternal(assignable).getAssignedUserID() == null &&
        InternalMethods.asAssignableInternal(assignable).getAssignedGroupID() != null) {
      // If it failed, then assign it to the group supervisor
      PLLoggerCategory.ASSIGNMENT.warn("Assignment: rules did not select user; assigning to group supervisor");
      InternalMethods.asAssignableInternal(assignable).setAssignedUserID(InternalMethods.asGroupInternal(assignable.getAssignedGroup()).getSupervisorID());
    }

    if (InternalMethods.asAssignableInternal(assignable).getAssignedUserID() == null) {
      // If it STILL fails, assign it to the installation default owner
      PLLoggerCategory.ASSIGNMENT.warn("Assignment: unable to assign; assigning to system default owner");
      setAssignmentToDefaults(assignable);
    }

    // Every path above has produced a user and a group, unless the supervisor or the default IDs
    // themselves are null.
    Assert.check(InternalMethods.asAssignableInternal(assignable).getAssignedUserID() != null ? null : "Item's assigned user ID is null");
    Assert.check(InternalMethods.asAssignableInternal(assignable).getAssignedGroupID() != null ? null : "Item's assigned group ID is null");
    // Put the activity into the assigned status
    setAssigned(assiganbleOwner, assignable);
  }

  // Sets user to default user/group parent (Root group)
  protected void setAssignmentToDefaults(Assignable assignment) {
    InternalMethods.asAssignableInternal(assignment).setAssignedGroupID(getRootGroupID());
    InternalMethods.asAssignableInternal(assignment).setAssignedUserID(getDefaultOwnerID());
  }

  // Ensures that the current user/group/queue is valid. Throws exception if not
  protected boolean checkCurrentAssignment(KeyableBean assignableOwner, Assignable assignable) throws IllegalAssignmentException {
    // If the activity or attributes are assigned, then just use those values if valid
    boolean assigned = checkAssignment(assignableOwner, assignable);
    if (assigned) {
      setAssigned(assignableOwner, assignable);
    }

    return assigned;
  }

  public void finishAssignment(KeyableBean assignableOwner, Assignable assignable, Key assignedByUserID) {
    PLLoggerCategory.ASSIGNMENT.debug("Finished assignment for " + assignableOwner.toString());

    // Only an owner that is itself Assignable gets the internal finish step; the assignedByUserID
    // argument is not used.
    if (assignableOwner instanceof Assignable) {
      Assignable assignableOwnerAsAssignable = (Assignable) assignableOwner;
      InternalMethods.asAssignableInternal(assignableOwnerAsAssignable).finishAssignment();
    }
  }

  protected void createManualReviewActivity(KeyableBean assignableOwner, Assignable assignable) {
    Group assignedGroup = null;
    Key assignedGroupID = null;
    Key assignedUserID = null;

    // With no assigned group, the review activity is created with null group and user.
    assignedGroup = assignable.getAssignedGroup();

    if (assignedGroup != null) {
      assignedUserID = InternalMethods.asGroupInternal(assignedGroup).getSupervisorID();
      assignedGroupID = assignedGroup.getID();
    }
    createReviewActivity(assignableOwner, assignedGroupID, assignedUserID);
  }

  protected void createManualReviewActivity(KeyableBean assignableOwner, Assignable assignable, User reviewer) {
    if (reviewer == null) {
      createManualReviewActivity(assignableOwner, assignable);
    }
    else {
      List reviewerGroupIDs = InternalMethods.asUserInternal(reviewer).getMemberGroupIDs();
      // The reviewer's membership in the assigned group is preferred; otherwise the reviewer's own
      // default group is used.
      if (reviewerGroupIDs.contains(InternalMethods.asAssignableInternal(assignable).getAssignedGroupID())) {
        createReviewActivity(assignableOwner, InternalMethods.asAssignableInternal(assignable).getAssignedGroupID(), reviewer.getID());
      } else if (reviewerGroupIDs.size() != 0) {
        createReviewActivity(assignableOwner, InternalMethods.asUserInternal(reviewer).getDefaultAssignmentGroupID(), reviewer.getID());
      } else {
        PLLoggerCategory.ASSIGNMENT.error("Attempt to give manual review activity to user without group. Assigning to basis group supervisor");
        createManualReviewActivity(assignableOwner, assignable);
      }
    }
  }

  protected void createReviewActivity(KeyableBean assignableOwner, Key assignedGroupId, Key assignedUserId) {
    // empty base implementation
  }
  
  /* ---- CASCADE-SPECIFIC METHODS ---- */

  public void copyAssignmentForCascade(Assignable source, KeyableBean target, Assignable assignment) {
    // Always copies the source assignment to the target
    copyAssignment(target, source, assignment);
  }

  public void chooseDefaultsForCascade(KeyableBean target, Assignable assignment) {
    // The assignment is cleared first so selectDefaults always ends at the root group and the
    // default owner.
    InternalMethods.asAssignableInternal(assignment).setAssignedUserID(null);
    InternalMethods.asAssignableInternal(assignment).setAssignedGroupID(null);
    InternalMethods.asAssignableInternal(assignment).setAssignmentStatus(AssignmentStatus.TC_UNASSIGNED.get());

    selectDefaults(target, assignment);
    // Previous equals current afterwards, so this default pick does not look like a reassignment.
    InternalMethods.asAssignableInternal(assignment).setPreviousUserID(InternalMethods.asAssignableInternal(assignment).getAssignedUserID());
    InternalMethods.asAssignableInternal(assignment).setPreviousGroupID(InternalMethods.asAssignableInternal(assignment).getAssignedGroupID());
  }

  public void copyAssignment(KeyableBean targetAssignableOwner, Assignable sourceAssignable, Assignable targetAssignable) {
    // The target's current values become its previous ones before the source's values overwrite
    // them.
    InternalMethods.asAssignableInternal(targetAssignable).setPreviousUserID(InternalMethods.asAssignableInternal(targetAssignable).getAssignedUserID());
    InternalMethods.asAssignableInternal(targetAssignable).setPreviousGroupID(InternalMethods.asAssignableInternal(targetAssignable).getAssignedGroupID());

    InternalMethods.asAssignableInternal(targetAssignable).setAssignedGroupID(InternalMethods.asAssignableInternal(sourceAssignable).getAssignedGroupID());
    InternalMethods.asAssignableInternal(targetAssignable).setAssignedUserID(InternalMethods.asAssignableInternal(sourceAssignable).getAssignedUserID());
    AssignmentStatus as = sourceAssignable.getAssignmentStatus();
    // Only a fully assigned source marks the target assigned; any other status, including null,
    // leaves the target pending.
    if (as != null && as.equals(AssignmentStatus.TC_ASSIGNED.get())) {
      setAssigned(targetAssignableOwner, targetAssignable);
    }
    else {
      InternalMethods.asAssignableInternal(targetAssignable).setAssignmentStatus(AssignmentStatus.TC_PENDINGASSIGNMENT.get());
    }
  }

  public void setAssigned(KeyableBean assignableOwner, Assignable assignable) {
    InternalMethods.asAssignableInternal(assignable).setAssignmentStatus(AssignmentStatus.TC_ASSIGNED.get());
    // The assignment date is stamped from the system clock each time, so a re-check also refreshes
    // it.
    InternalMethods.asAssignableInternal(assignable).setAssignmentDate(PLDependencies.getSystemClock().getDateTime());
  }

  /* ---- Helper methods for loading entities by public ID ---- */

  protected User loadUserByIdentifier(String userId) {
    return (User) PLDependencies.getCoreFinder().baseFindByPublicId(User.TYPE.get(), userId);
  }

  protected Group loadGroupByIdentifier(String groupId) {
    return (Group) PLDependencies.getCoreFinder().baseFindByPublicId(Group.TYPE.get(), groupId);
  }

  protected AssignableQueue loadQueueByIdentifier(String queueId) {
    return (AssignableQueue)
        PLDependencies.getCoreFinder().baseFindByPublicId(AssignableQueue.TYPE.get(), queueId);
  }

  protected Key getAssignedByUserId() {
    Key assignedByUserID = PLDependencies.getCommonDependencies().getCurrentUserID();
    // With no current user, as in a batch or startup context, the system user is recorded as
    // assigner.
    if (assignedByUserID == null) {
      assignedByUserID = PLDependencies.getUserFinder().findSystemUser();
    }
    return assignedByUserID;
  }

  // ---- Public AssignmentChecker Interface Methods ----

  /**
   * public AssignmentChecker interface method for validating assignment.
   * @param assignableOwner - the owner
   * @param assignable - the assignable
   * @return boolean
   * @throws IllegalAssignmentException IllegalAssignmentException
   */
  @Override
  public boolean checkAssignment(KeyableBean assignableOwner, Assignable assignable)
      throws IllegalAssignmentException {
    boolean isValid = false;
    Key groupID = InternalMethods.asAssignableInternal(assignable).getAssignedGroupID();
    Key userID = InternalMethods.asAssignableInternal(assignable).getAssignedUserID();
    Key queueID = InternalMethods.asAssignableInternal(assignable).getAssignedQueueID();

    //  If no group is set then the user and queue must not be set.
    if (groupID == null && (userID != null || queueID != null)) {
      PLLoggerCategory.ASSIGNMENT.warn("Assignment: Group not specified, but requesting assignment to user or queue");
      userID = null;
      queueID = null;
      InternalMethods.asAssignableInternal(assignable).setAssignedUserID(userID);
      InternalMethods.asAssignableInternal(assignable).setAssignedQueueID(queueID);
    }

    // Only one or the other must be specified
    Assert.check(userID != null && queueID != null ? "Assignment: User and queue specified" : null);

    // Valid only if a group and either a user or a queue are set
    if ((userID != null || queueID != null) && groupID != null) {
      // The group is checked first because the user and queue checks both dereference the assigned
      // group.
      ensureGroupIdIsValid(assignableOwner, assignable, groupID);
      if (userID != null) {
        ensureUserIdIsValid(assignableOwner, assignable, groupID, userID);
      }
      else {
        ensureQueueIdIsValid(assignableOwner, assignable, groupID, queueID);
      }
      // If we've made it this far, then the assignment is legitimate
      isValid = true;
    }
    return isValid;
  }

  // by default bases on the GW permissions
  // can be overridden to be drawn from elsewhere
  public PermissionKeys.PermissionKey getRequiredPermission(KeyableBean item) {
    // Review activities need the review permission instead of the per-entity own permission.
    if (item instanceof Activity) {
      Activity activity = (Activity) item;
      if (activity.getType().equals(ActivityType.TC_ASSIGNMENTREVIEW.get())) {
        return ActivityBasePermissionKeys.REVIEW_ASSIGNMENT;
      }
    }
    ApplicationPermissionKeys keys = PLDependencies.getApplicationPermissionKeys();
    IEntityType type = item.getIntrinsicType();
    if (keys != null && type != null) {
      // This uses the "own" permission of the entity type; null means owning needs no permission.
      return keys.getPermissionKey(type, "own");
    }
    return null;
  }

  @Override
  public PermissionKeys.PermissionKey getMissingPermissionToOwn(KeyableBean assignableOwner, Key userID) {
    // Get the permission key required to own the item, if any
    PermissionKeys.PermissionKey requiredPerm = getRequiredPermission(assignableOwner);
    if (requiredPerm == null) {
      // No permission required at all to own the item.
      // Return null, owning this item is always OK.
      return null;
    }
    // Load the user.
    User user = (User) PLDependencies.getCommonDependencies().getEntitySource().loadBean(userID);
    // An unknown user ID fails the assertion instead of being treated as missing permission.
    Assert.check(user != null ? null : "User not found: " + userID.getValue());
    // Tests if the user has the permission and is active
    if (InternalMethods.asUserInternal(user).hasPermission(assignableOwner, requiredPerm) &&
        !Boolean.TRUE.equals(user.isRetired()) &&
        !Boolean.FALSE.equals(user.getCredential().isActive())) {
      // Check to see if there is a secondary permission required to own the entity
      SystemPermissionType secondaryPermission =
          PLDependencies.getGWSecurityManager().getRequiredPermissionToOwn(assignableOwner);
      if (secondaryPermission == null ||
          // Check if the user has the secondary perm
          InternalMethods.asUserInternal(user).hasCustomPermission(assignableOwner, secondaryPermission)) {
        // No secondary permission, or has the secondary permission
        return null;
      }
    }
    // Not allowed to own.  Return the primary permission reason why
    return requiredPerm;
  }

  private void ensureGroupIdIsValid(KeyableBean assignableOwner, Assignable assignable, Key groupID) {
    Group group =  assignable.getAssignedGroup();
    Boolean isRetired = group.isRetired();

    if (isRetired != null && isRetired) {
      PLLoggerCategory.ASSIGNMENT.warn("Assignment resolver: Attempt to assign to retired group: " + groupID);
      throw new IllegalAssignmentException(assignableOwner, PLDisplayKeys.Java_Assign_AssignedToRetiredGroup, group);
    }
  }

  private void ensureUserIdIsValid(KeyableBean assignableOwner, Assignable assignable, Key groupID, Key userID) {
    // Non-membership only logs; it does not block the assignment.
    if (!assignable.getAssignedGroup().isMember(userID)) {
      PLLoggerCategory.ASSIGNMENT.warn("Assignment: User (id:" + userID.getValue() +
          ") not a member of group (id:" + groupID.getValue() + ").  " +
          "Assignment will proceed, but check if rules need to be updated " +
          "(can also happen if client needs a refresh)");
      // We are allowing non-members for now.
    }

    // Note that by checking activate it also won't autoAssign to inactive users
    User assignedUser = assignable.getAssignedUser();
    Boolean isRetired = assignedUser.isRetired();
    // The user is read through the assignable rather than by userID; the two match because the ID
    // was just set on it.
    Boolean isActive = assignedUser.getCredential().isActive();

    if (isRetired != null && isRetired) {
      PLLoggerCategory.ASSIGNMENT.warn("Assignment resolver: Attempt to assign to retired user: " + assignedUser.getDisplayName());
      throw new IllegalAssignmentException(assignableOwner, PLDisplayKeys.Java_Assign_AssignedToRetiredUser, assignedUser);
    }

    if (isActive != null && !isActive) {
      PLLoggerCategory.ASSIGNMENT.warn("Assignment resolver: Attempt to assign to inactive user: " + assignedUser.getDisplayName());
      throw new IllegalAssignmentException(assignableOwner, PLDisplayKeys.Java_Assign_AssignedToInactiveUser, assignedUser);
    }

    PermissionKeys.PermissionKey neededPermission = getMissingPermissionToOwn(assignableOwner, userID);
    if (neededPermission != null) {
      PLLoggerCategory.ASSIGNMENT.warn("Assignment: User (id:" + userID.getValue() +
          ") does not have permission to be assigned item (owning the item requires '" +
          neededPermission + "' permission)");
      throw new IllegalAssignmentException(assignableOwner, assignedUser, neededPermission);
    }
  }

  private void ensureQueueIdIsValid(KeyableBean assignableOwner, Assignable assignable, Key groupID, Key queueID) {
    //  If a queue is specified it must exist in the specified group.
    AssignableQueue queue = assignable.getAssignedQueue();
    // The queue must belong to the assigned group before its retired flag is even checked.
    if (!InternalMethods.asAssignableQueueInternal(queue).getGroupID().equals(groupID)) {
      PLLoggerCategory.ASSIGNMENT.warn("Assignment: Queue (id:" + queueID.getValue() + ") does not belong to group (id:" + groupID.getValue() + ")");
      throw new IllegalAssignmentException(assignableOwner, PLDisplayKeys.Java_Assign_AssignedToQueueNotInGroup, queue);
    }

    Boolean isRetired = queue.isRetired();
   
    if (isRetired != null && isRetired) {
      PLLoggerCategory.ASSIGNMENT.warn("Assignment resolver: Attempt to assign to retired queue: " + queue.getDisplayName());
      throw new IllegalAssignmentException(assignableOwner, PLDisplayKeys.Java_Assign_AssignedToRetiredQueue, queue);
    }
  }

  /* ---- Accessors ---- */

  public Key getDefaultOwnerID() {
    return _defaultOwnerID;
  }

  public Key getRootGroupID() {
    return _rootGroupID;
  }
}
