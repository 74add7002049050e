/*
 * Joins the generated internal stub with the public DynamicAssignmentState entity interface.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.DynamicAssignmentStateInternalStubI;

import gw.pl.assignment.entity.DynamicAssignmentState;

public interface DynamicAssignmentStateInternal extends DynamicAssignmentStateInternalStubI, DynamicAssignmentState {
}
