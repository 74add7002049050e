package com.elnovio.pl.system.exception;

import gw.pl.community.entity.Group;

/**
 * Thrown when circular Group dependencies are introduced into the database.
 *
 */
public class CircularGroupException extends BeanCallbackException {
  /**
   * The failed bean is the group whose parent link closes the cycle.
   */
  public CircularGroupException(Group group) {
    super(group);
  }
}
