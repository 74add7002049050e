/*
 * Exposes the group reference under the GroupAssignmentState accessor names:
 * setGroupAssignmentState and getGroupAssignmentState forward to the stub's setGroup and getGroup,
 * so both pairs of names read and write the same value.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.GroupUserAssignmentStateStub;

import gw.pl.assignment.entity.GroupAssignmentState;

public class GroupUserAssignmentStateImpl extends GroupUserAssignmentStateStub implements GroupUserAssignmentStateInternal {
  @Override
  public void setGroupAssignmentState(GroupAssignmentState value) {
    setGroup(value);
  }

  @Override
  public GroupAssignmentState getGroupAssignmentState() {
    return getGroup();
  }
}
