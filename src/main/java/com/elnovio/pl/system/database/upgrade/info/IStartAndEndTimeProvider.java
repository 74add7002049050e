package com.elnovio.pl.system.database.upgrade.info;

import java.util.Date;

/**
 * Provides start and end time and duration.
 */
public interface IStartAndEndTimeProvider {
  public Date getStartTime();
  public Date getEndTime();
  /**
   * Duration in whole seconds; implementations truncate toward zero, so a 1999 ms step reports 1.
   */
  public Integer getExecDurationInSeconds();
  /** Returns the sum of all the ISteps.getExecDurationInSeconds() that this step is being compared against. */
  public Integer getTotalAnalyzedDurationOfParentContainer();
}
