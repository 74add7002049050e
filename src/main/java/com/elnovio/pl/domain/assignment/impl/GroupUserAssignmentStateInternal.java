/*
 * Combines the generated internal stub with the public GroupUserAssignmentState type and exposes
 * getGroupID and getGroup, the getter that GroupUserAssignmentStateImpl forwards to.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.GroupUserAssignmentStateInternalStubI;

import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.assignment.entity.GroupUserAssignmentState;
import gw.pl.persistence.core.Key;

public interface GroupUserAssignmentStateInternal extends GroupUserAssignmentStateInternalStubI, GroupUserAssignmentState {
  @Override
  Key getGroupID();
  GroupAssignmentState getGroup();
}
