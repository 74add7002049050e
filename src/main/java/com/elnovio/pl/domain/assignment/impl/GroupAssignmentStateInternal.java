/*
 * Combines the generated internal stub interface with the public GroupAssignmentState type and
 * declares nothing more.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.GroupAssignmentStateInternalStubI;

import gw.pl.assignment.entity.GroupAssignmentState;

public interface GroupAssignmentStateInternal extends GroupAssignmentStateInternalStubI, GroupAssignmentState {
}
