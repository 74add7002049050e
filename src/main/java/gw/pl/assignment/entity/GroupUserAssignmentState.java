/*
 * Extends its stub interface with a getter and setter linking this state to a
 * GroupAssignmentState.
 */
package gw.pl.assignment.entity;

import com.elnovio.pl.domain.assignment.gen.GroupUserAssignmentStateStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface GroupUserAssignmentState extends GroupUserAssignmentStateStubI{

	public void setGroupAssignmentState(GroupAssignmentState groupAssignmentState);
	
	public GroupAssignmentState getGroupAssignmentState();
}
