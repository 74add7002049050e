/*
 * Stores batch run history in the ProcessHistory table. createNewProcessRow inserts a row with its
 * start date inside a system transaction. recordProcessCompletion later writes the outcome and
 * completion date through a fresh bundle. The two getProcessHistory methods look a row up by
 * process ID, or pick the latest-started row for a type.
 */
package com.elnovio.pl.system.batchprocessing;

import com.elnovio.pl.domain.batchprocessing.impl.ProcessHistoryInternal;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.api.database.IQueryBeanResult;
import gw.api.profiler.ProfilerTag;
import gw.api.tools.ProcessID;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.util.GWRunnable;
import gw.pl.util.StaticInt;
import gw.processes.BatchProcess;

public class StandardProcessHistoryTableManager implements ProcessHistoryTableManager {

  public ProcessHistory createNewProcessRow(final BatchProcess batchProcess, final boolean wasScheduled) {
    // The one-element array carries the row out of the anonymous runnable, which cannot assign to
    // a local variable of this method.
    final ProcessHistory[] processHistory = new ProcessHistory[1];
    try {
      ServerDependencies.getTransactionManager().executeInJoinedThread(new SystemServiceTransaction(new GWRunnable() {
        public void run() throws Exception {
          processHistory[0] = createNewProcessRowInTransaction(batchProcess.getType(), wasScheduled);
        }
      }), ProfilerTag.BATCH_PROCESS_INSTRUMENTATION);
    } catch (TransactionException e) {
      // Transaction failures are rethrown unchecked, since the interface method declares no
      // checked exceptions.
      throw new RuntimeException(e);
    }
    return processHistory[0];
  }

  public void recordProcessCompletion(ProcessHistory processHistory, boolean success, int totalOps, int failedOps, String failureReason) {
    // Reload the row in a fresh bundle so the update works on the current version
    Bundle bundle = new EntityBundleImpl();
    processHistory = (ProcessHistory) bundle.loadBean(processHistory.getID());
    processHistory.setRanToCompletion(success);
    processHistory.setOpsPerformed(StaticInt.get(totalOps));
    processHistory.setFailedOps(StaticInt.get(failedOps));
    processHistory.setFailureReason(truncateFailureReason(failureReason));
    // Setting the complete date makes this row a candidate for ProcessCompletionMonitor, which
    // selects completed runs not yet notified.
    processHistory.setCompleteDate(PLDependencies.getSystemClock().getDateTime());
    bundle.commit();
  }

  public ProcessHistory getProcessHistory(ProcessID pid) {
    // The PID value is used directly as the row's key.
    Key key = new Key(ProcessHistory.TYPE.get(), pid.getPid());
    return (ProcessHistory) new EntityBundleImpl().loadBean(key);
  }

  public ProcessHistory getProcessHistory(BatchProcessType type) {
    Query<ProcessHistory> q = new QueryImpl<>(ProcessHistory.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(ProcessHistory.PROCESSTYPE_PROP.get(), type, true);
    IQueryBeanResult processor = q.getProcessor();
    processor.orderByDescending(ProcessHistory.STARTDATE_PROP.get());
    // Same lookup as ProcessHistoryFinder.findLatestProcess, but keyed by process type rather than
    // by work queue.
    return (ProcessHistory)processor.getFirstResult();
  }

  private ProcessHistory createNewProcessRowInTransaction(BatchProcessType processType, boolean wasScheduled) {
    // The row is created in the transaction session's bundle, so the surrounding transaction
    // commits it, not this method.
    ProcessHistory processHistory = ProcessHistoryInternal.CudAction.create(ServerDependencies.getTransactionManager().getSession().getBundle(), processType, wasScheduled);
    processHistory.setStartDate(PLDependencies.getSystemClock().getDateTime());
    return processHistory;
  }

  private String truncateFailureReason(String failureReason) {
    // Cuts the reason to the shorttext column length, so a reason ten characters over the limit
    // keeps only its first limit-many characters. A null reason passes through unchanged.
    if (failureReason != null && failureReason.length() > PLDataTypes.shorttext().asConstrainedDataType().getLength(null, null)) {
      failureReason = failureReason.substring(0, PLDataTypes.shorttext().asConstrainedDataType().getLength(null, null));
    }
    return failureReason;
  }

}
