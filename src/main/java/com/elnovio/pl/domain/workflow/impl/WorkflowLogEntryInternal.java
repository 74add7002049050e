/*
 * Joins the generated log entry interface with the public entity type and adds no members.
 */
package com.elnovio.pl.domain.workflow.impl;

import com.elnovio.pl.domain.workflow.gen.WorkflowLogEntryInternalStubI;

import gw.pl.workflow.entity.WorkflowLogEntry;

public interface WorkflowLogEntryInternal extends WorkflowLogEntryInternalStubI, WorkflowLogEntry { }
