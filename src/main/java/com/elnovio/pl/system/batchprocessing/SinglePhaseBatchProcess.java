package com.elnovio.pl.system.batchprocessing;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.profiler.ProfilerTag;
import gw.lang.PublishInGosu;
import gw.pl.batchprocessing.typekey.BatchProcessType;

import java.util.Collections;
import java.util.List;

/**
 * A batch process with a single phase whose work is done by {@link #doWork()}.
 */
@PublishInGosu
public abstract class SinglePhaseBatchProcess extends MultiPhaseBatchProcess {

  protected SinglePhaseBatchProcess(BatchProcessType batchProcessType) {
    super(batchProcessType);
  }

  /**
   * Do not override or call directly.
   */
  protected final List<BatchProcessAction> setup() {
    // Wraps doWork as the only phase, reporting the profiler tag and subclass description.
    BatchProcessAction singleAction = new BatchProcessAction() {
      public void act() {
        doWork();
      }

      public ProfilerTag getProfilerTag() {
        return ProfilerTag.BATCH_PROCESS_DO_WORK;
      }

      public String getDescription() {
        return SinglePhaseBatchProcess.this.getDescription();
      }
    };
    return Collections.singletonList(singleAction);
  }

  /**
   * Termination is passed to the parent but always reported as not honored, since doWork runs as
   * one unit.
   */
  public boolean requestTermination() {
    super.requestTermination();
    return false;
  }

  /**
   * Reports "X out of Y" progress when the expected operation count is known.
   */
  @Override
  public String getProgress() {
    int expectedOps = getOperationsExpected();
    // A count of zero or below means the total is unknown, so the parent's default progress text
    // is used.
    if (expectedOps > 0) {
      return PLDisplayKeys.Java_BatchProcess_XOutOfY.localize(getOperationsCompleted(), expectedOps);
    } else {
      return super.getProgress();
    }
  }

  protected abstract void doWork();

  protected abstract String getDescription();
}
