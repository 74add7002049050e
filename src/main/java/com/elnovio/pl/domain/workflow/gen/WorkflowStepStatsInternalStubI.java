/*
 * Adds setters to the WorkflowStepStatsStubI view, which otherwise exposes its statistic fields
 * only for reading; ServerID already has a public setter. Combined with KeyableBeanInternal, this
 * gives internal code write access to every field. WorkflowStepStatsStub implements this
 * interface, so its setters cover both contracts.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.workflow.typekey.Workflow;

@SuppressWarnings("all")
public interface WorkflowStepStatsInternalStubI extends KeyableBeanInternal, WorkflowStepStatsStubI {
  public void setWorkflowType(Workflow value);

  public void setProcessVersion(Integer value);

  public void setStepName(String value);

  public void setExecTimeMin(Long value);

  public void setExecTimeMax(Long value);

  public void setExecTimeMean(Long value);

  public void setExecTimeStdDev(Long value);

  public void setElapsedTimeMin(Long value);

  public void setElapsedTimeMax(Long value);

  public void setElapsedTimeMean(Long value);

  public void setElapsedTimeStdDev(Long value);

  public void setExecutions(Integer value);

  public void setStartTime(java.util.Date value);

  public void setEndTime(java.util.Date value);
}
