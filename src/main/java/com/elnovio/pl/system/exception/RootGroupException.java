package com.elnovio.pl.system.exception;

import gw.pl.community.entity.Group;

/**
 * This exception can be thrown when a user tries to delete a root group and
 * another group still references this group.
 */
public class RootGroupException extends BeanCallbackException {

  /**
   * Passes the group so handlers know which root group is still referenced.
   */
  public RootGroupException(Group group) {
    super( group );
  }
}
