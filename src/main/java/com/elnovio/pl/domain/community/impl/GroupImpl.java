/*
 * Entity behaviour for a group. It answers membership questions by scanning its GroupUser array,
 * navigates to child and root groups, finds queues by name, and checks permissions when the load
 * factor is set. As a bundle callback, beforeInsert creates two GroupAssignmentState rows, one
 * that includes sub-groups and one that excludes them. beforeRemove checks for users, children and
 * a root group of a live organization before deleting those two rows. beforeUpdate rejects parent
 * cycles and users from a foreign organization.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.assignment.AssignableQueueCounts;
import com.elnovio.pl.domain.community.GroupPermissionKeys;
import com.elnovio.pl.domain.community.gen.GroupStub;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.RemoveCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.ChildGroupException;
import com.elnovio.pl.system.exception.CircularGroupException;
import com.elnovio.pl.system.exception.GroupInUseException;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.exception.RootGroupException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.security.PermCheck;
import com.elnovio.pl.system.typelist.ValidationLevelUtil;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryBeanResult;
import gw.api.validation.ValidationResult;
import gw.internal.ext.org.apache.commons.collections.IteratorUtils;
import gw.pl.activity.entity.Activity;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.validation.typekey.ValidationLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class GroupImpl extends GroupStub implements RemoveCallback, InsertCallback, UpdateCallback, GroupInternal {

  public Activity[] getOpenActivities() {
    IQueryBeanResult query = getActivityQuery();
    // Set before iterating, so the loaded activities both use and update the global bean cache.
    query.setCacheControl(BeanCacheControl.LOAD_USING_AND_UPDATE_GLOBAL_CACHE);
    return (Activity[]) IteratorUtils.toArray(query.iterator(), Activity.class);
  }

  public int getOpenActivityCount() {
    // Runs a fresh count query and does not touch cache control.
    return getActivityQuery().getCount();
  }

  public boolean isSupervisor(Key userId) {
    Key supervisorID = getSupervisorID();
    // A group with no supervisor never matches, even when userId is null.
    return (supervisorID != null) && supervisorID.equals(userId);
  }

  public boolean isSupervisorInChain(final Key userId) {
    // Recurses up the parent chain and stops at the root. Example: for C under B under root A, it
    // checks C, then B, then A.
    return isSupervisor(userId) || (!isThisRootGroup() && getParent().isSupervisorInChain(userId));
  }

  public boolean containsUser(User user) {
    return getGroupUser(user) != null;
  }

  /**
   * userID must be non-null. Only entries whose member flag is set count.
   */
  public boolean isMember(Key userID) {
    boolean retVal = false;
    GroupUser[] groupUsers = getUsers();
    for (int i = 0; i < groupUsers.length; i++) {
      GroupUser gu = groupUsers[i];
      if (userID.equals(InternalMethods.asGroupUserInternal(gu).getUserID()) && gu.isMember()) {
        retVal = true;
        break;
      }
    }
    return retVal;
  }

  /**
   * Removes only the first GroupUser for the user and reports whether one was found.
   */
  public boolean removeUser(User user) {
    boolean retval = false;
    GroupUser[] groupUsers = getUsers();
    for (int gu = 0; gu < groupUsers.length; gu++) {
      if (user.getID().equals(InternalMethods.asGroupUserInternal(groupUsers[gu]).getUserID())) {
        this.removeFromUsers(groupUsers[gu]);
        retval = true;
        break;
      }
    }
    return retval;
  }

  public GroupUser[] getUsersNoSystemUsers() {
    List<GroupUser> filteredUsers = new ArrayList<GroupUser>();
    GroupUser[] users = this.getUsers();
    for (int i = 0; i < users.length; i++) {
      // Keeps the original order and filters on the linked User's system flag.
      if (!users[i].getUser().isSystemUser())
        filteredUsers.add(users[i]);
    }

    return filteredUsers.toArray(new GroupUser[filteredUsers.size()]);
  }

  public GroupUser getGroupUser(User user) {
    GroupUser[] gus = getUsers();
    for (int i = 0; i < gus.length; i++) {
      GroupUser gu = gus[i];
      if (user.getID().equals(InternalMethods.asGroupUserInternal(gu).getUserID())) {
        return gu;
      }
    }
    return null;
  }

  public GroupUser[] getMembers() {
    List<GroupUser> filteredUsers = new ArrayList<GroupUser>();
    GroupUser[] users = this.getUsers();
    for (int i = 0; i < users.length; i++) {
      // Boolean.TRUE.equals treats a null member flag as not a member.
      if (Boolean.TRUE.equals(users[i].isMember()))
        filteredUsers.add(users[i]);
    }

    return filteredUsers.toArray(new GroupUser[filteredUsers.size()]);
  }

  public GroupUser[] getMembersNoSystemUsers() {
    List<GroupUser> filteredUsers = new ArrayList<GroupUser>();
    GroupUser[] users = this.getUsers();
    for (int i = 0; i < users.length; i++) {
      if (Boolean.TRUE.equals(users[i].isMember()) && !users[i].getUser().isSystemUser())
        filteredUsers.add(users[i]);
    }

    return filteredUsers.toArray(new GroupUser[filteredUsers.size()]);
  }

  public GroupUser[] getMembersNoSystemUsersSortedByName() {
    List<GroupUser> filteredUsers = new ArrayList<GroupUser>();
    GroupUser[] users = this.getUsers();
    for (int i = 0; i < users.length; i++) {
      if (Boolean.TRUE.equals(users[i].isMember()) && !users[i].getUser().isSystemUser())
        filteredUsers.add(users[i]);
    }

    GroupUser[] result = filteredUsers.toArray(new GroupUser[filteredUsers.size()]);
    // Sorted in place by GroupUser's natural ordering.
    Arrays.sort(result);
    return result;
  }

  public List getMembersNoSystemUsersAsList() {
    List<User> filteredUsers = new ArrayList<User>();
    GroupUser[] users = this.getUsers();
    for (int i = 0; i < users.length; i++) {
      // Returns the User objects rather than the GroupUser links.
      if (Boolean.TRUE.equals(users[i].isMember()) && !users[i].getUser().isSystemUser())
        filteredUsers.add(users[i].getUser());
    }

    return filteredUsers;
  }

  public Group[] getChildGroupsSortedByName() {
    Group[] result = getChildGroups();
    // Sorted in place by Group's natural ordering.
    Arrays.sort(result);
    return result;
  }


  /**
   * Child keys come from the registered group finder, which is usually the cache. The beans are
   * then loaded through this group's bundle, so changes pending in the bundle are seen.
   */
  public Group[] getChildGroups() {
    // Do not go to the database with a key to a group that has not been inserted.
    if (getID().isTemporary()) {
      return (Group[]) Group.TYPE.get().makeArrayInstance(0);
    }

    IQueryBeanResult<Group> queryProcessor = PLDependencies.getGroupFinder().findByParentId(getID());
    Iterator j = queryProcessor.keyIterator();
    Set<Key> childIds = new HashSet<Key>();
    while (j.hasNext()) {
      // A set, so a key returned more than once is loaded only once.
      childIds.add((Key) j.next());
    }
    List groups = InternalMethods.asBundleInternal(getBundle()).loadBeans(childIds);

    Iterator i = groups.iterator();
    while (i.hasNext()) {
      Group group = (Group) i.next();
      boolean isRetired = group.isRetired();
      boolean isRemoved = InternalMethods.asBundleInternal(getBundle()).isForDelete(group.getID());
      // We do not want to include already retired or deleted groups in the children
      if (isRetired || isRemoved) {
        // Removed through the iterator so the list can shrink while it is being walked.
        i.remove();
      }
    }
    return (Group[]) groups.toArray((Group[]) Group.TYPE.get().makeArrayInstance(groups.size()));
  }

  public AssignableQueueCounts getQueueCounts() {
    return PLDependencies.getAssignableQueueFinder().findGroupQueueCounts(getID());
  }

  public Key getRootGroupId() {
    // Ignores this group: it returns the root found for the current user.
    return PLDependencies.getGroupFinder().findRootGroupForCurrentUser().getID();
  }

  /**
   * True when maybeChild is this group or has this group somewhere up its parent chain. Example:
   * this=A and maybeChild=C with C→B→A; C and B do not match, A does, so the result is true.
   * Reaching a null parent gives false.
   */
  public boolean isAncestor(Group maybeChild) {
    boolean retVal = false;
    if (maybeChild != null) {
      if (getID().equals(maybeChild.getID())) {
        retVal = true;
      } else {
        retVal = isAncestor(maybeChild.getParent());
      }
    }
    return retVal;
  }

  /**
   * Returns AssignableQueue with the matching queueName
   */
  public AssignableQueue getQueue(String queueName) {
    AssignableQueue retVal = null;

    AssignableQueue[] queuesOnGroup = this.getAssignableQueues();
    // Stops at the first queue whose name matches; returns null when none does.
    for (int cntr = 0; retVal == null && cntr < queuesOnGroup.length; cntr++) {
      if (queuesOnGroup[cntr].getName().equals(queueName)) {
        retVal = queuesOnGroup[cntr];
      }
    }

    return retVal;
  }

  /*
  * Updating the load factor requires the manage load factors permission.
  */
  public void setLoadFactor(Integer value) {

    // Throws before any change when the current user lacks the manage load factors permission on
    // this group.
    if (!InternalMethods.asUserInternal(PLDependencies.getCommonDependencies().getCurrentUser())
        .hasPermission(this, GroupPermissionKeys.MANAGE_LOAD_FACTORS))
      throw new InsufficientPermissionException(PLDisplayKeys.Java_Error_Permission_ManageLoadFactors.localize());

    // The PermCheck flag wraps only the parent setter and is cleared in finally, even if the
    // setter throws.
    PermCheck.set();
    try{
      super.setLoadFactor(value);
    }
    finally{
      PermCheck.clear();
    }
  }

  //Remove Callback
  public void beforeRemove()
      throws RootGroupException, GroupInUseException, ChildGroupException {
    // Both checks run before anything is deleted, so a failure leaves the assignment states in
    // place.
    checkIfDeletingRootGroupOfNonDeletedOrg();
    checkForReferencesBeforeRemove();

    //Delete the assignment state that includes sub-groups
    GroupAssignmentState assignmentWithSubs =
        PLDependencies.getGroupAssignmentStateFinder().findByGroupId(getID(), true);
    getBundle().delete(assignmentWithSubs);

    //Delete the assignment state that excludes sub-groups
    GroupAssignmentState assignmentWithoutSubs =
        PLDependencies.getGroupAssignmentStateFinder().findByGroupId(getID(), false);
    getBundle().delete(assignmentWithoutSubs);
  }

  private void checkIfDeletingRootGroupOfNonDeletedOrg() {
    // don't allow deletion of root group if parent org not null and not retired
    if (getOriginalValue(PARENT_PROP.get()) == null && getOrganization() != null && !getOrganization().isRetired()) {
      throw new RootGroupException(this);
    }
  }


  public void checkForReferencesBeforeRemove() {
    failIfHasUsers();
    failIfHasChildrenGroups();
  }

  protected void failIfHasChildrenGroups() {
    // Retired children and children pending deletion are already filtered out by getChildGroups,
    // so they do not block removal.
    if (getChildGroups().length > 0) {
      throw new ChildGroupException(this);
    }
  }

  protected void failIfHasUsers() {
    // Any GroupUser link blocks removal, whether or not it is a member.
    if (getUsers().length > 0) {
      throw new GroupInUseException(this);
    }
  }

  protected void failIfIsRootGroup() {
    if (getOriginalValue(PARENT_PROP.get()) == null) {
      throw new RootGroupException(this);
    }
  }


  /**
   * Unlike beforeRemove, this treats any group stored as a root as unsafe, whatever its
   * organization's state. Any RuntimeException from the checks turns into false.
   */
  public boolean isSafeToDelete() {
    try {
      failIfIsRootGroup();
      checkForReferencesBeforeRemove();
    } catch (RuntimeException e) {
      return false;
    }
    return true;
  }


  //Insert Callback
  public void beforeInsert() {
    // Add an GroupAssignmentState to this group to include sub-groups.
    GroupAssignmentState includeState = GroupAssignmentState.TYPE.newInstance(getBundle());
    // The two states differ only in the include flag; beforeRemove finds them again by that same
    // flag.
    includeState.setGroup(this);
    includeState.setIncludeSubGroups(Boolean.TRUE);
    // Add an GroupAssignmentState to this group to exclude sub-groups.
    GroupAssignmentState excludeState = GroupAssignmentState.TYPE.newInstance(getBundle());
    excludeState.setGroup(this);
    excludeState.setIncludeSubGroups(Boolean.FALSE);
    // Passing null makes any mismatch throw.
    checkUsersInSameOrganization(null);
    checkParentInSameOrganization();
  }

  //Update Callback
  public void beforeUpdate() throws CircularGroupException {
    checkForGroupCycle();
    checkUsersInSameOrganization(null);
    checkParentInSameOrganization();
  }

  /**
   * Walks up the ancestors and throws if it reaches this group's own ID. Example: A with parent B
   * and B with parent A; starting from A it visits B, then A, and throws.
   */
  private void checkForGroupCycle() throws CircularGroupException {
    Key myId = getID();
    Group parent = this.getParent();
    while (parent != null) {
      if (myId.equals(parent.getID())) {
        throw new CircularGroupException(this);
      }
      parent = parent.getParent();
    }
  }


  public Group getRootGroup() {
    // Walk from this node up to the root.

    Group parent = this;
    // The loop ends only on reaching a group with no parent ID, and that group is returned.
    do {
      Group current = parent;
      parent = current.getParent();

      // Root group has no parent.
      if (InternalMethods.asGroupInternal(current).isThisRootGroup()) {
        return current;
      }
    } while (true);
  }

  public boolean isThisRootGroup() {
    // Root group has no parent.
    return getParentID() == null;
  }

  public void assignToThis(Assignable assignableBean)
      throws NoAssignmentFoundException, IllegalAssignmentException {
    // Throws when autoAssign reports that no assignment was made.
    if (!assignableBean.autoAssign(this, null)) {
      throw new NoAssignmentFoundException(assignableBean, PLDisplayKeys.Java_Assign_UnableToFindAssignment);
    }
  }

  public ValidationResult validate() {
    ValidationResult vr = super.validate();
    ValidationLevel validationLevel = vr.getValidationLevelPassed();
    // Raises the stored validation level only when the level just passed exceeds it; it never
    // lowers it.
    if (ValidationLevelUtil.exceedsLevel(validationLevel, getValidationLevel())) {
      setValidationLevel(validationLevel);
    }
    return vr;
  }

  private IQueryBeanResult getActivityQuery() {
    return PLDependencies.getActivityFinder().findOpenByAssignedGroup(this);
  }


  /**
   * Check to make sure that all users of this group are in the same organization.
   *
   * @param result when not null, no exception is thrown
   */
  void checkUsersInSameOrganization(ValidationResult result) {
    Organization grpOrg = getOrganization();
    // A group with no organization skips every user check.
    if (grpOrg != null) {
      // if group is in an organization, users in the group must also be in the same organization
      GroupUser[] groupUsers = getUsers();
      if (groupUsers.length > 0) {
        for (GroupUser groupUser : groupUsers) {
          User user = groupUser.getUser();
          Organization userOrg = user.getOrganization();
          // A user is skipped when they have no organization, belong to the group's organization,
          // or belong to the carrier organization. The exception is thrown only when no result
          // object was passed.
          if (userOrg != null
              && grpOrg != userOrg
              && !userOrg.isCarrier()
              && !userOrg.equals(grpOrg)
              && result == null) {
            throw new InconsistentOrganizationException(this, user);
          }
        }
      }
    }
  }

  void checkParentInSameOrganization() {
  }
}
