package gw.api.assignment;

import gw.lang.PublishInGosu;
import gw.pl.assignment.entity.UserRoleAssignmentDelegate;
import gw.pl.assignment.typekey.UserRole;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.Editable;

/**
 * Interface for exposing basic functionality related to the entity with user role assignments.
 */
@PublishInGosu
public interface UserRoleOwner extends Editable
{
  /**
   * @return {@link UserRoleAssignmentDelegate} instance representing the current user assignment associated with this UserRoleOwner.
   */
  public UserRoleAssignmentDelegate getCurrentRoleAssignment();

  /**
   * Assigns the user, within the given group, to the role on this owner and returns the delegate
   * for that assignment.
   */
  public UserRoleAssignmentDelegate assignUserRole(User user, Group group, UserRole role);
  /**
   * Unassigns user from role.
   */
  public void unassignUserRole(User user, UserRole role);
  /**
   * Returns all user role assignment delegates where user assignments are active, for the given role.
   */
  public UserRoleAssignmentDelegate[] getActiveUserRoleAssignments(UserRole role);
  /**
   * Finds user role assignment delegate associated with a given user and a given role.
   */
  public UserRoleAssignmentDelegate getUserRoleAssignment(User user, UserRole role);
  /**
   * Checks if entity roles are exclusive for given role.
   */
  public boolean isExclusive(UserRole role);
  /**
   * Checks if auto assignments are defined for a given role on specific bundle entity that implements this interface.
   */
  public boolean autoAssignRole(UserRole role);

  /**
   * Returns a UserRoleAssignmentDelegate for role that this instance is assigned to.
   */
  public UserRoleAssignmentDelegate getUserRoleAssignmentByRole(UserRole role);

  /**
   * Returns UserRoleAssignmentDelegate array for specified role.
   */
  public UserRoleAssignmentDelegate[] getUserRoleAssignmentsByRole(UserRole role);

  /**
   * Returns an existing UserRoleAssignmentDelegate, or creates new one, for role that this instance is assigned to.
   */
  public UserRoleAssignmentDelegate getOrCreateUserRoleAssignmentByRole(UserRole role);

}
