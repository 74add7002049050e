/*
 * Internal view of a role owner: it exposes the raw assignment array, lets callers append to it,
 * and validates it; the delegate base reaches owners through this view.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.system.locale.UserMessage;

import gw.api.assignment.UserRoleOwner;
import gw.pl.assignment.entity.UserRoleAssignmentDelegate;

public interface UserRoleOwnerInternal extends UserRoleOwner {
  public UserRoleAssignmentDelegate[] getRoleAssignments();
  public void addToRoleAssignments(UserRoleAssignmentDelegate assignment);
  public UserMessage[] validateAssignments();
}
