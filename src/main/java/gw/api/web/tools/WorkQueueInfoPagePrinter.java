/*
 * Builds a static HTML report about work queues in a target directory, plus an optional CSV of
 * writer runs. print() writes an index page listing every queue, a page of queue runs from the
 * last seven days, and one page per queue. Each queue page has these sections: current problem
 * items, writer runs, executors, a per-host rollup, batch-time percentiles, an hourly item
 * distribution, and per-executor batch tables. Most data comes from WorkQueueInfoPage, while
 * executor timing comes from direct InstrumentedWorkerTask queries. Every page shares the
 * formatting helpers and the row limits set in the constructor. printHistory is a separate entry
 * point that writes one CSV row per writer run in a time window.
 */
package gw.api.web.tools;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.Lists;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.domain.batchprocessing.impl.ProcessHistoryInternal;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLContentPrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLPagePrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.LinkPrinter;
import com.elnovio.pl.system.batchprocessing.WriterCounts;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.util.NumberFormatUtil;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.util.report.CellPrinter;
import com.elnovio.pl.web.util.report.TablePrinter;
import com.ibm.icu.text.NumberFormat;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.tools.PagePrinter;
import gw.api.util.DateUtil;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.GwOutputProcessor;
import gw.pl.util.csv.CSVBuilder;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;
import gw.pl.workqueue.entity.WorkItem;
import gw.processes.WorkQueueInstrumentation;
import gw.processes.WorkQueueInstrumentationFieldType;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.sf.cotta.TDirectory;

import org.apache.commons.math.stat.StatUtils;
import org.json.JSONException;

public class WorkQueueInfoPagePrinter implements PagePrinter {

  /**
   * File name of the runs page. The index page's link and the runs page itself both use this
   * constant, so they always match.
   */
  final static String QUEUE_RUNS_HTML = "__queueRuns.html";

  private final WorkQueueInfoPage _page;
  private final TDirectory _directory;

  /**
   * Set up to print exactly one fraction digit and at least one integer digit. formatValue uses it
   * for every Float or Double, so 0.25 prints with one decimal and 3 prints as 3.0.
   */
  private final NumberFormat _nf;
  /**
   * Default short date-time format of the JVM locale. Only the CSV history output uses it; the
   * HTML pages use formatDate instead.
   */
  private final DateFormat _df;

  //Limits on how many rows are pulled back for the larger tables
  private final int _maxWriterRuns;
  /**
   * Passed to getWorkQueueExecutorInfoArray. It also triggers the footnote under the executor
   * table once that many executors come back.
   */
  private final int _maxExecutors;
  /**
   * Caps the number of InstrumentedWorkerTask rows fetched for each executor's batch table.
   */
  private final int _maxBatches;
  /**
   * Width of the item distribution window in hours. It also appears in that table's title.
   */
  private final int _maxHoursInItemDistribution;

  /**
   * Defaults: 25 writer runs, 25 executors, 25 batches per executor, and a 24-hour distribution
   * window.
   */
  public WorkQueueInfoPagePrinter(TDirectory directory, WorkQueueInfoPage page) {
    this(directory, page, 25, 25, 25, 24);
  }

  public WorkQueueInfoPagePrinter(TDirectory directory, WorkQueueInfoPage page, int maxWriterRuns, int maxExecutors, int maxBatches, int maxHoursInItemDistribution) {
    _directory = directory;
    _page = page;
    _nf = NumberFormatUtil.getNumberFormat().getJavaNumberFormat();
    _nf.setMinimumIntegerDigits(1);
    _nf.setMinimumFractionDigits(1);
    _nf.setMaximumFractionDigits(1);
    _df = DateFormat.getInstance();

    _maxWriterRuns = maxWriterRuns;
    _maxExecutors = maxExecutors;
    _maxBatches = maxBatches;
    _maxHoursInItemDistribution = maxHoursInItemDistribution;
  }

  /**
   * The order is index, runs page, then one page per queue. Every queue page name comes from
   * fileNameForQueue, so the links on the first two pages resolve to the files written in the
   * loop.
   */
  public void print() throws IOException {
    WorkQueueDisplayInfo[] queues = _page.getWorkQueueList();
    printIndexFile(queues);
    printWorkQueueRunsFile();
    for (int i = 0; i < queues.length; i++) {
      WorkQueueDisplayInfo queue = queues[i];
      printQueueReport(queue);
    }
  }

  /**
   * index.html holds the queue summary table, followed by a single link to the runs page.
   */
  private void printIndexFile(WorkQueueDisplayInfo[] queues) throws IOException {
    HTMLPagePrinter page = new HTMLPagePrinter("Work Queues", "index.html", _directory);
    printWorkQueueTable(page, queues);
    page.addChild(new LinkPrinter(QUEUE_RUNS_HTML, "Work Queue Runs"));
    page.print();
  }

  /**
   * One row per run that WorkQueueRunDisplayInfo.since returns for the last seven days. Total Time
   * runs from writer start to the time work items finished. Writer Time runs from writer start to
   * writer finish. printElapsed yields an empty cell when either end is missing.
   */
  private void printWorkQueueRunsFile() throws IOException {
    HTMLPagePrinter page = new HTMLPagePrinter("Queue Runs", QUEUE_RUNS_HTML, _directory);
    TablePrinter queueRunPrinter = new TablePrinter("Queue Runs (last 7 days, up to 1000 runs)");
    queueRunPrinter.alwaysDoHeaders();
    queueRunPrinter.addColumn("Work Queue", "Start", "End", "Total Time", "Writer Time",
        "Generated Items", "Processed Items", "CDCs", "Exceptions", "Failed Items",
        "Is completed", "% Time in WQ code", "Accurate statistics [1]");
    // The cut-off is the current date minus seven days, passed as a Date to since().
    List<WorkQueueRunDisplayInfo> infos = WorkQueueRunDisplayInfo.since(DateUtil.addDays(DateUtil.currentDate(), -7));
    // Row keys are consecutive indexes, so rows keep the order the infos are returned in.
    int row=0;
    for (WorkQueueRunDisplayInfo info : infos) {
      // The first cell links to the queue's own page by type code. The overhead percentage is
      // wrapped in FormattedDouble so the column sorts by number while showing two decimals and a
      // percent sign.
      queueRunPrinter.addCells(row,
          new LinkPrinter(fileNameForQueue(info.getWorkQueueType()), info.getWorkQueueType().getCode()),
          formatDate(info.getWriterStartedTime()),
          formatDate(info.getWorkItemsFinishedTime()),
          printElapsed(info.getWriterStartedTime(), info.getWorkItemsFinishedTime()),
          printElapsed(info.getWriterStartedTime(), info.getWriterFinishedTime()),
          info.getWorkItemCount(),
          info.getProcessedWorkItemCount(),
          info.getCdcWorkItemCount(),
          info.getExceptionWorkItemCount(),
          info.getFailedWorkItemCount(),
          !info.isCompleted() ? "No" : "Yes",
          new FormattedDouble(info.getWorkQueueOverheadPercentage(),"%4.2f%%"),
          !info.isAccurate() ? "No" : "Yes");
      row++;
    }
    page.addChild(queueRunPrinter);
    // Footnote for the column headed "Accurate statistics [1]". The marker text must stay in step
    // with that header.
    page.addChild(new HTMLContentPrinter("[1] Statistics might be not accurate if a single worker task processed work items from different runs or this run is not complete.").withTag("i"));
    page.print();
  }

  /**
   * Sections are added in the order they appear on the page. The executor array is fetched once
   * and shared by the executor table, the statistics table and the batch sections.
   */
  private void printQueueReport(WorkQueueDisplayInfo queue) throws IOException {
    String title = queue.getQueueType().getDisplayName();
    HTMLPagePrinter page = new HTMLPagePrinter(title, fileNameForQueue(queue.getQueueType()),
        _directory);
    page.addChild(new HTMLContentPrinter(title).withTag("h1"));

    printWorkItem(page, queue);

    printWorkItemByWriterTable(page, queue);

    // Fetched once so that every section indexes the same executors. That shared index builds the
    // "#workers_for_i" anchors that link the tables to the batch sections.
    WorkQueueExecutorDisplayInfo[] executors = _page.getWorkQueueExecutorInfoArray(queue, _maxExecutors);

    printExecutors(page, executors);

    printExecutorStatisticsTable(page, executors);

    printWorkItemDistribution(page, queue);

    // Index i must match the one printExecutors and statisticsWithTotalPerHostAndGrandTotal used
    // for their Details links, or those links point at the wrong heading.
    for (int i=0;i<executors.length;i++) {
      WorkQueueExecutorDisplayInfo executor = executors[i];
      printBatches(page, i, executor, queue.getWorkQueueInfo());
    }

    page.print();
  }

  /**
   * Rows come in two blocks. The first is the per-hour breakdown from groupByHour; the second is
   * the ALL HOSTS/ALL HOURS grand total followed by one total per host from totalByExecutor. Each
   * record becomes one row with the ten summary counters.
   */
  private void printWorkItemDistribution(HTMLPagePrinter page, WorkQueueDisplayInfo queue) throws IOException {
    // The window ends at getCurrentTime() and spans _maxHoursInItemDistribution hours, as passed
    // to getItemDistribution.
    WorkQueueItemDistribution[] itemDistribution = _page.getItemDistribution(queue, getCurrentTime(), _maxHoursInItemDistribution);
    List<ItemDistributionRecord> records = new ArrayList<ItemDistributionRecord>();
    records.addAll(groupByHour(itemDistribution));
    records.addAll(totalByExecutor(itemDistribution));
    TablePrinter itemTable = new TablePrinter("Item Distribution by hour (last " + _maxHoursInItemDistribution + " hours)");
    itemTable.addColumn("Hour", "Executor", "Skipped Items", "Processed Items", "Processed after Error",
            "Processed after CDC", "Exceptions", "CDCs", "Orphans Reclaimed", "Failed");
    WorkItemProcessingSummary total = new WorkItemProcessingSummary();
    int counter = 0;
    // The running counter serves as the row key, so rows keep the list order built above.
    for (ItemDistributionRecord record: records) {
      total.append(record.summary);
      itemTable.addCells(counter++, record.hourName, record.hostName, record.summary.getSkipped(), record.summary.getProcessed(),
              record.summary.getProcessedAfterError(), record.summary.getProcessedAfterCdc(), record.summary.getExceptions(),
              record.summary.getCdcs(), record.summary.getOrphansReclaimed(), record.summary.getFailed());
    }
    page.addChild(itemTable);
  }

  /**
   * Get current date and time.
   * @return the date
   */
  protected Date getCurrentTime() {
    // Taken from the platform system clock. Because the method is protected, a subclass can supply
    // its own reference time for the distribution window.
    return PLDependencies.getSystemClock().getDateTime();
  }

  /**
   * Groups entries by start hour. LinkedListMultimap keeps keys in first-insertion order and
   * values in input order. Each hour produces an ALL HOSTS row with the summed counters and a
   * label from the hour start to one hour later, then one row per host with a blank hour label.
   * For example, (10:00,A), (10:00,B), (11:00,A) gives ALL HOSTS 10–11, A, B, ALL HOSTS 11–12, A.
   */
  private List<ItemDistributionRecord> groupByHour(WorkQueueItemDistribution[] itemDistributions) {
    LinkedListMultimap<Date, WorkQueueItemDistribution> distributionsByHour = LinkedListMultimap.create();
    for (WorkQueueItemDistribution item: itemDistributions) {
      distributionsByHour.put(item.getStartHour(), item);
    }
    List<ItemDistributionRecord> result = new ArrayList<ItemDistributionRecord>();
    // Dates with equal instants are equal keys, so all entries that share a start hour merge into
    // one group.
    for (Date startHour: distributionsByHour.keySet()) {
      List<WorkQueueItemDistribution> distributionsForHour = distributionsByHour.get(startHour);
      WorkItemProcessingSummary hourSummary = new WorkItemProcessingSummary();
      for (WorkQueueItemDistribution distribution: distributionsForHour) {
        hourSummary.append(distribution.getSummary());
      }
      // The label's end is the start plus exactly one hour, formatted with formatDate.
      result.add(new ItemDistributionRecord(hourSummary, "ALL HOSTS", formatDate(startHour)+" ... "+formatDate(DateUtil.addHours(startHour, 1)) ));
      for (WorkQueueItemDistribution distribution: distributionsForHour) {
        // Host rows reuse each distribution's own summary object rather than a copy.
        result.add(new ItemDistributionRecord(distribution.getSummary(), distribution.getHost(), ""));
      }
    }
    return result;
  }

  /**
   * Sums each host's entries across all hours, in first-appearance order of hosts. The grand total
   * is accumulated alongside. With an empty input the result is just the ALL HOSTS/ALL HOURS row
   * with zero counters.
   */
  private List<ItemDistributionRecord> totalByExecutor(WorkQueueItemDistribution[] itemDistributions) {
    LinkedListMultimap<String, WorkQueueItemDistribution> distributionsByExecutor = LinkedListMultimap.create();
    for (WorkQueueItemDistribution item: itemDistributions) {
      distributionsByExecutor.put(item.getHost(), item);
    }
    List<ItemDistributionRecord> result = new ArrayList<ItemDistributionRecord>();
    WorkItemProcessingSummary totalSummary = new WorkItemProcessingSummary();
    for (String executor: distributionsByExecutor.keySet()) {
      List<WorkQueueItemDistribution> distributionsForHour = distributionsByExecutor.get(executor);
      WorkItemProcessingSummary hostSummary = new WorkItemProcessingSummary();
      for (WorkQueueItemDistribution distribution: distributionsForHour) {
              hostSummary.append(distribution.getSummary());
            }
      // The grand total is the sum of the per-host sums, so it equals the sum of every entry.
      totalSummary.append(hostSummary);
      result.add(new ItemDistributionRecord(hostSummary, executor, ""));
    }
    // Inserted at index 0 after the loop, because the total is only complete once every host has
    // been appended. This puts it first in the block.
    result.add(0, new ItemDistributionRecord(totalSummary, "ALL HOSTS", "ALL HOURS"));
    return result;
  }

  /**
   * One row of the distribution table: the counters plus host and hour labels. The hour label is
   * empty for host rows.
   */
  private class ItemDistributionRecord {
    WorkItemProcessingSummary summary;
    String hostName;
    String hourName;

    private ItemDistributionRecord(WorkItemProcessingSummary summary, String hostName, String hourName) {
      this.summary = summary;
      this.hostName = hostName;
      this.hourName = hourName;
    }
  }

  /**
   * Lists work items for the queue that pass WorkQueueInfoPage.AllProblems. The filter is added to
   * the query and also checked on each returned item, and only non-null items that pass are
   * printed. Rows are keyed by the item's ID value, so they are grouped by ID rather than by fetch
   * order.
   */
  private void printWorkItem(HTMLPagePrinter page, WorkQueueDisplayInfo queue) throws IOException {
    IQueryBeanResult qp = _page.getWorkItems(queue);
    WorkQueueInfoPage.AllProblems filter = new WorkQueueInfoPage.AllProblems();
    qp.addFilter(filter);
    Iterator iterator = qp.iterator();

    TablePrinter itemTable = new TablePrinter("Current problem items");
    itemTable.addColumn("WorkItem Id", "Created", "Updated", "Status", "Server", "Writer", "Attempts",
        "Error");
    while (iterator.hasNext()) {
      WorkItem wi = (WorkItem) iterator.next();
      // An item is printed only if it is non-null and filter.applyFilter accepts it, whatever the
      // query-level filter already did.
      if (wi != null && filter.applyFilter(wi)) {
        Long historyID = wi.getProcessHistoryID();
        Key key = ((KeyableBean) wi).getID();
        // An item without a key gets Long.MAX_VALUE as its row key and ID cell.
        Long id = key == null ? Long.MAX_VALUE : key.getValue();
        // The Writer column shows the process history ID, or the literal text "null" when the item
        // has none.
        itemTable.addCells(id, id, formatDate(wi.getCreationTime()), formatDate(wi.getLastUpdateTime()),
            wi.getStatus(), wi.getCheckedOutBy(), historyID == null ? "null" : Long.toString(historyID), wi.getAttempts(),
            wi.getException());
      }
    }
    page.addChild(itemTable);
  }

  /**
   * One row per queue in array order. Each row's first cell links to the queue's page and shows
   * the queue name from its WorkQueue.
   */
  private void printWorkQueueTable(HTMLPagePrinter page, WorkQueueDisplayInfo[] queues) throws IOException {
    TablePrinter queuePrinter = new TablePrinter("Queue");
    queuePrinter.addColumn("Work Queue", "Available", "Checked Out", "Failed", "Executors Running",
        "Last Execution Time for the Writer");
    for (int i = 0; i < queues.length; i++) {
      WorkQueueDisplayInfo queue = queues[i];
      queuePrinter.addCells(i,
          new LinkPrinter(fileNameForQueue(queue.getQueueType()), queue.getWorkQueueInfo().getQueueName()),
          queue.getAvailableCount(),
          queue.getCheckedOutCount(),
          queue.getFailedCount(),
          queue.getExecutorsRunning(),
          formatDate(queue.getWriterLastExecutionTime()));
    }
    page.addChild(queuePrinter);
  }

  /**
   * Page file name is the queue type's code plus ".html". The index, the runs page and
   * printQueueReport all call this, keeping links and file names consistent.
   */
  private String fileNameForQueue(BatchProcessType queueType) {
    return queueType.getCode() + ".html";
  }

  /**
   * One row per writer run returned for the queue, capped by _maxWriterRuns, plus a TOTAL row when
   * at least one run exists. Each run is added to WriterSummary as its row is written, so the
   * total covers exactly the printed rows.
   */
  private void printWorkItemByWriterTable(HTMLPagePrinter page, WorkQueueDisplayInfo queue) throws IOException {
    TablePrinter writerTable = new TablePrinter("Writer");
    writerTable.addColumn("Process ID", "Item Creation Time", "Max Worker Time", "Number of Items", "Execution Time", "Available", "Checked Out", "Succeeded",
        "Failed");
    WorkItemDisplayInfo[] items = _page.getWorkItemByWriterForQueue(queue, _maxWriterRuns);
    WriterSummary summary = new WriterSummary();
    for (int i = 0; i < items.length; i++) {
      WorkItemDisplayInfo item = items[i];
      summary.addWriter(item);
      writerTable.addCells(i, item.getProcessId(), formatDate(item.getCreationTime()), formatDate(item.getMaxWorkerEndTime()),
          item.getNumberOfItems(),
          item.getExecutionTime().getDisplayString(),
          item.getAvailableCount(),
          item.getCheckedOutCount(),
          item.getSucceededCount(),
          item.getFailedCount());
    }
    if (items.length > 0) {
      // The label cell spans three columns: Process ID, Item Creation Time and Max Worker Time.
      // The six sums that follow then line up under Number of Items through Failed. Execution time
      // is summed in whole seconds and formatted by Duration.
      writerTable.addCells(items.length, new CellPrinter("TOTAL / ALL WRITERS").withColSpan(3), summary.numberOfItems, Duration.getDisplayString(summary.executionTimeInSeconds),
          summary.availableItems, summary.checkedOutItems, summary.succeededItems, summary.failedItems);
    }
    page.addChild(writerTable);
    // The note is driven by the page's getMaxSizeOfWriterRunsArray, not by _maxWriterRuns.
    if (items.length >= _page.getMaxSizeOfWriterRunsArray()) {
      page.addChild(new HTMLContentPrinter("Only last " + items.length + " records are shown.").withTag("i"));
    }
  }

  /**
   * Running sums over the writer rows. executionTimeInSeconds adds each run's Duration total
   * seconds.
   */
  private class WriterSummary {
    int numberOfItems = 0;
    long executionTimeInSeconds = 0;
    int availableItems = 0;
    int checkedOutItems = 0;
    int succeededItems = 0;
    int failedItems = 0;

    void addWriter(WorkItemDisplayInfo info) {
      numberOfItems += info.getNumberOfItems();
      availableItems += info.getAvailableCount();
      succeededItems += info.getSucceededCount();
      failedItems += info.getFailedCount();
      checkedOutItems += info.getCheckedOutCount();
      executionTimeInSeconds += info.getExecutionTime().getTotalSeconds();
    }
  }

  /**
   * Writes one row per executor and builds a HostSummary for each non-null host name in a TreeMap,
   * so hosts end up sorted by name. The host rollup table is added to the page before the executor
   * table. Execution time is the sum of the executor's batch management and work time, in seconds.
   */
  private void printExecutors(HTMLPagePrinter page, WorkQueueExecutorDisplayInfo[] executors) throws IOException {
    TablePrinter table = new TablePrinter("Executor(s)").usingWidth(100);
    table.addColumn("", "Hostname", "Max. number of active workers",
            "Items Checked out", "Processed Items", "Processed after Error", "Processed after CDC", "Items skipped", "Exceptions", "CDCs", "Orphans Reclaimed", "Failed",
            "Up for", "Active Execution Time (sec)", "Throughput (items/minute of execution)",
            "Active", "Start Time", "End Time"
    );
    Map<String, HostSummary> hosts = new TreeMap<String, HostSummary>();
    boolean allExecutorsAreActive = true;
    for (int i = 0; i < executors.length; i++) {
      WorkQueueExecutorDisplayInfo info = executors[i];
      // Runs a query over this executor's InstrumentedWorkerTask rows.
      // printExecutorStatisticsTable later issues the same query again for each executor.
      double execTime = getExecutorTotalElapseTime(executors[i]);
      Duration upTime = info.getUpTime();
      String hostName = info.getHostName();
      if (!info.isActiveStatus()) {
        allExecutorsAreActive = false;
      }
      WorkItemProcessingSummary executorSummary = info.getSummary();
      // Executors with a null host name still get a row but are left out of every host summary and
      // of the ALL HOSTS total.
      if (hostName != null) {
        HostSummary hostSummary = hosts.get(hostName);
        if (hostSummary == null) {
          hostSummary = new HostSummary(hostName);
          hosts.put(hostName, hostSummary);
        }
        hostSummary.addExecutor(executorSummary, upTime.getTotalSeconds(), execTime, info.isActiveStatus(), info.getMaxNumberOfWorkers());
      }
      // The Details link targets the anchor that printBatches creates for the same index i.
      table.addCells(i, new LinkPrinter("#" + anchorForWorkers(i), "Details"),
              hostName,
              info.getMaxNumberOfWorkers(),
              executorSummary.getCheckedOut(),
              executorSummary.getProcessed(),
              executorSummary.getProcessedAfterError(),
              executorSummary.getProcessedAfterCdc(),
              executorSummary.getSkipped(),
              executorSummary.getExceptions(),
              executorSummary.getCdcs(),
              executorSummary.getOrphansReclaimed(),
              executorSummary.getFailed(),
              upTime.getDisplayString(),
              formatValue(execTime),
              getThroughputPerMinute(executorSummary.getProcessed(), execTime),
              info.isActiveStatus(),
              formatDate(info.getInstrumentedExecutor().getStartTime()),
              formatDate(info.getInstrumentedExecutor().getEndTime())
      );
    }
    printExecutorByHostTable(page, hosts.values());
    page.addChild(table);
    // Hitting the cap means the list may be truncated. If every shown executor is active, the note
    // says only active ones are shown; otherwise it gives the number of records shown.
    if (executors.length >= _maxExecutors) {
      String msg = allExecutorsAreActive ? "Only active executors are shown."
              : "Only last " + executors.length + " records are shown.";
      page.addChild(new HTMLContentPrinter(msg).withTag("i"));
    }
  }

  /**
   * One row per host in TreeMap order, then a final ALL HOSTS row merged from all of them.
   * Averages divide by threads, the number of executors recorded for that host. The last
   * throughput column divides execution time by the summed max workers of active executors. For
   * example, 600 items over 120 s gives 300 items/minute per executor; with 4 active workers it is
   * 600 items over 30 s, or 1200 items/minute.
   */
  private void printExecutorByHostTable(HTMLPagePrinter page, Collection<HostSummary> hosts) throws IOException {
    TablePrinter table = new TablePrinter("Executor(s) Summary by Host").usingWidth(100);
    table.addColumn("Hostname", "Max. number of active workers", "Items Checked out", "Processed Items",
            "Processed after Error", "Processed after CDC", "Items Skipped", "Exceptions", "CDCs", "Orphans Reclaimed", "Failed",
            "Maximum Uptime", "Cumulative Uptime", "Average Uptime",
            "Maximum Active Execution Time (sec)", "Cumulative Active Execution Time (sec)", "Average Active Execution Time (sec)",
            "Average Throughput per executor (items/minute of execution)", "Average Throughput for Host/All Hosts (items/minute of execution)",
            "Cumulative Item Processing Time (sec)", "Average Item Processing Time (sec)");

    HostSummary totalSummary = new HostSummary("ALL HOSTS");
    totalSummary.append(hosts);

    List<HostSummary> hostsWithTotal = new ArrayList<HostSummary>(hosts);
    hostsWithTotal.add(totalSummary);

    int i = 0;
    for (HostSummary host : hostsWithTotal) {
      int numThreads = host.threads;
      // threads is at least 1 for every host row, since a HostSummary is created only together
      // with its first addExecutor. It can be 0 only on the ALL HOSTS row when there are no hosts,
      // and then every sum is zero.
      if (numThreads == 0) {
        //avoid division by zero
        numThreads = -1;
      }
      WorkItemProcessingSummary hostSummary = host.summary;
      int processedItemCount = hostSummary.getProcessed();
      table.addCells(i++, host.hostName, host.activeWorkersMax,
              hostSummary.getCheckedOut(),
              processedItemCount,
              hostSummary.getProcessedAfterError(),
              hostSummary.getProcessedAfterCdc(),
              hostSummary.getSkipped(),
              hostSummary.getExceptions(),
              hostSummary.getCdcs(),
              hostSummary.getOrphansReclaimed(),
              hostSummary.getFailed(),
              Duration.getDisplayString(host.maxUptime),
              Duration.getDisplayString(host.upTime),
              Duration.getDisplayString(div(host.upTime, numThreads)),
              formatValue(host.maxExecTime),
              formatValue(host.execTime),
              formatValue(div(host.execTime, numThreads)),
              getThroughputPerMinute(processedItemCount, host.execTime),
              getThroughputPerMinute(processedItemCount, div(host.execTime, host.activeWorkersMax)),
              formatValue(host.summary.getWorkElapsed()/(double)1000),
              formatValue(div((double)host.summary.getWorkElapsed()/1000,numThreads)));
    }
    page.addChild(table);
  }

  /**
   * Integer division truncates, so div(7, 2) is 3. A zero divisor returns the value unchanged
   * instead of throwing ArithmeticException.
   */
  private long div(long value, int div) {
    //avoid division by zero
    if (div == 0) {
      return value;
    }
    return value / div;
  }

  /**
   * For a zero divisor this returns the value unchanged rather than infinity or NaN.
   */
  private double div(double value, int div) {
    //avoid division by zero
    if (div == 0) {
      return value;
    }
    return value / div;
  }

  /**
   * Anchor name for executor index i. Links add a leading "#" to it, for example "#workers_for_0".
   */
  private String anchorForWorkers(int index) {
    return "workers_for_" + index;
  }

  /**
   * Writes a named h2 anchor for the executor, then its batch table using the queue's custom
   * instrumentation fields. The heading shows the start time via Date.toString, not formatDate.
   */
  private void printBatches(HTMLPagePrinter page,
                            int index,
                            WorkQueueExecutorDisplayInfo executor,
                            WorkQueue<?, ?> queue) throws IOException {
    String linkContent = "Executor " + executor.getHostName() + " [" + executor.getInstrumentedExecutor().getStartTime() + ", " + executor.getInstrumentedExecutor().getPublicID() + "]";
    LinkPrinter link = new LinkPrinter(anchorForWorkers(index), linkContent).asName().withTag("h2");
    page.addChild(link);
    printBatches(page, executor, queue.getInstrumentationFields());
  }

  /**
   * Shows up to _maxBatches recent batches for the executor. There are 14 fixed columns plus one
   * per custom instrumentation field in alphabetical order. With no batches, it prints only a
   * paragraph whose wording depends on whether the executor is still active.
   */
  private void printBatches(HTMLPagePrinter page,
                            WorkQueueExecutorDisplayInfo executor,
                            Map<String, WorkQueueInstrumentationFieldType> instrumentationFields) {
    InstrumentedWorkerTask[] batches = _page.getWorkerRunInfoArray(executor, _maxBatches);
    // The title reports how many batches came back, not the cap.
    String tableName = "Recent " + batches.length + " batches";
    TablePrinter batchTable = new TablePrinter(tableName);
    batchTable.withoutHeader();
    batchTable.addColumn("Writer ID",
      "Start",
      "End",
      "Duration (secs)",
      "Throughput (items/minute)",
      "Item Processing Time (secs)",
      "Success",
            "Processed (total)", "Processed after error", "Processed after CDC", "Exception", "CDC", "Orphans Reclaimed", "Failed");
    List<String> fields=Lists.newArrayList(instrumentationFields.keySet());
    // Sorted so the column headers and the per-row cell loop below use the same order.
    Collections.sort(fields);
    batchTable.addColumn(fields.toArray(new String[fields.size()]));
    if (batches.length > 0) {
      page.addChild(new HTMLContentPrinter(tableName).withTag("h3"));
      for (int i = 0; i < batches.length; i++) {
        InstrumentedWorkerTask batch = batches[i];
        // The conditional mixes String and Long, hence the cast to Comparable. A missing process
        // history ID shows as an empty cell.
        batchTable.addCells(i,
            (Comparable) (batch.getProcessHistoryID() == null ? "" : batch.getProcessHistoryID()),
            formatDate(batch.getStartTime()),
            formatDate(batch.getEndTime()),
            formatValue(getDurationInSeconds(batch.getStartTime(), batch.getEndTime())),
            getThroughputPerMinute(batch.getWorkitemsProcessed(), getDurationInSeconds(batch.getStartTime(), batch.getEndTime())),
            formatValue(batch.getWorkElapsed()/(double)1000),
            batch.isRanToCompletion(),
            batch.getWorkitemsProcessed(),
            batch.getWorkitemsProcessedAfterError(),
            batch.getWorkitemsProcessedAfterCdc(),
            batch.getExceptions(),
            batch.getCdcs(),
            batch.getOrphansAdopted(),
            batch.getWorkitemsFailed());

        WorkQueueInstrumentation customInstrumentation = null;
        try {
          // Parses the batch's stored JSON against the field definitions. On JSONException the
          // error is logged and customInstrumentation stays null.
          customInstrumentation = batch.getCustomInstrumentation(instrumentationFields);
        } catch(JSONException ex) {
          PLLoggerCategory.WORK_QUEUE_INSTRUMENTED.error("Cannot parse JSON into custom instrumentation.",ex);
        }
        // Adds one more cell per field under the same row key i, in the sorted header order. If
        // parsing failed, every custom cell of the row reads "Parse Error!".
        for (String name: fields) {
          if (customInstrumentation == null) {
            batchTable.addCells(i, "Parse Error!");
          } else {
            batchTable.addCells(i, formatValue(customInstrumentation.getObject(name)));
          }
        }

      }
      page.addChild(batchTable);
    } else if (executor.isActiveStatus()) {
      page.addChild(new HTMLContentPrinter("This executor has not yet executed any work.").withTag("p"));
    } else {
      page.addChild(new HTMLContentPrinter("This executor never executed any work.").withTag("p"));
    }
  }

  /**
   * Returns seconds as a double, so 1500 ms gives 1.5. A null start or end gives 0, and the result
   * is not clamped when end precedes start.
   */
  private double getDurationInSeconds(Date startTime, Date endTime) {
    if (startTime != null && endTime != null) {
      return (endTime.getTime() - startTime.getTime()) / 1000.0;
    } else {
      return 0;
    }
  }

  /**
   * Per-batch time statistics in seconds: mean and the 25th to 99th percentiles. There is one row
   * per executor, per host and overall. Total rows have no link and show their label across the
   * first three columns. The heading and table are added only when at least one record exists.
   */
  private void printExecutorStatisticsTable(HTMLPagePrinter page, WorkQueueExecutorDisplayInfo[] executors) {
    String tableName = "Statistics for run: Time taken per batch (Seconds), by Executor";
    TablePrinter statTable = new TablePrinter(tableName);
    statTable.withoutHeader();
    statTable.addColumn("", "Hostname", "ID", "Mean", "25%", "50%", "75%", "90%", "99%");
    int counter = 0;
    List<ExecutorStatisticsRecord> records = statisticsWithTotalPerHostAndGrandTotal(executors);
    for (ExecutorStatisticsRecord record : records) {
      ImmutableList.Builder<Comparable<?>> builder = ImmutableList.builder();
      if (record.link == null) {
        //a total row, per host or for all hosts
        builder
            .add(new CellPrinter(record.hostName).withColSpan(3));
      } else {
        //individual executor row
        builder
            .add(record.link)
            .add(record.hostName)
            .add(record.instanceId);
      }
      builder
          .add(record.mean())
          .add(record.percentile(25))
          .add(record.percentile(50))
          .add(record.percentile(75))
          .add(record.percentile(90))
          .add(record.percentile(99));
      statTable.addCells(counter++, builder.build().toArray(new Comparable<?>[0]));
    }
    if (!records.isEmpty()) {
      page.addChild(new HTMLContentPrinter(tableName).withTag("h3"));
      page.addChild(statTable);
    }
  }

  /**
   * Builds the records in order: executors with at least one task, in array order; then one total
   * per host, sorted by name; then ALL HOSTS if any task exists. Executors without tasks are
   * skipped, but index i still drives their anchor so links stay aligned with printBatches. No
   * record is built from an empty list.
   */
  private List<ExecutorStatisticsRecord> statisticsWithTotalPerHostAndGrandTotal(WorkQueueExecutorDisplayInfo[] executors) {
    List<ExecutorStatisticsRecord> records = new ArrayList<ExecutorStatisticsRecord>();
    Map<String, List<Long>> timesPerHost = new TreeMap<String, List<Long>>();
    List<Long> allTimes = new ArrayList<Long>();
    for (int i = 0; i < executors.length; i++) {
      WorkQueueExecutorDisplayInfo executor = executors[i];
      List<Long> executorTimes = getExecutorElapsedTimes(executor);
      if (executorTimes.size() > 0) {
        String hostName = executor.getHostName();
        records.add(new ExecutorStatisticsRecord(hostName,
            executor.getInstrumentedExecutor().getPublicID(),
            toDurationArray(executorTimes),
            new LinkPrinter("#" + anchorForWorkers(i), "Details")));
        allTimes.addAll(executorTimes);
        List<Long> hostTimes = timesPerHost.get(hostName);
        if (hostTimes == null) {
          hostTimes = new ArrayList<Long>();
          timesPerHost.put(hostName, hostTimes);
        }
        hostTimes.addAll(executorTimes);
      }
    }
    for (Map.Entry<String, List<Long>> entry : timesPerHost.entrySet()) {
      records.add(new ExecutorStatisticsRecord(entry.getKey(), null, toDurationArray(entry.getValue()), null));
    }
    if (!allTimes.isEmpty()) {
      records.add(new ExecutorStatisticsRecord("ALL HOSTS", null, toDurationArray(allTimes), null));
    }
    return records;
  }

  /**
   * Converts millisecond Longs into a double array for StatUtils. A null list gives an empty
   * array.
   */
  private double[] toDurationArray(List<Long> elapsedTimes) {
    if (elapsedTimes == null) {
      return new double[0];
    }
    double[] durations = new double[elapsedTimes.size()];
    int count = 0;
    for (Long elapsedTime : elapsedTimes) {
      durations[count++] = elapsedTime.longValue();
    }
    return durations;
  }

  /**
   * Sums the executor's per-batch milliseconds and returns seconds, so [1200, 800] gives 2.0. An
   * empty list gives 0.
   */
  private double getExecutorTotalElapseTime(WorkQueueExecutorDisplayInfo executor) {
    List<Long> elapsedTimes = getExecutorElapsedTimes(executor);
    if (elapsedTimes != null && elapsedTimes.size() >= 1) {
      long duration = 0;
      for (Long elapsedTime : elapsedTimes) {
        duration += elapsedTime;
      }
      return duration / 1000.0;
    } else {
      return 0;
    }
  }

  /**
   * Queries InstrumentedWorkerTask rows whose executor ID equals this executor's ID. Only
   * management elapsed and work elapsed are selected. Each row contributes their sum in
   * milliseconds.
   */
  private List<Long> getExecutorElapsedTimes(WorkQueueExecutorDisplayInfo executor) {
    List<Long> elapsedTimes = new ArrayList<Long>();
    Query<InstrumentedWorkerTask> query = new QueryImpl<InstrumentedWorkerTask>(InstrumentedWorkerTask.TYPE.get());
    query.getPrimaryTableObject().getRestriction().compareEquals(InstrumentedWorkerTask.INSTRUMENTEDWORKEXECUTORID_PROP.get(), executor.getInstrumentedExecutor().getID().getValue(), false);
    IQueryResult<InstrumentedWorkerTask, QueryRow> result = query.select(new QueryColumnBeanPath(InstrumentedWorkerTask.MANAGEMENTELAPSED_PROP.get()),
        new QueryColumnBeanPath(InstrumentedWorkerTask.WORKELAPSED_PROP.get()));

    for (QueryRow queryRow : result) {
      // Column indexes 0 and 1 follow the order of the select call above.
      long managementElapsed = (Long) queryRow.getColumn(0);
      long workElapsed = (Long) queryRow.getColumn(1);
      elapsedTimes.add(managementElapsed + workElapsed);
    }
    return elapsedTimes;
  }

  /**
   * Formats a cell value: null gives empty text, Float or Double go through _nf with one decimal,
   * Date goes through formatDate, and anything else uses toString.
   */
  private String formatValue(Object value) {
    if (value == null) return "";
    if (Float.class.isInstance(value) || Double.class.isInstance(value)) return _nf.format(value);
    if (Date.class.isInstance(value)) return formatDate((Date) value);
    return value.toString();
  }

  /**
   * Prints year/MM/dd HH:mm:ss in the default time zone with two-digit padding, so month 3, day 5,
   * hour 9 appear as 03, 05, 09. A null date gives an empty string.
   */
  private String formatDate(Date date) {
    if (date == null) return "";
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    int year = calendar.get(Calendar.YEAR);
    // Calendar.MONTH is zero-based, hence the +1.
    int month = calendar.get(Calendar.MONTH) + 1;
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    int hour = calendar.get(Calendar.HOUR_OF_DAY);
    int minute = calendar.get(Calendar.MINUTE);
    int second = calendar.get(Calendar.SECOND);
    return year + "/" + printAs2Digits(month) + "/" + printAs2Digits(day) + " " +
        printAs2Digits(hour) + ":" + printAs2Digits(minute) + ":" + printAs2Digits(second);
  }

  /**
   * Formats the gap as HH:MM:SS; negative gaps are clamped to zero and hours are not wrapped at
   * 24. A leftover of 500 ms or more rounds the seconds up. For example, 3,725,600 ms gives 3725 s
   * with 600 ms left, so seconds 5+1=6, minutes 2, hours 1, printed as "01:02:06".
   */
  private String printElapsed(Date start, Date end) {
    if (start == null || end == null) return "";
    final long elapsedMillis = Math.max(end.getTime() - start.getTime(), 0);
    long remaining = elapsedMillis;
    final long millis = remaining % 1000;
    remaining = remaining / 1000;
    final long seconds = remaining % 60 + (millis >= 500 ? 1 : 0);
    remaining = remaining / 60;
    final long minutes = remaining % 60;
    remaining = remaining / 60;
    final long hours = remaining / 1;
    return String.format("%02d:%02d:%02d", hours, minutes, seconds);
  }

  /**
   * Values below 10 come back as a String with a leading zero, others as the Integer itself. Both
   * render correctly when concatenated in formatDate.
   */
  private Serializable printAs2Digits(int value) {
    return value < 10 ? "0" + value : value;
  }

  /**
   * One statistics row. durations are in milliseconds and are never empty where records are built.
   * A null link marks a per-host or all-hosts total row.
   */
  private class ExecutorStatisticsRecord {
    String hostName;
    String instanceId;
    double[] durations;
    Comparable link;

    private ExecutorStatisticsRecord(String hostName, String instanceId, double[] durations, Comparable link) {
      this.hostName = hostName;
      this.instanceId = instanceId;
      this.durations = durations;
      this.link = link;
    }

    String mean() {
      // StatUtils works on milliseconds; dividing by 1000 shows seconds with one decimal.
      return formatValue(StatUtils.mean(durations) / 1000d);
    }

    /**
     * percent is passed straight to StatUtils.percentile, which expects a value in (0, 100]; this
     * class uses 25 to 99.
     */
    String percentile(int percent) {
      return formatValue(StatUtils.percentile(durations, percent) / 1000d);
    }
  }

  /**
   * Rollup of executors for one host, or of all hosts for the total row. threads counts added
   * executors. activeWorkersMax sums max workers of active executors only. Times are seconds:
   * cumulative totals plus the largest single value seen.
   */
  private class HostSummary {

    String hostName;
    int threads = 0;
    int activeWorkersMax = 0;
    double maxExecTime = 0;
    long maxUptime = 0;
    double execTime = 0;
    long upTime = 0;
    WorkItemProcessingSummary summary = new WorkItemProcessingSummary();

    private HostSummary(String hostName) {
      this.hostName = hostName;
    }

    /**
     * An inactive executor still adds to threads, times and counters, but not to activeWorkersMax.
     */
    void addExecutor(WorkItemProcessingSummary workerSummary, long upTime, double execTime, boolean active, int workersMax) {
      threads++;
      if (active) {
        activeWorkersMax+=workersMax;
      }
      if (maxExecTime < execTime) {
        maxExecTime = execTime;
      }
      if (maxUptime < upTime) {
        maxUptime = upTime;
      }
      this.execTime = this.execTime + execTime;
      this.upTime = this.upTime + upTime;
      summary.append(workerSummary);
    }

    /**
     * Merges other host summaries into this one: counts and cumulative times are added, maxima
     * take the larger value. The ALL HOSTS row is built this way.
     */
    void append(Collection<HostSummary> hostSummaries) {
      for (HostSummary hostSummary : hostSummaries) {
        threads = threads + hostSummary.threads;
        activeWorkersMax += hostSummary.activeWorkersMax;
        if (maxExecTime < hostSummary.maxExecTime) {
          maxExecTime = hostSummary.maxExecTime;
        }
        if (maxUptime < hostSummary.maxUptime) {
          maxUptime = hostSummary.maxUptime;
        }
        execTime = execTime + hostSummary.execTime;
        upTime = upTime + hostSummary.upTime;
        summary.append(hostSummary.summary);
      }
    }
  }
  /**
   * Items per minute with one decimal. A null count or non-positive duration gives an empty
   * string, and a count below 1 gives "0". For example, 90 items in 45 s is 0.75 minutes, giving
   * 120.0.
   */
  private String getThroughputPerMinute(Integer count, double duration) {
    if (count == null || duration <= 0.0) {
      return "";
    } else if (count < 1) {
      return "0";
    }
    double minutes = duration / 60;
    double tp = (count) / minutes;
    return formatValue(tp);
  }

  /**
   * Writes <type code>.csv into the report directory, streaming rows through a GwOutputProcessor
   * callback. Any failure is printed to the error stream and rethrown as UserDisplayableException.
   */
  public void printHistory(WorkQueueDisplayInfo queue, final Date startTime, final Date endTime) {
    try {
      BatchProcessType bpt = queue.getBatchProcess().getType();
      _directory.file(bpt.getCode() + ".csv").
      write(new GwOutputProcessor() {
              @Override
              public void write(Writer writer) throws IOException {
                printHistoryInternal(queue, writer, startTime, endTime);
              }
            });
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new UserDisplayableException("An error occurred writing the history zip file.", e);
    }
  }

  /**
   * Writes a header row, then one row per writer run that Finder.findRuns returns for the queue
   * type between startTime and endTime. Writer duration runs from run start to completion; total
   * duration runs from run start to the last worker end time. Every branch writes one cell per
   * header column, keeping rows aligned.
   */
  private void printHistoryInternal(WorkQueueDisplayInfo queue, Writer csvWriter, Date startTime, Date endTime) throws IOException {
    ProcessHistory[] writerRuns = ProcessHistoryInternal.Finder.findRuns(queue.getQueueType(), startTime, endTime);
    CSVBuilder csv = new CSVBuilder(csvWriter);
    csv.addEscaped("Process ID");
    csv.addEscaped("Writer Duration in Seconds");
    csv.addEscaped("Total Duration in Seconds");
    csv.addEscaped("Throughput/minute");
    csv.addEscaped("Workitems successfully completed by workers");
    csv.addEscaped("Failures by workers");
    csv.addEscaped("Writer Start Time");
    csv.addEscaped("Writer End Time");
    csv.addEscaped("Last Worker End Time");
    csv.newLine();
    for (ProcessHistory run : writerRuns) {
      WriterCounts counts = ProcessHistoryInternal.Finder.getCompletedCountsAndEndTime(run.getID());
      Date workerEndTime = counts.getEndTime();
      long writerDuration = new Duration(run.getStartDate(), run.getCompleteDate()).getTotalSeconds();
      long duration = new Duration(run.getStartDate(), workerEndTime).getTotalSeconds();
      csv.add(run.getID());
      csv.add(writerDuration); //Writer Duration in Seconds
      csv.add(duration); //Total Duration in Seconds
      // Throughput is completed items divided by |total duration| in minutes, with the duration
      // floored at 1 s to avoid division by zero. For example, 300 items over 120 s gives 150.0. A
      // run of 0 s counts as 1 s, giving completed × 60.
      if (counts.getCompleted() != null  && counts.getCompleted() >0) {
        double sec = Math.abs(duration);
        if (sec < 1) {
          sec = 1;
        }
        double min = sec/60;
        csv.addEscaped(formatValue(counts.getCompleted()/min)); //throughput per minute
      } else {
        // The quotes are part of the string passed to add, unlike the cells written with
        // addEscaped.
        csv.add("\"N/A\"");
      }
      csv.add(counts.getCompleted() == null ? "\"N/A\"" : counts.getCompleted()); //successes
      csv.add(counts.getFailed() == null ? "\"N/A\"" : counts.getFailed()); //failures
      csv.addEscaped(_df.format(run.getStartDate())); //Writer Start Date
      csv.addEscaped(_df.format(run.getCompleteDate())); //Writer End Date
      if (workerEndTime != null) {
        csv.addEscaped(_df.format(workerEndTime)); //Last Worker End Date
      } else {
        csv.add("\"N/A\"");
      }
      csv.newLine();
    }
  }

  /**
   * Table cell that sorts by its numeric value but displays through a format string; for example,
   * 7.5 with "%4.2f%%" shows as 7.50%.
   */
  private static class FormattedDouble implements Comparable<FormattedDouble>{

    private final double _value;
    private final String _format;


    private FormattedDouble(double value, String format) {
      _value = value;
      _format = format;
    }

    public String toString() {
      return String.format(_format, _value);
    }

    @Override
    public int compareTo(FormattedDouble o) {
      // Compares raw values only, ignoring the format. Equal values give 0.
      return _value == o._value ? 0 : _value < o._value ? -1 : 1;
    }

  }
}
