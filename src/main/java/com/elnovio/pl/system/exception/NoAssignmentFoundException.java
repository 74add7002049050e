/*
 * User-displayable exception that passes a display key, with the assignable as its argument, to
 * UserDisplayableException and stores nothing else.
 */
package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.pl.assignment.entity.Assignable;

public class NoAssignmentFoundException extends UserDisplayableException {
  public NoAssignmentFoundException(Assignable assignable, DisplayKey key) {
    super(key, assignable);
  }
}
