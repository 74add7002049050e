/*
 * Chooses the next assignee from a round-robin state by weighted rotation and writes the outcome
 * back into that state. findAssignment sorts the assignee keys and uses findStartIndex to resume
 * after the last pick. It then walks the ring, skipping assignees who fail the permission check,
 * fall outside the optional candidate set, are inactive users or have a zero load factor. Each
 * remaining assignee adds its load factor to a running load, and the first to reach
 * MAX_LOAD_FACTOR wins and keeps only the remainder.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.RoundRobinSelectorBase;
import com.elnovio.pl.domain.assignment.RoundRobinState;
import com.elnovio.pl.domain.assignment.UserSelectorPermissionChecker;
import com.elnovio.pl.domain.assignment.UserSelectorPermissionCheckerStandardImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.EntitySource;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.assignment.AssignmentType;
import gw.entity.IEntityType;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.VacationStatusType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.Assert;

import java.util.Arrays;
import java.util.Set;

public class DynamicAssignmentUtilInternal {
  /**
   * Threshold a running load must reach to win, the amount taken off the winner's load, and the
   * highest allowed load factor.
   */
  public static final int MAX_LOAD_FACTOR = 100;

  /**
   * Shared across threads; it is read and written only by the synchronized getter and setter,
   * which both hold the class lock.
   */
  private static UserSelectorPermissionChecker _userPermissionChecker;

  private DynamicAssignmentUtilInternal() {//prevent instantiation
  }

    /**
     * Returns null when the state has no assignees or none is eligible; a null
     * assigneesToChooseFrom means no candidate filter. Loads of eligible assignees passed over on
     * the way to the winner are updated too.
     */
    public static Key findAssignment(RoundRobinState roundRobinState, Set<Key> assigneesToChooseFrom, AssignmentType assignmentType, KeyableBean assignableOwner) {
    // load the assignees array
    Key[] assignees = roundRobinState.getAssigneeIds();
    if ( assignees == null || assignees.length == 0 ) {
      PLLoggerCategory.ASSIGNMENT.debug( "DynamicAssignmentUtil: No assignees found for round robin state, returning null" );
      return null;
    }
    // sort the array to compare correctly
    Arrays.sort(assignees);

    // determine the first assignee in the list
    int assigneeIndex = findStartIndex(roundRobinState, assignees);

    // Keep looping until we find the user with a current load that is more or equal to 100 exactly once
    // Keep track of the last user we assigned so that we can begin searching at the next user in the list
    boolean eligibleAssigneeFound = false;

    @SuppressWarnings({"deprecation"})
    EntitySource entitySource = PLDependencies.getCommonDependencies().getEntitySource();

    // Building the name list costs one bean load per assignee, so it runs only with debug logging
    // on.
    if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
      PLLoggerCategory.ASSIGNMENT.debug("DynamicAssignmentUtil: Choosing from list of assignees of size: " + assignees.length);
      StringBuilder builder = new StringBuilder();
      builder.append("DynamicAssignmentUtil: List of potential assignees: ");
      for (int i = 0; i < assignees.length; i++) {
        Key id = assignees[i];
        builder.append(entitySource.loadBean(id).getDisplayName());
        if (i < assignees.length-1) {
          builder.append(",");
        }
      }
      PLLoggerCategory.ASSIGNMENT.debug(builder.toString());
    }

    // The index i bounds only the first pass: with no eligible assignee the loop ends after one
    // turn, but once one is found it keeps circling until a load reaches 100. Example: factors
    // A=50 and B=100, both at load 0, with A sorted before B, starting at A: A goes to 50, then B
    // reaches 100 and wins with 0 left; the next call wraps to A, which reaches 100 and wins.
    for (int i = 0; (i < assignees.length || eligibleAssigneeFound); i++) {
      Key assigneeID = assignees[assigneeIndex];
      if ( assigneeCanOwnObject(assigneeID, assignmentType, assignableOwner)
           && (assigneesToChooseFrom == null || assigneesToChooseFrom.contains(assigneeID))) {

        // Inactive users are skipped without changing their current load.
        if(isInactive(assigneeID))
        {
          if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
            PLLoggerCategory.ASSIGNMENT.debug("DynamicAssignmentUtil: Skipping assignee due to inactivity: " + entitySource.loadBean(assigneeID).getDisplayName());
          }
        }
        else
        {
          // find load factor for the current user.
          int loadFactor = roundRobinState.getLoadFactor(assigneeID);
          // sanity check assumptions
          Assert.check(loadFactor >= 0 && loadFactor <= 100 ? null : "Load factor must be between 0 and 100");
          // A zero factor does not count as eligible, so a ring of only zero-factor assignees ends
          // after one pass with null.
          if (loadFactor == 0) {
            if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
              PLLoggerCategory.ASSIGNMENT.debug("DynamicAssignmentUtil: Skipping assignee due to a load factor of zero: " + entitySource.loadBean(assigneeID).getDisplayName());
            }
          } else {
            eligibleAssigneeFound = true;
          
            // Add new load to the current load
            int currentLoad = roundRobinState.getCurrentLoad(assigneeID);
            // Stored loads stay below 100 because a winner keeps only what exceeds 100, so adding
            // a factor of at most 100 gives at most 199.
            Assert.check(currentLoad >= 0 && currentLoad < 100 ? null : "Load factor must be between 0 and 100");
            // Example: a load of 70 plus a factor of 40 gives 110, which wins and stores 10.
            currentLoad += loadFactor;
          
            // if the current load is >= 100 return the user
            if (currentLoad >= MAX_LOAD_FACTOR) {
              // assign new load
              roundRobinState.setCurrentLoad(assigneeID, currentLoad - MAX_LOAD_FACTOR);
              // Reset last assignee to current user
              roundRobinState.setLastAssignee(assigneeID);
              return assigneeID;
            }
          
            // assign new load
            roundRobinState.setCurrentLoad(assigneeID, currentLoad);
          }
        }
      } else {
        if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
          PLLoggerCategory.ASSIGNMENT.debug("DynamicAssignmentUtil: Skipping assignee due to permission issues or absence from list of candidates: " + entitySource.loadBean(assigneeID).getDisplayName());
        }
      }
      //go one step further ringwise.
      assigneeIndex = (assigneeIndex+1)%assignees.length;
    }

    // No eligible assignee was found on the pass, so no load and no last assignee was changed.
    PLLoggerCategory.ASSIGNMENT.debug("DynamicAssignmentUtil: No eligible users found, returning null");
    return null;
  }

  /**
   * Only users can be inactive, meaning their vacation status equals TC_INACTIVE; group keys,
   * other entity types and a user key whose bean loads as null all give false.
   */
  private static boolean isInactive(Key assigneeID) {
    boolean isInactive = false;
    IEntityType type = assigneeID.getType();
    if(Group.TYPE.get().isAssignableFrom(type)) {

    }
    else if(User.TYPE.get().isAssignableFrom(type))
    {
      User user = (User) PLDependencies.getCommonDependencies().getEntitySource().loadBean(assigneeID);
      if(user != null)
      {
        isInactive = user.getVacationStatus().equals(VacationStatusType.TC_INACTIVE.get());
      }
    }
    return isInactive;
  }

  /**
   * Group keys and keys of other types always pass; only user keys go to the shared permission
   * checker.
   */
  private static boolean assigneeCanOwnObject(Key assineeKey, AssignmentType assignmentType, KeyableBean assignableOWner) {
    boolean result = true;
    IEntityType type = assineeKey.getType();
    if(Group.TYPE.get().isAssignableFrom(type))
    {

    }
    else if(User.TYPE.get().isAssignableFrom(type))
    {
      result = getUserPermissionChecker().userHasPermissionToOwn(assineeKey, assignmentType, assignableOWner);
    }
    return result;
  }

  /**
   * Creates the standard checker whenever none is set, including after the setter has stored null.
   */
  private static synchronized UserSelectorPermissionChecker getUserPermissionChecker()
  {
    if(_userPermissionChecker == null)
    {
      _userPermissionChecker = new UserSelectorPermissionCheckerStandardImpl();
    }

    return _userPermissionChecker;
  }

  /**
   * Expects keys sorted ascending and returns the index of the first key ordering after the last
   * assignee, else 0, so it also works when that assignee has left the list. Example with
   * K1<K2<K3: last K2 gives 1, last K3 wraps to 0, and a removed key between K1 and K2 gives 1.
   */
  private static int findStartIndex(RoundRobinState roundRobinState, Key[] sortedAssignees)  {
    Key lastAssignee = roundRobinState.getLastAssignee();
    int assigneeIndex = 0;
    if (lastAssignee == null) {
      PLLoggerCategory.ASSIGNMENT.debug( "DynamicAssignmentUtil: No last assignee found, starting with first assignee");
    } else {
      EntitySource entitySource = PLDependencies.getCommonDependencies().getEntitySource();
      if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
        PLLoggerCategory.ASSIGNMENT.debug("DynamicAssignmentUtil: Last assignee: " + entitySource.loadBean(lastAssignee).getDisplayName());
      }
      // the secondary load expects the first assignee to be the assignee after the last one in the array

      boolean found = false;
      for (int i = 0; i < sortedAssignees.length; i++) {
        Key id = sortedAssignees[i];
        if (id.compareTo(lastAssignee) > 0) {
          // Found the one we want to start with
          assigneeIndex = i;
          found = true;
          PLLoggerCategory.ASSIGNMENT.debug( "DynamicAssignmentUtil: Based on last assignee, index to start selection will be at: " + assigneeIndex);
          break;
        }
      }
      if (!found) {
        PLLoggerCategory.ASSIGNMENT.debug("DynamicAssignmentUtil: Last assignee was last in list or missing, starting with first assignee");
      }
    }
    return assigneeIndex;
  }

  public static synchronized void setUserPermissionChecker(UserSelectorPermissionChecker userSelectorPermissionChecker)
  {
    _userPermissionChecker = userSelectorPermissionChecker;
  }

  /**
   * Derives the assignment type from the object through RoundRobinSelectorBase, then applies the
   * same group and user rules.
   */
  public static boolean assigneeCanOwnObject(Key keyToCheck, KeyableBean assignedObject) {
    AssignmentType assignmentType = RoundRobinSelectorBase.getOwningAssignmentType(assignedObject);
    return assigneeCanOwnObject(keyToCheck, assignmentType, assignedObject);
  }
}
