package com.elnovio.pl.system.exception;

import gw.pl.community.entity.Group;

/**
 * This exception can be thrown when a user tries to delete a group while some 
 * activities are still assigned to it.
 */
public class GroupInUseException extends BeanCallbackException {

  /**
   * Passes the group to the callback base so handlers can tell which group is still in use.
   */
  public GroupInUseException(Group group) {
    super( group );
  }
}
