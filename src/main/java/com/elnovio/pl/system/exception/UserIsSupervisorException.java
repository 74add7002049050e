/*
 * Unchecked exception that carries a list of groups, readable through getGroups.
 */
package com.elnovio.pl.system.exception;

import java.util.List;

public class UserIsSupervisorException extends RuntimeException {
  private List _groups;

  public UserIsSupervisorException(List groups) {
    _groups = groups;
  }

  public List getGroups() {
    return _groups;
  }
}
