/*
 * Manages one owner's user role assignments: it creates, removes, looks up and validates them. The
 * owner and the property that links an assignment to its owner come from the constructor. Every
 * lookup scans the owner's full assignment array through InternalMethods.asUserRoleOwnerInternal.
 * New assignments are beans of the entity type that declares that property, created in the bundle
 * the caller passes or the owner's bundle. A role is exclusive when it carries the category that
 * the subclass returns from getExclusiveConstraint. assignUserRole keeps such a role to one active
 * assignment, and validateAssignments reports duplicate user/role pairs and exclusive roles with
 * more than one active assignment.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.locale.UserMessage;
import com.elnovio.pl.system.security.PermCheck;

import gw.api.assignment.UserRoleOwner;
import gw.entity.IEntityPropertyInfo;
import gw.internal.ext.org.apache.commons.collections.Bag;
import gw.internal.ext.org.apache.commons.collections.bag.HashBag;
import gw.pl.assignment.entity.UserRoleAssignmentDelegate;
import gw.pl.assignment.typekey.UserRole;
import gw.pl.assignment.typekey.UserRoleConstraint;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Bundle;
import gw.pl.util.Assert;
import gw.rules.ExecutionSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

public abstract class UserRoleOwnerDelegateBase {

  /**
   * If the user already holds the role, that assignment is returned as is and the group argument
   * is ignored. A null role returns null before the bundle is touched. Otherwise, for an exclusive
   * role, every active assignment for the role is deleted before a new one is added and assigned
   * to the group and user.
   */
  public UserRoleAssignmentDelegate assignUserRole(User user, Group group, UserRole role) {
    if (role == null) {
      return null;
    }

    // Deletions and the new assignment bean both go into the owner's bundle, so they are committed
    // or discarded together.
    Bundle bundle = getUserRoleOwner().getBundle();
    UserRoleAssignmentDelegate userRoleAssignment = getUserRoleAssignment( user, role );

    if (userRoleAssignment == null) {
      if (isExclusive( role )) {
        // Remove the other exclusive user role assignments to preserve the exclusive constraint.
        UserRoleAssignmentDelegate[] currentAssignmentsForRole = getActiveUserRoleAssignments( role );
        // Only active assignments are deleted here, because that is what
        // getActiveUserRoleAssignments returns; inactive assignments for the role stay in place.
        for (int i = 0; i < currentAssignmentsForRole.length; i++) {
          UserRoleAssignmentDelegate assignmentBase = currentAssignmentsForRole[i];
          bundle.delete(InternalMethods.asUserRoleAssignmentDelegateInternal(assignmentBase).asKeyableBean() );
        }
      }
      userRoleAssignment = addUserRoleAssignment( bundle, user, group, role );
    }

    return userRoleAssignment;
  }

  /**
   * Does nothing when the user has no assignment for the role; otherwise the matching assignment
   * is deleted from the owner's bundle.
   */
  public void unassignUserRole(User user, UserRole role) {
    Bundle bundle = getUserRoleOwner().getBundle();
    UserRoleAssignmentDelegate userRoleAssignment = getUserRoleAssignment( user, role );
    if (userRoleAssignment != null) {
      bundle.delete(InternalMethods.asUserRoleAssignmentDelegateInternal(userRoleAssignment).asKeyableBean() );
    }
  }

  /**
   * Duplicate-pair messages come before exclusive-constraint messages. A valid owner yields an
   * empty array.
   */
  public UserMessage[] validateAssignments() {
    List failures = new ArrayList();
    checkDuplicateRoleAssignment( failures );
    checkExclusiveConstraints( failures );
    return (UserMessage[]) failures.toArray( new UserMessage[failures.size()] );
  }

  /**
   * userRole is the receiver of equals, so it must be non-null. isActive is compared with
   * Boolean.TRUE, so a null active flag counts as inactive.
   */
  public UserRoleAssignmentDelegate[] getActiveUserRoleAssignments(UserRole userRole) {
      List result = new ArrayList();
      UserRoleAssignmentDelegate[] assignments = InternalMethods.asUserRoleOwnerInternal(getUserRoleOwner()).getRoleAssignments();

      for (int i = 0; i < assignments.length; i++) {
        UserRoleAssignmentDelegate assignment = assignments[i];

        if (userRole.equals(assignment.getRole()) &&
            Boolean.TRUE.equals(assignment.isActive())) {
          result.add(assignment);
        }
      }

      // The array is built from the assignment entity type, so the cast to
      // UserRoleAssignmentDelegate[] holds.
      return (UserRoleAssignmentDelegate[]) result.toArray( makeUserRoleAssignmentArray( result.size() ) );
  }

  /**
   * Returns the first assignment, in array order, whose assigned user ID equals the user's ID and
   * whose role matches, whether or not it is active. Both the user and the role must be non-null
   * because they are dereferenced.
   */
  public UserRoleAssignmentDelegate getUserRoleAssignment(User user, UserRole userRole) {
      UserRoleAssignmentDelegate[] assignments = InternalMethods.asUserRoleOwnerInternal(getUserRoleOwner()).getRoleAssignments();

      for (int i = 0; i < assignments.length; i++) {
        UserRoleAssignmentDelegate assignment = assignments[i];

        if (user.getID().equals(InternalMethods.asUserRoleAssignmentDelegateInternal(assignment).getAssignedUserID()) &&
            userRole.equals(assignment.getRole())) {
          return assignment;
        }
      }
      return null;
  }

  public boolean isExclusive(UserRole userRole) {
    return userRole.hasCategory(getExclusiveConstraint());
  }

  public UserRoleOwner getUserRoleOwner() {
    return _owner;
  }

  /**
   * The permission context set for the owner is cleared in the finally block, even when
   * auto-assignment throws. An exclusive role reuses the first existing assignment with that role.
   * Any other role always gets a new assignment, so repeated calls add more assignments.
   */
  public boolean autoAssignRole( UserRole role ) {
    PermCheck.setAndCheckAssign( _owner );
    try {

        UserRoleAssignmentDelegate userRoleAssignment;

        if (_owner.isExclusive(role)) {
            userRoleAssignment = _owner.getUserRoleAssignmentByRole(role);
            if (userRoleAssignment == null) {
                userRoleAssignment = createNewUserRoleAssignment(_owner.getBundle());
                userRoleAssignment.setRole(role);
                InternalMethods.asUserRoleOwnerInternal(_owner).addToRoleAssignments(userRoleAssignment);
            }
        } else {
            userRoleAssignment = createNewUserRoleAssignment(_owner.getBundle());
            userRoleAssignment.setRole(role);
            InternalMethods.asUserRoleOwnerInternal(_owner).addToRoleAssignments(userRoleAssignment);
        }

        return userRoleAssignment.autoAssign();
    } finally {
        PermCheck.clear();
    }
  }

  /**
   * Returns the first match in array order regardless of user or active state. ObjectUtils.equals
   * lets a null role match an assignment whose role is null.
   */
  public UserRoleAssignmentDelegate getUserRoleAssignmentByRole( UserRole role ) {

    UserRoleAssignmentDelegate[] assignments = InternalMethods.asUserRoleOwnerInternal(_owner).getRoleAssignments();

    for( int iPos = 0; iPos < assignments.length; iPos++ )
    {
      UserRoleAssignmentDelegate assignment = assignments[ iPos ];
      if( ObjectUtils.equals( role, assignment.getRole() ) )
      {
        return assignment;
      }
    }
    return null;
  }

    /**
     * Note: this method can return null!  It returns null if there is no current execution session.
     */
    public UserRoleAssignmentDelegate getCurrentRoleAssignment() {
      // The assignment is read from the current execution session's "Assignment" attribute. Any
      // value that is not a UserRoleAssignmentDelegate also yields null.
      ExecutionSession session = ExecutionSession.getCurrent();
      if( session != null ) {
          Object assignable = session.getAttribute("Assignment");
          if (assignable instanceof UserRoleAssignmentDelegate) {
              return ((UserRoleAssignmentDelegate)assignable);
          }
      }
      return null;
  }


  /**
   * Like getUserRoleAssignmentByRole, but collects every match, returned in array order.
   */
  public UserRoleAssignmentDelegate[] getUserRoleAssignmentsByRole( UserRole role ) {

    UserRoleAssignmentDelegate[] assignments = InternalMethods.asUserRoleOwnerInternal(_owner).getRoleAssignments();
    List<UserRoleAssignmentDelegate> userRoleAssignments = new ArrayList<UserRoleAssignmentDelegate>();

    for( int iPos = 0; iPos < assignments.length; iPos++ )
    {
      UserRoleAssignmentDelegate assignment = assignments[ iPos ];
      if( ObjectUtils.equals( role, assignment.getRole() ) )
      {
        userRoleAssignments.add( assignment );
      }
    }
    return userRoleAssignments.toArray( makeUserRoleAssignmentArray( userRoleAssignments.size() ) );
  }

  /**
   * Category whose presence on a role makes it exclusive for this kind of owner.
   */
  protected abstract UserRoleConstraint getExclusiveConstraint();

  /**
   * Owner description that is inserted into validation messages.
   */
  protected abstract String getUserRoleOwnerNameForError();

  /**
   * The order is: set the role, attach the assignment to the owner, then assign the group and
   * user.
   */
  UserRoleAssignmentDelegate addUserRoleAssignment(Bundle bundle, User user, Group group, UserRole userRole) {
          UserRoleAssignmentDelegate userRoleAssignment = createNewUserRoleAssignment(bundle);
          userRoleAssignment.setRole(userRole);
      InternalMethods.asUserRoleOwnerInternal(_owner).addToRoleAssignments(userRoleAssignment);
          userRoleAssignment.assign(group, user);
          return userRoleAssignment;
  }

  /**
   * A bag counts equal user/role pairs. Assignments with no user or no role are skipped. Iterating
   * uniqueSet gives one message per pair: three assignments of user A to role R produce a count of
   * 3, which yields one message.
   */
  private void checkDuplicateRoleAssignment(List failures) {
      Bag userRoleBag = new HashBag();
      UserRoleAssignmentDelegate[] assignments = InternalMethods.asUserRoleOwnerInternal(getUserRoleOwner()).getRoleAssignments();
      for (int i = 0; i < assignments.length; i++) {
        UserRoleAssignmentDelegate assignment = assignments[i];
        User user = assignment.getAssignedUser();
        UserRole role = assignment.getRole();
        if (user != null && role != null) {
          userRoleBag.add( new UserRolePair( user, role ) );
        }
      }

      Iterator iter = userRoleBag.uniqueSet().iterator();
      while (iter.hasNext()) {
        UserRolePair userRolePair = (UserRolePair) iter.next();
        if (userRoleBag.getCount( userRolePair ) > 1) {
          Object[] args = {userRolePair.getUser(), userRolePair.getUserRole().getDisplayName(), getUserRoleOwnerNameForError()};
          failures.add(
              new UserMessage(PLDisplayKeys.Java_UserRoles_ValidationError_DuplicateRoles, args));
        }
      }
  }

  /**
   * Adds one message per exclusive role that has more than one active assignment.
   */
  private void checkExclusiveConstraints(List failures) {
      // Check that exclusive constraints enforced
      List exclusiveRoles = getExclusiveRoles();
      Iterator iter = exclusiveRoles.iterator();
      while (iter.hasNext()) {
        UserRole role = (UserRole) iter.next();
        UserRoleAssignmentDelegate[] array = getActiveUserRoleAssignments( role );
        if (array.length > 1) {
          Object[] args = {getUserRoleOwnerNameForError(), role.getDisplayName()};
          failures.add(
              new UserMessage(PLDisplayKeys.Java_UserRoles_ValidationError_Exclusive, args));
        }
      }
  }

    /**
     * Scans every UserRole typekey rather than only the roles this owner has assigned.
     */
    private List getExclusiveRoles() {
        List result = new ArrayList();
        List userRoles = UserRole.getAllTypeKeys();

        for (int i = 0; i < userRoles.size(); i++) {
          UserRole userRole = (UserRole) userRoles.get(i);

          if (isExclusive(userRole)) {
            result.add(userRole);
          }
        }

        return result;
    }

  /**
   * Get an existing or create a new UserRoleAssignment by role.
   *
   * @param role for which to search for an existing assignment or to assign
   * @param bundle bundle in which a new assignment is created
   * @return existing or new UserRoleAssignment
   */
  public UserRoleAssignmentDelegate getOrCreateUserRoleAssignmentByRole(UserRole role, Bundle bundle) {
    UserRoleAssignmentDelegate assignment = getUserRoleAssignmentByRole( role );
    if (assignment == null) {
      assignment = createUserRoleAssignment(bundle);
      assignment.setRole( role );
    }
    return assignment;
  }

  /**
   * Links the new bean to the owner by setting the owner property through its accessor, instead of
   * calling addToRoleAssignments.
   */
  protected UserRoleAssignmentDelegate createUserRoleAssignment(Bundle bundle) {
    UserRoleAssignmentDelegate assignment =  createNewUserRoleAssignment( bundle );
    _ownerProperty.getAccessor().setValue(assignment, _owner);
    return assignment;
  }


  /**
   * The bean type is the entity that declares _ownerProperty, that is, the assignment entity.
   */
  private UserRoleAssignmentDelegate createNewUserRoleAssignment(Bundle bundle) {
    return (UserRoleAssignmentDelegate) bundle.newBeanInstance(_ownerProperty.getOwnersType());
  }

  private UserRoleAssignmentDelegate[] makeUserRoleAssignmentArray(int iLength) {
    return (UserRoleAssignmentDelegate[])_ownerProperty.getOwnersType().makeArrayInstance(iLength);
  }

  /**
   * Value key for the duplicate check; two pairs are equal when both the user and the role are
   * equal.
   */
  private static class UserRolePair {
    private User _user;
    private UserRole _userRole;

    public UserRolePair(User user, UserRole userRole) {
      // equals and hashCode dereference both fields, so both must be non-null.
      Assert.check( user != null ? null : "user cannot be null" );
      Assert.check( userRole != null ? null : "userRole cannot be null" );
      _user = user;
      _userRole = userRole;
    }

    public User getUser() {
      return _user;
    }

    public UserRole getUserRole() {
      return _userRole;
    }

    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof UserRolePair)) return false;

      final UserRolePair userRolePair = (UserRolePair) o;

      if (!_user.equals( userRolePair._user )) return false;
      if (!_userRole.equals( userRolePair._userRole )) return false;

      return true;
    }

    public int hashCode() {
      int result;
      result = _user.hashCode();
      // Combines the two hashes with a multiplier of 29; for example, user hash 1 and role hash 2
      // give 31.
      result = 29 * result + _userRole.hashCode();
      return result;
    }
  }

  /**
   * The owner whose assignments are managed, and the property on the assignment entity that points
   * to that owner.
   */
  protected UserRoleOwnerDelegateBase(UserRoleOwner owner, IEntityPropertyInfo ownerProperty) {
    _owner = owner;
    _ownerProperty = ownerProperty;
  }

  protected UserRoleOwner _owner;
  protected IEntityPropertyInfo _ownerProperty;
  protected static final String ROLE_ASSIGNMENTS_PROP_NAME = "RoleAssignments";

}
