/*
 * Joins the generated step statistics interface with the public entity type and adds no members.
 */
package com.elnovio.pl.domain.workflow.impl;

import com.elnovio.pl.domain.workflow.gen.WorkflowStepStatsInternalStubI;

import gw.pl.workflow.entity.WorkflowStepStats;

public interface WorkflowStepStatsInternal extends WorkflowStepStatsInternalStubI, WorkflowStepStats { }
