/*
 * Joins the generated GroupAssignmentStateStub with GroupAssignmentStateInternal and adds no
 * members.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.GroupAssignmentStateStub;

public class GroupAssignmentStateImpl extends GroupAssignmentStateStub implements GroupAssignmentStateInternal {
}
