package com.elnovio.pl.system.workflow;

import com.elnovio.pl.system.dependency.Startable;

import gw.pl.workflow.typekey.Workflow;

/**
 * Collects per-step timing statistics for workflows; being Startable, it takes part in system
 * startup.
 */
public interface WorkflowStatsManager extends Startable
{
  /**
   * Reports that the given workflow type step processed for duration from start to end times for the given number
   * of entities.
   */
  void reportStepDetail(String stepName, Workflow type, int entityCount, long entityStartTime, long entityEndTime);
}
