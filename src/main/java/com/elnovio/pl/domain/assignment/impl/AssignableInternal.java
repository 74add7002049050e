/*
 * Extends the generated assignable stub with the internal operations that assignment processing
 * calls on an item: commit and rollback handling, finishing an assignment, copying assignments
 * from a previous assignable, producing event descriptors, and placing the item on a queue. The
 * string constants are fixed key names for assignment options: case-owner assignment, root and
 * current group IDs, and manual assignment or confirmation.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.AssignableInternalStubI;
import com.elnovio.pl.system.entity.PermissionAssignableCheck;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;

import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

public interface AssignableInternal extends AssignableInternalStubI, Assignable, PermissionAssignableCheck {
	public static final String ASSIGN_CASE_OWNER = "assignCaseOwner";
	public static final String ROOT_GROUPID = "rootGroupID";
	public static final String CURRENT_GROUPID = "currentGroupID";
	public static final String ASSIGN_MANUALLY = "assignManually";
	public static final String CONFIRM_MANUALLY = "confirmManually";

	void handleAssignmentRollback();
	void handleAssignmentCommit();
	void finishAssignment();
	void copyPreviousAssignments(Assignable pPreviousAssignment);
	List<EventDescriptor> generateAssignmentEvents();
	/**
	 * Both exceptions are checked, so every caller must handle the case where no assignment is
	 * found and the case where the assignment is illegal.
	 */
	void assignToQueue(AssignableQueue pQueueToAssign) throws NoAssignmentFoundException, IllegalAssignmentException;
    /**
     * Gives the same object as a KeyableBean for code that needs its key-based bean view.
     */
    KeyableBean asKeyableBean();
}
