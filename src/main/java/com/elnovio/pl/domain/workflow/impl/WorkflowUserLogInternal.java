/*
 * Joins the generated user log interface with the public entity type and adds no members.
 */
package com.elnovio.pl.domain.workflow.impl;

import com.elnovio.pl.domain.workflow.gen.WorkflowUserLogInternalStubI;

import gw.pl.workflow.entity.WorkflowUserLog;

public interface WorkflowUserLogInternal extends WorkflowUserLogInternalStubI, WorkflowUserLog { }
