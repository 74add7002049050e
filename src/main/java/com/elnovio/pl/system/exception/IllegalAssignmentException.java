/*
 * User-displayable exception for a refused assignment that also remembers the ID of the bean
 * owning the assignable. Each constructor passes a display key and the owner up to
 * UserDisplayableException, along with any extra message argument, user or permission. It then
 * reads the owner's ID into _assignableId, so the owner must not be null.
 */
package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * Thrown when a user tries to assign an assignable to another which is explicitly not allowed for a given
 * reason
 */
public class IllegalAssignmentException extends UserDisplayableException {

  public IllegalAssignmentException(KeyableBean assignableOwner, DisplayKey message) {
    super(message, assignableOwner);
    _assignableId = assignableOwner.getID();
  }

  public IllegalAssignmentException(KeyableBean assignableOwner, DisplayKey message, Object msgArg) {
    super(message, assignableOwner, msgArg);
    _assignableId = assignableOwner.getID();
  }

  /**
   * Always uses the insufficient-permission display key, giving the owner, user and required
   * permission as its message arguments.
   */
  public IllegalAssignmentException(KeyableBean assignableOwner, User user,
    PermissionKeys.PermissionKey requiredPermission) {
    super(PLDisplayKeys.Java_Assign_InsufficientPermission, assignableOwner, user, requiredPermission);
    _assignableId = assignableOwner.getID();
  }

  public Key getAssignableId() {
    return _assignableId;
  }
  
  /**
   * Captured once at construction, so it reflects the owner's ID at the moment of failure.
   */
  private Key _assignableId;
}
