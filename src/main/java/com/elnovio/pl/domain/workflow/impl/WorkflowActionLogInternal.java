/*
 * Joins the generated action log interface with the public entity type and adds no members.
 */
package com.elnovio.pl.domain.workflow.impl;

import com.elnovio.pl.domain.workflow.gen.WorkflowActionLogInternalStubI;

import gw.pl.workflow.entity.WorkflowActionLog;

public interface WorkflowActionLogInternal extends WorkflowActionLogInternalStubI, WorkflowActionLog { }
