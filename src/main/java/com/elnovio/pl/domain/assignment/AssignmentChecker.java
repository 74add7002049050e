package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.assignment.entity.Assignable;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * AssignmentChecker defines the services for testing assignment policy decisions.
 */
public interface AssignmentChecker {
  /**
   * Check if an Assignable can be assigned under the specified AssignableOwner.
   *
   * @param assignableOwner the AssignableOwner
   * @param assignable the Assignable
   * @return true if the Assignable can be assigned under the AssignableOwner
   * @throws IllegalAssignmentException raised if could not assign the Assignable
   */
  public boolean checkAssignment( final KeyableBean assignableOwner, final Assignable assignable )
      throws IllegalAssignmentException;

  /**
   * Check if an Assignable can be assigned to the given user, under the specified AssignableOwner.
   * 
   * @param assignableOwner the AssignableOwner
   * @param userId the userId
   * @return the permission the user is missing to own the Assignable, or null if none is missing
   */
  public PermissionKeys.PermissionKey getMissingPermissionToOwn(KeyableBean assignableOwner, Key userId);
}
