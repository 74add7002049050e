/*
 * Runs as a single-phase batch job that finds finished batch runs whose completion notice is still
 * pending, marks each one as notified, and passes it to the completion-notification plugin when
 * that plugin is enabled. doWork selects the candidate ProcessHistory rows and checks each run's
 * work queue for live items. It calls notifyOfCompletion only when a run has no non-failed items
 * left, or when it has no queue at all. countRemainingWorkItems supplies the item count that is
 * handed to the plugin.
 */
package com.elnovio.pl.system.batchprocessing;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.workqueue.DistributedWorkerManager;
import com.elnovio.pl.system.workqueue.WorkQueue;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;
import gw.plugin.Plugins;
import gw.plugin.workqueue.IBatchCompletedNotification;

public class ProcessCompletionMonitor extends SinglePhaseBatchProcess {

  protected ProcessCompletionMonitor() {
    super(BatchProcessType.TC_PROCESSCOMPLETIONMONITOR.get());
  }

  protected void doWork() {
    DistributedWorkerManager workQueueMgr = PLDependencies.getDistributedWorkerManager();
    IBatchCompletedNotification plugin = null;
    try {
      // If the plugin lookup throws, plugin stays null, so runs are still marked as notified but
      // no plugin is called for them.
      if (Plugins.isEnabled(IBatchCompletedNotification.class)) {
        plugin = Plugins.get(IBatchCompletedNotification.class);
      }
    } catch (PluginException pe) {
      // ignore
    }

    final Query<ProcessHistory> processHistoryQuery = Queries.createQuery(ProcessHistory.TYPE.get());
    // Candidates are runs that have a completion date and whose sent flag is still false.
    // Excluding the monitor's own process type keeps it from reporting on itself. A row leaves
    // this set only once notifyOfCompletion commits the flag, so a run whose commit fails is
    // picked up again on the next pass.
    final IQueryBeanResult<ProcessHistory> processHistoryBeanResult =
        processHistoryQuery
            .compare(ProcessHistory.NOTIFICATIONSENT_PROP.get(), Relop.Equals, false)
            .compare(ProcessHistory.COMPLETEDATE_PROP.get(), Relop.NotEquals, null)
            .compare(ProcessHistory.PROCESSTYPE_PROP.get(), Relop.NotEquals, BatchProcessType.TC_PROCESSCOMPLETIONMONITOR.get())
            .select();
    // Reads rows past the global bean cache, so the sent flag and completion date come from the
    // database rather than from a cached copy.
    processHistoryBeanResult.setCacheControl(BeanCacheControl.BYPASS_GLOBAL_CACHE);

    // Ordering by ID processes the runs in a fixed sequence from one pass to the next.
    final IQueryResult<ProcessHistory, ProcessHistory> processHistoryResult = processHistoryBeanResult.orderBy(ProcessHistory.ID_PROP.get());
    for (ProcessHistory procHist : processHistoryResult) {
      // Determine the associated work queue
      WorkQueue queue = workQueueMgr.getWorkQueue(procHist.getProcessType().getCode());
      // Work queues are looked up by the process type code, and a null result means this type has
      // no queue.
      if (queue != null) {
        // Determine whether any non-failed work items remain
        final IEntityType workItemType = queue.getWorkItemType();
        // True while any item for this run has a status other than failed. Such a run is skipped
        // now and rechecked on a later pass, because its flag stays false.
        final boolean hasItemsInQueue =
            !Queries.createQuery(workItemType)
                .compare(WorkItem.PROCESSHISTORYID_DYNPROP.get(workItemType), Relop.Equals, procHist.getID().getValue())
                .compare(WorkItem.STATUS_DYNPROP.get(workItemType), Relop.NotEquals, WorkItemStatusType.TC_FAILED.get())
                .select().isEmpty();

        if (!hasItemsInQueue) {
          // Reached only when every remaining item is failed, so the total count here equals the
          // failed count. For example, 3 failed items and no others pass 3.
          notifyOfCompletion(procHist, plugin, countRemainingWorkItems(workItemType, procHist.getID()));
        }
      } else {
        // No work queue for this process type, so there is no work item count
        notifyOfCompletion(procHist, plugin, -1);
      }
    }
  }

  protected String getDescription() {
    return BatchProcessType.TC_PROCESSCOMPLETIONMONITOR.get().getDescription();
  }

  /**
   * Counts every item tied to the run regardless of status. The caller relies on having first
   * ruled out any non-failed items.
   */
  private int countRemainingWorkItems(IEntityType workItemType, Key processHistoryId) {
    return Queries.createQuery(workItemType)
        .compare(WorkItem.PROCESSHISTORYID_DYNPROP.get(workItemType), Relop.Equals, processHistoryId.getValue())
        .select().getCount();
  }

  /**
   * Commits the sent flag in a new bundle before calling the plugin, so a plugin error cannot
   * cause the run to be reported again. numFailedWorkItems is -1 when the run's type has no work
   * queue.
   */
  private void notifyOfCompletion(ProcessHistory processHist, IBatchCompletedNotification plugin, int numFailedWorkItems) {
    try {
      Bundle bundle = new EntityBundleImpl();
      ProcessHistory history = bundle.add(processHist);
      history.setNotificationSent(true);
      bundle.commit();


      if (plugin != null) {
        try {
          plugin.completed(processHist, numFailedWorkItems);
        } catch (Exception e) {
          // Plugin failures are logged and swallowed, since the flag is already committed.
          PLLoggerCategory.SERVER_BATCHPROCESS.error(PLDisplayKeys.Java_BatchProcessManager_NotificationError.localize(), e);
        }
      }
    } catch (Throwable t) {
      // Any failure, including one in the commit, is logged rather than thrown, so one bad row
      // does not stop the loop over the remaining runs.
      PLLoggerCategory.SERVER_BATCHPROCESS.error(PLDisplayKeys.Java_BatchProcessManager_ProcessHistoryError.localize(), t);
    }
  }

}
