/*
 * Joins the generated text log interface with the public entity type and adds no members.
 */
package com.elnovio.pl.domain.workflow.impl;

import com.elnovio.pl.domain.workflow.gen.WorkflowTextLogInternalStubI;

import gw.pl.workflow.entity.WorkflowTextLog;

public interface WorkflowTextLogInternal extends WorkflowTextLogInternalStubI, WorkflowTextLog { }
