/*
 * Joins the generated work item interface with the public entity type and adds no members.
 */
package com.elnovio.pl.domain.workflow.impl;

import com.elnovio.pl.domain.workflow.gen.WorkflowWorkItemInternalStubI;

import gw.pl.workflow.entity.WorkflowWorkItem;

public interface WorkflowWorkItemInternal extends WorkflowWorkItemInternalStubI, WorkflowWorkItem {
}
