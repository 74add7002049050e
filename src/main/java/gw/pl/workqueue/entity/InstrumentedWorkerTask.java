/*
 * Entity interface for an instrumented worker task that is also a profiler data source, reaches
 * its executor, and keeps custom instrumentation selected by a map of field names to field types.
 */
package gw.pl.workqueue.entity;

import com.elnovio.commons.profiler.ProfilerDataSourceInternal;
import com.elnovio.pl.domain.workqueue.gen.InstrumentedWorkerTaskStubI;
import com.elnovio.pl.system.entity.DoesNotValidateOnCommit;

import gw.lang.PublishInGosu;
import gw.processes.WorkQueueInstrumentation;
import gw.processes.WorkQueueInstrumentationFieldType;

import java.util.Map;

@PublishInGosu
public interface InstrumentedWorkerTask extends DoesNotValidateOnCommit, InstrumentedWorkerTaskStubI, ProfilerDataSourceInternal {
  InstrumentedWorkExecutor getInstrumentedWorkExecutor();
  boolean setCustomInstrumentation(WorkQueueInstrumentation instrument);
  /**
   * Takes the same field map as the plain getter below, but may create the instrumentation.
   */
  WorkQueueInstrumentation getOrCreateCustomInstrumentation(Map<String, WorkQueueInstrumentationFieldType> fieldsMap);
  WorkQueueInstrumentation getCustomInstrumentation(Map<String, WorkQueueInstrumentationFieldType> fieldsMap);
}
