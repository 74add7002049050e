package com.elnovio.pl.system.exception;

import gw.pl.community.entity.Group;

/**
 * Thrown when a group contains any child groups.
 *
 */
public class ChildGroupException extends BeanCallbackException {
  /**
   * The failed bean is the group that still has child groups.
   */
  public ChildGroupException(Group group) {
    super(group);
  }
}
