/*
 * Backs an internal tools page for work queues. It reads thread pool and per-queue status from the
 * distributed worker manager and reads item, executor, writer-run and task records through
 * finders, wrapping each in a display-info object. The WorkQueueDisplayInfo objects built by
 * getWorkQueueList are the input to most other methods, so a caller fetches that list first.
 * Action methods restart items, start a writer, notify, stop or restart workers, and package
 * reports into zip downloads. Four nested filters narrow work item lists by status and exception,
 * both in memory and as query restrictions. No mutable state is kept; only the three constants are
 * shared.
 */
package gw.api.web.tools;

import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.batchprocessing.impl.ProcessHistoryInternal;
import com.elnovio.pl.domain.workqueue.impl.InstrumentedWorkExecutorInternal;
import com.elnovio.pl.domain.workqueue.impl.InstrumentedWorkerTaskInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.filters.DisplayableQueryFilter;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.workqueue.DistributedWorkerManager;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueRawDataDumpHelper;
import com.elnovio.pl.web.util.DirectoryPopulator;
import com.elnovio.pl.web.util.ZipFileDownloadAction;

import gw.api.database.IQueryBeanResult;
import gw.api.util.DateUtil;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.workqueue.entity.InstrumentedWorkExecutor;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;
import gw.pl.workqueue.entity.StandardWorkItem;
import gw.pl.workqueue.entity.WorkItem;

import java.io.IOException;
import java.util.Date;

import net.sf.cotta.TDirectory;

import static com.elnovio.pl.system.locale.PLDisplayKeys.Java_WorkItemFilter_AllActive;
import static com.elnovio.pl.system.locale.PLDisplayKeys.Java_WorkItemFilter_AllErrors;
import static com.elnovio.pl.system.locale.PLDisplayKeys.Java_WorkItemFilter_AllFailures;
import static com.elnovio.pl.system.locale.PLDisplayKeys.Java_WorkItemFilter_AllProblems;
import static com.elnovio.pl.system.locale.PLDisplayKeys.Web_InternalTools_WorkQueueLv_WriterStatus_LastExecuted;
import static com.elnovio.pl.system.locale.PLDisplayKeys.Web_InternalTools_WorkQueueLv_WriterStatus_NeverExecuted;
import static com.elnovio.pl.system.locale.PLDisplayKeys.Web_InternalTools_WorkQueueLv_WriterStatus_Started;
import static gw.pl.workqueue.typekey.WorkItemStatusType.TC_AVAILABLE;
import static gw.pl.workqueue.typekey.WorkItemStatusType.TC_CHECKEDOUT;
import static gw.pl.workqueue.typekey.WorkItemStatusType.TC_FAILED;

@SuppressWarnings("unused")
public class WorkQueueInfoPage {
  /**
   * Default caps used by the one-argument overloads and reported through the getMaxSizeOf
   * accessors, so the page and the download use the same limits.
   */
  public static final int MAX_WRITER_RUNS = 25;
  public static final int MAX_EXECUTORS = 25;
  public static final int MAX_WORKER_RUNS = 25;

  /**
   * With no manager available, an info object with its default values is returned instead of
   * failing, so the page still renders.
   */
  public WorkQueueThreadPoolDisplayInfo getThreadPoolInfo() {
    DistributedWorkerManager distributedWorkerManager = PLDependencies.getDistributedWorkerManager();
    if (distributedWorkerManager == null) {
      return new WorkQueueThreadPoolDisplayInfo();
    }
    WorkQueueThreadPoolDisplayInfo threadPoolInfo = new WorkQueueThreadPoolDisplayInfo();
    threadPoolInfo.setThreadPoolMaximumSize(distributedWorkerManager.getThreadPoolMaximumSize());
    threadPoolInfo.setThreadPoolSize(distributedWorkerManager.getThreadPoolSize());
    threadPoolInfo.setActiveThreadCount(distributedWorkerManager.getActiveThreadsCount());
    return threadPoolInfo;
  }

  /**
   * Builds one display-info per configured queue, in the manager's order. An empty array is
   * returned when no manager exists.
   */
  public WorkQueueDisplayInfo[] getWorkQueueList() {
    DistributedWorkerManager distributedWorkerManager = PLDependencies.getDistributedWorkerManager();
    if (distributedWorkerManager == null) {
      return new WorkQueueDisplayInfo[0];
    }
    WorkQueue[] configuredQueues = distributedWorkerManager.getConfiguredQueues();
    WorkQueueDisplayInfo[] workQueueDisplayInfos = new WorkQueueDisplayInfo[configuredQueues.length];
    for (int i = 0; i < configuredQueues.length; i++) {
      workQueueDisplayInfos[i] = createDisplayInfo(configuredQueues[i]);
    }
    return workQueueDisplayInfos;
  }

  /**
   * Fills item counts by type, the number of running executors and the writer's last start time.
   * Each value is a separate lookup, so every queue in the list costs three queries.
   */
  private WorkQueueDisplayInfo createDisplayInfo(WorkQueue workQueueInfo) {
    WorkQueueDisplayInfo workQueueDisplayInfo = new WorkQueueDisplayInfo(workQueueInfo);
    workQueueDisplayInfo.setItemCounts(WorkItemInternal.Finder.getItemCountsByType(workQueueInfo));
    workQueueDisplayInfo.setExecutorsRunning(InstrumentedWorkExecutorInternal.Finder.countRunningExecutorsForQueue(workQueueInfo));
    workQueueDisplayInfo.setWriterLastExecutionTime(getLastExecutionTimeOfWriter(workQueueInfo));
    return workQueueDisplayInfo;
  }

  /**
   * The writer's last execution time is the start date of the latest process history for the
   * queue. Null means no run was ever recorded.
   */
  private Date getLastExecutionTimeOfWriter(WorkQueue workQueueInfo) {
    ProcessHistory latest = ProcessHistoryInternal.Finder.findLatestProcess(workQueueInfo);
    return latest == null ? null : latest.getStartDate();
  }

  /**
   * The key is chosen from the live process state: running shows the started text, otherwise the
   * last-executed text. A missing time overrides both, so the never-executed text is shown even if
   * the process reports running.
   */
  public String getWriterStatus(WorkQueueDisplayInfo workQueueInfo) {
    DisplayKey status = workQueueInfo.getBatchProcess().isProcessRunning() ?
                        Web_InternalTools_WorkQueueLv_WriterStatus_Started :
                        Web_InternalTools_WorkQueueLv_WriterStatus_LastExecuted;
    Date lastExecutionTime = workQueueInfo.getWriterLastExecutionTime();
    if (lastExecutionTime == null) {
      return Web_InternalTools_WorkQueueLv_WriterStatus_NeverExecuted.localize();
    }
    return status.localize(lastExecutionTime);
  }

  /**
   * Only writers that take no argument can be started here, because runWriter calls start with
   * none.
   */
  public boolean canStartFromUi(WorkQueueDisplayInfo workQueueDisplayInfo) {
    return !workQueueDisplayInfo.getWorkQueueInfo().doesWriterNeedsArgument();
  }

  /**
   * Queries the queue's own work item entity type. The queue-type restriction is added only when
   * that type is StandardWorkItem; any other item type returns all its rows unfiltered.
   */
  public IQueryBeanResult getWorkItems(WorkQueueDisplayInfo workQueueDisplayInfo) {
    IEntityType type = workQueueDisplayInfo.getWorkQueueInfo().getWorkItemType();
    Query q = new QueryImpl(type);
    if (type == StandardWorkItem.TYPE.get()) {
      q.getPrimaryTableObject().getRestriction()
        .compare(
          StandardWorkItem.QUEUETYPE_PROP.get(),
          Relop.EQ_RELOP,
          workQueueDisplayInfo.getWorkQueueInfo().getQueueType(),
          true);
    }
    return q.getProcessor();
  }
    
  /**
   * Each item is added to one fresh bundle, its attempts reset to zero and checked in with the
   * current time for both dates. The single commit at the end writes every item together.
   */
  public void restart(WorkItem[] items) {
    EntityBundleImpl bundle = new EntityBundleImpl();
    Date now = DateUtil.currentDate();
    for (WorkItem item : items) {
      WorkItem wi = (WorkItem) bundle.add((KeyableBean) item);
      wi.setAttempts(0);
      wi.checkIn(now, now);  
    }
    bundle.commit();
  }
  
  public WorkItemDisplayInfo[] getWorkItemByWriterForQueue(WorkQueueDisplayInfo queue) {
    return getWorkItemByWriterForQueue(queue, MAX_WRITER_RUNS);
  }

  /**
   * A null queue gives an empty array. Otherwise there is one entry per writer run, up to
   * maxWriterRuns of the latest runs, each carrying status counts of the items that run produced.
   */
  public WorkItemDisplayInfo[] getWorkItemByWriterForQueue(WorkQueueDisplayInfo queue, int maxWriterRuns) {
    if (queue == null) {
      return new WorkItemDisplayInfo[0];
    }

    ProcessHistory[] writerProcesses = ProcessHistoryInternal.Finder.findLatestRuns(queue.getQueueType(), maxWriterRuns);
    WorkItemDisplayInfo[] workItemDisplayInfos = new WorkItemDisplayInfo[writerProcesses.length];
    for (int i = 0; i < writerProcesses.length; i++) {
      ProcessHistory writerProcess = writerProcesses[i];
      workItemDisplayInfos[i] = createWorkItemDisplay(writerProcess, queue.getWorkQueueInfo());
    }
    return workItemDisplayInfos;
  }

  public int getMaxSizeOfWriterRunsArray() {
    return MAX_WRITER_RUNS;
  }

  public int getMaxSizeOfExecutorsArray() {
    return MAX_EXECUTORS;
  }

  public int getMaxSizeOfWorkerRunsArray() {
    return MAX_WORKER_RUNS;
  }

  private WorkItemDisplayInfo createWorkItemDisplay(ProcessHistory writerProcess, WorkQueue workQueueInfo) {
    WorkItemDisplayInfo displayInfo = new WorkItemDisplayInfo(writerProcess);
    // Counts are keyed by this writer's process ID, so each run's figures cover only the items it
    // created.
    displayInfo.setItemStatusCounts(WorkItemInternal.Finder.getItemCountsByProcessId(workQueueInfo, writerProcess.getID()));
    return displayInfo;
  }

  public WorkQueueExecutorDisplayInfo[] getWorkQueueExecutorInfoArray(WorkQueueDisplayInfo queue) {
    return getWorkQueueExecutorInfoArray(queue, MAX_EXECUTORS);
  }

  /**
   * A null queue gives an empty array; otherwise each executor gets a display entry with its run
   * summary.
   */
  public WorkQueueExecutorDisplayInfo[] getWorkQueueExecutorInfoArray(WorkQueueDisplayInfo queue, int maxRecords) {
    if (queue == null) {
      return new WorkQueueExecutorDisplayInfo[0];
    }

    int numberOfActiveExecutors = InstrumentedWorkExecutorInternal.Finder.countRunningExecutorsForQueue(queue.getWorkQueueInfo());

    // The fetch limit is the larger of maxRecords and the running executor count, so every running
    // executor is listed even past the cap. For example, a cap of 25 with 30 running fetches 30,
    // and a cap of 25 with 3 running fetches 25.
    InstrumentedWorkExecutor[] executors =
        InstrumentedWorkExecutorInternal.Finder.findLastestExecutorsForQueue(
            queue.getWorkQueueInfo(), numberOfActiveExecutors < maxRecords ? maxRecords : numberOfActiveExecutors);
    WorkQueueExecutorDisplayInfo[] queueWorkerDisplayInfos = new WorkQueueExecutorDisplayInfo[executors.length];
    for (int i = 0; i < executors.length; i++) {
      queueWorkerDisplayInfos[i] = createWorkQueueExecutorDisplayInfo(executors[i]);
    }
    return queueWorkerDisplayInfos;
  }

  /**
   * The run summary is loaded separately for each executor, adding one lookup per row.
   */
  private WorkQueueExecutorDisplayInfo createWorkQueueExecutorDisplayInfo(InstrumentedWorkExecutor executor) {
    WorkQueueExecutorDisplayInfo info = new WorkQueueExecutorDisplayInfo(executor);
    info.setSummary(InstrumentedWorkerTaskInternal.Finder.loadExecutorRunSummary(executor));
    return info;
  }

  /**
   * A null executor gives an empty array; otherwise up to maxWorkerRuns of that executor's latest
   * tasks are returned.
   */
  public InstrumentedWorkerTask[] getWorkerRunInfoArray(WorkQueueExecutorDisplayInfo executor, int maxWorkerRuns) {
    if (executor == null) {
      return new InstrumentedWorkerTask[0];
    }

    return InstrumentedWorkerTaskInternal.Finder.findLatestTasks(executor.getInstrumentedExecutor(), maxWorkerRuns);
  }

  /**
   * Notifies executors by queue name. Unlike the listing methods, this does not check for a
   * missing manager.
   */
  public void notifyWorkers(WorkQueueDisplayInfo queue) {
    PLDependencies.getDistributedWorkerManager().notifyExecutor(queue.getWorkQueueInfo().getQueueName());
  }

  public void runWriter(WorkQueueDisplayInfo queue) {
    queue.getBatchProcess().start();
  }

  /**
   * An interrupt during the stop is caught and ignored, so the caller always sees a normal return.
   */
  public void stopWorkers(WorkQueueDisplayInfo queue) {
    try {
      PLDependencies.getDistributedWorkerManager().stopQueue(queue.getWorkQueueInfo());
    } catch (InterruptedException ignore) {
    }
  }

  /**
   * The queue is started before its executors are notified, so the notification reaches a running
   * queue.
   */
  public void restartWorkers(WorkQueueDisplayInfo queueInfo) {
    DistributedWorkerManager manager = PLDependencies.getDistributedWorkerManager();
    WorkQueue queue = queueInfo.getWorkQueueInfo();
    manager.startQueue(queue);
    manager.notifyExecutor(queue.getQueueName());
  }

  /**
   * Delegates with the queue's type, a start time and a span in hours. Each returned entry pairs a
   * start hour and host with a processing summary.
   */
  public WorkQueueItemDistribution[] getItemDistribution(WorkQueueDisplayInfo queue, Date startTime, int hours) {
    BatchProcessType queueType = queue.getWorkQueueInfo().getQueueType();
    return InstrumentedWorkerTaskInternal.Finder.getItemDistributionBetween(queueType, startTime, hours);
  }

  /**
   * Produces a zip named WorkQueueInfo, filled by a printer that is given this page and the four
   * limits. The content therefore follows the same page methods, called with those caps.
   */
  public void download(final int maxWriterRuns, final int maxExecutors, final int maxBatches, final int maxHoursForItemDistribution) {
    ZipFileDownloadAction action = new ZipFileDownloadAction("WorkQueueInfo");
    action.perform(new DirectoryPopulator() {
      public void populate(TDirectory directory) throws IOException {
        WorkQueueInfoPagePrinter printer =
            new WorkQueueInfoPagePrinter(directory, WorkQueueInfoPage.this, maxWriterRuns, maxExecutors, maxBatches, maxHoursForItemDistribution);
        printer.print();
      }
    });
  }

  /**
   * The zip name ends in the queue type. The empty copySupportFiles override leaves support files
   * out, so only the printed history for the time range is included.
   */
  public void downloadHistory(final WorkQueueDisplayInfo queue, final Date startTime, final Date endTime) {
    BatchProcessType type = queue.getQueueType();
    ZipFileDownloadAction action = new ZipFileDownloadAction("WorkQueueHistory_" + type) {
      protected void copySupportFiles(TDirectory directory) {
      }
    };
    action.perform(new DirectoryPopulator() {
      public void populate(TDirectory directory) throws IOException {
        new WorkQueueInfoPagePrinter(directory, WorkQueueInfoPage.this).printHistory(queue, startTime, endTime);
      }
    });
  }

  /**
   * Dumps raw instrumentation for the time range as CSV into a zip, again without support files.
   */
  public void downloadCsv(final Date startTime, final Date endTime) {
    ZipFileDownloadAction action = new ZipFileDownloadAction("WorkQueueInstrumentation") {
      protected void copySupportFiles(TDirectory directory) {
      }
    };
    action.perform(new DirectoryPopulator() {
      public void populate(TDirectory directory) throws IOException {
        new WorkQueueRawDataDumpHelper().instrumentationToCsv(directory, startTime, endTime);
      }
    });
  }

  /**
   * Keeps every item that has not failed. The in-memory check compares the status, and the query
   * form adds a not-equal restriction on the status of the query's own entity type.
   */
  public static class AllActive extends DisplayableQueryFilter {
    public AllActive() {
      super(Java_WorkItemFilter_AllActive);
    }

    public boolean applyFilter(Object obj) {
      return !TC_FAILED.get().equals(((WorkItem) obj).getStatus());
    }

    @Override
    public Query filterQuery(Query query) {
      TableObject tab = query.getPrimaryTableObject();
      IEntityType type = tab.getPrimaryObjectType();
      Restriction restr = tab.getRestriction();
      restr.compare(WorkItem.STATUS_DYNPROP.get(type), Relop.NE_RELOP, TC_FAILED.get(), false);
      return query;
    }
  }

  /**
   * Keeps items with any recorded exception, whatever their status. The query form requires the
   * exception column to be non-null.
   */
  public static class AllProblems extends DisplayableQueryFilter {
    public AllProblems() {
      super(Java_WorkItemFilter_AllProblems);
    }

    public boolean applyFilter(Object obj) {
      return ((WorkItem) obj).getException() != null;
    }

    @Override
    public Query filterQuery(Query query) {
      TableObject tab = query.getPrimaryTableObject();
      IEntityType type = tab.getPrimaryObjectType();
      Restriction restr = tab.getRestriction();
      restr.compare(WorkItem.EXCEPTION_DYNPROP.get(type), Relop.NE_RELOP, null, false);
      return query;
    }
  }

  /**
   * Narrows problems to items still in play: available or checked out, with an exception recorded.
   * The query form combines an IN clause on the two statuses with the non-null exception test.
   */
  public static class AllErrors extends DisplayableQueryFilter {
    public AllErrors() {
      super(Java_WorkItemFilter_AllErrors);
    }

    public boolean applyFilter(Object obj) {
      return (TC_CHECKEDOUT.get().equals(((WorkItem) obj).getStatus()) ||
          TC_AVAILABLE.get().equals(((WorkItem) obj).getStatus()))
          && ((WorkItem) obj).getException() != null;
    }

    @Override
    public Query filterQuery(Query query) {
      TableObject tab = query.getPrimaryTableObject();
      IEntityType type = tab.getPrimaryObjectType();
      Restriction restr = tab.getRestriction();
      Object[] values = new Object[]{TC_AVAILABLE.get(), TC_CHECKEDOUT.get()};
      restr.compareValueListWithInClause(WorkItem.STATUS_DYNPROP.get(type), values);
      restr.compare(WorkItem.EXCEPTION_DYNPROP.get(type), Relop.NE_RELOP, null, false);
      return query;
    }
  }

  /**
   * Keeps only failed items, the exact complement of AllActive; the query form uses an equality
   * test on status.
   */
  public static class AllFailures extends DisplayableQueryFilter {
    public AllFailures() {
      super(Java_WorkItemFilter_AllFailures);
    }

    public boolean applyFilter(Object obj) {
      return TC_FAILED.get().equals(((WorkItem) obj).getStatus());
    }

    @Override
    public Query filterQuery(Query query) {
      TableObject tab = query.getPrimaryTableObject();
      IEntityType type = tab.getPrimaryObjectType();
      Restriction restr = tab.getRestriction();
      restr.compareEquals(WorkItem.STATUS_DYNPROP.get(type), TC_FAILED.get(), false);
      return query;
    }
  }
}
