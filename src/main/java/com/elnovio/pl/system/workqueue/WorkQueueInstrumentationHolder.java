package com.elnovio.pl.system.workqueue;

import gw.processes.WorkQueueInstrumentation;

/**
 * We have metadata to instrument fields on a work queue by work queue type. To do so, we use columns that can be
 * extracted from the work queue instance. So that we can get access to the work queue before the work item is updated,
 * we stuff the WorkQueueInstrumentation into a ThreadLocal and call the work queue to populate the column when the work
 * item is updated. It's abstracted this way so that non-{@link gw.pl.workqueue.entity.StandardWorkItem} work queues
 * can provide these column getters.
 *
 */
public class WorkQueueInstrumentationHolder {

  /**
   * Per thread, so each worker thread sees only the instrumentation it set; clearCurrent must
   * follow so a pooled thread keeps no stale value.
   */
  private static final ThreadLocal<WorkQueueInstrumentation> INSTRUMENTATION = new ThreadLocal<WorkQueueInstrumentation>();

  final static void setCurrent(WorkQueueInstrumentation instrumentation) {
    INSTRUMENTATION.set(instrumentation);
  }

  final static void clearCurrent() {
    INSTRUMENTATION.remove();
  }

  public static final WorkQueueInstrumentation getCurrent() {
    final WorkQueueInstrumentation workQueueInstrumentation = INSTRUMENTATION.get();
    if (workQueueInstrumentation == null) {
      // Throws rather than returning null, so column getters can only run inside a
      // setCurrent/clearCurrent span on this thread.
      throw new IllegalArgumentException("WorkQueueInstrumentation is not initialized.");
    }
    return workQueueInstrumentation;
  }

}
