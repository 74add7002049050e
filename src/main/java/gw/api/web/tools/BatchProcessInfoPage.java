/*
 * Backs an internal batch process tools page: it starts or runs batch processes, changes schedules
 * through the batch process manager, queries ProcessHistory records and builds a zipped HTML
 * summary of process types. Most actions leave their outcome in the shared _message field, which
 * getMessage() returns; some calls replace it and runWithArgs appends to it. Static filter arrays
 * give the page ready-made selections of process types and history rows, with localized labels
 * supplied by toString.
 */
package gw.api.web.tools;

import com.elnovio.commons.util.Relop;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLPagePrinter;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.web.util.DirectoryPopulator;
import com.elnovio.pl.web.util.ZipFileDownloadAction;
import com.elnovio.pl.web.util.report.TablePrinter;

import gw.api.database.DBDateRange;
import gw.api.database.IQueryBeanResult;
import gw.api.tools.BatchProcess;
import gw.api.tools.BatchProcessRunResult;
import gw.api.util.DateUtil;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.batchprocessing.typekey.BatchProcessTypeUsage;

import java.io.IOException;
import java.util.Date;

import net.sf.cotta.TDirectory;

import org.apache.commons.lang.SystemUtils;

@SuppressWarnings({"UnusedDeclaration"})
public class BatchProcessInfoPage {
  // Status text for the last action; null until an action sets it.
  private String _message;

  public void start(BatchProcess process) {
    process.start();
  }

  public boolean isBatchServer() {
    return InitTab.getInstance().getEnvironment().isBatchServer();
  }

  // Appends a start-attempted line for this run rather than replacing earlier text, so repeated
  // calls build up a multi-line message.
  public void runWithArgs(BatchProcessType type, Object[] args) {
    BatchProcess process = new BatchProcess(type);
    process.start(args);
    _message = (_message == null ? "" : _message) + PLDisplayKeys.Web_InternalTools_BatchProcessInfo_Message_StartAttempted.localize(type) + SystemUtils.LINE_SEPARATOR;
  }

  // If the process is already running, only an error message is set; otherwise the process runs to
  // completion and the result picks the message key.
  public void runWriter(BatchProcess process) {
    if (process.isProcessRunning()) {
      _message = PLDisplayKeys.Web_InternalTools_BatchProcessInfo_Message_AlreadyRunningError.localize();
    } else {
      DisplayKey key;
      BatchProcessRunResult batchProcessRunResult = process.runToCompletion();
      if (BatchProcessRunResult.SUCCESS.equals(batchProcessRunResult)) {
        key = PLDisplayKeys.Web_InternalTools_BatchProcessInfo_Message_Finished;
      } else if (BatchProcessRunResult.TIMEOUT.equals(batchProcessRunResult)) {
        // A TIMEOUT result is reported with the Started key, so the message says the process
        // started rather than that it finished.
        key = PLDisplayKeys.Web_InternalTools_BatchProcessInfo_Message_Started;
      } else {
        // Any result other than SUCCESS or TIMEOUT is taken to be FAILURE; the assert checks this
        // only when assertions are enabled.
        assert BatchProcessRunResult.FAILURE.equals(batchProcessRunResult);
        key = PLDisplayKeys.Web_InternalTools_BatchProcessInfo_Message_Failed;
      }
      _message = key.localize(new String[]{process.getType().getDisplayName()});
    }
  }

  // The zip action calls populate with a directory, and the batch table is written there as
  // index.html.
  public void download(final BatchProcessType[] types) {
    new ZipFileDownloadAction("BatchProcessInfo").perform(
        new DirectoryPopulator() {
          public void populate(final TDirectory directory) throws IOException {
            printHtmlFile(directory, types);
          }
        }
      );
  }

  private void printHtmlFile(TDirectory directory, final BatchProcessType[] types) throws IOException {
    final HTMLPagePrinter page = new HTMLPagePrinter("Batch Process Info", "index.html", directory);
    printBatchProcessTable(page, types);
    page.print();
  }

  // Builds one row per given type, using the array index as the row index and each process's
  // active status.
  private void printBatchProcessTable(HTMLPagePrinter page, BatchProcessType[] types) throws IOException {
    TablePrinter batchTable = new TablePrinter("batch");
    batchTable.addColumn("Batch Process", "Description", "Active");
    for (int i = 0; i < types.length; i++) {
      BatchProcessType type = types[i];
      BatchProcess process = new BatchProcess(type);
      batchTable.addCells(i, type.getUnlocalizedName(), type.getUnlocalizedDescription(), process.getActiveStatus());
    }
    page.addChild(batchTable);
  }

  public String getMessage() {
    return _message;
  }

  // The manager returns a message on a problem and null on success, in which case a localized
  // Changed message is set; stopSchedule and startSchedule follow the same pattern.
  public void changeSchedule(BatchProcessType type, String value) {
    _message = PLDependencies.getBatchProcessManager().startSchedule(type, value);
    if (_message == null)
      _message = PLDisplayKeys.Java_Scheduler_Changed.localize(type);
  }

  // Starts from an empty message, but runWriter replaces _message on each pass, so after the loop
  // it holds only the last type's result plus its start-attempted line.
  public void runBatchProcesses(BatchProcessType[] checkedBoxes) {
    _message = "";
    for (BatchProcessType batchProcessType : checkedBoxes) {
      BatchProcess process = new BatchProcess(batchProcessType);
      runWriter(process);
      _message += PLDisplayKeys.Web_InternalTools_BatchProcessInfo_Message_StartAttempted.localize(batchProcessType) + SystemUtils.LINE_SEPARATOR;
    }
  }

  public void stopSchedule(BatchProcessType type) {
    _message = PLDependencies.getBatchProcessManager().stopSchedule(type);
    if (_message == null)
      _message = PLDisplayKeys.Java_Scheduler_Stopped.localize(type);
  }

  public void startSchedule(BatchProcessType type) {
    _message = PLDependencies.getBatchProcessManager().startSchedule(type);
    if (_message == null)
      _message = PLDisplayKeys.Java_Scheduler_Started.localize(type);
  }

  // Returns the query processor for all ProcessHistory rows of the given type.
  public IQueryBeanResult findProcessHistory(BatchProcessType type) {
    Query q = new QueryImpl<ProcessHistory>(ProcessHistory.TYPE.get());
    TableObject table = q.getPrimaryTableObject();
    table.getRestriction().compareEquals(ProcessHistory.PROCESSTYPE_PROP.get(), type, true);
    return q.getProcessor();
  }

  // Restricts to rows of this type that have a completion date and started on or after the current
  // date minus lastNumDays; for example, 7 gives a begin date seven days back and no end date.
  public IQueryBeanResult findLastProcessHistory(BatchProcessType type, int lastNumDays) {
    Query q = new QueryImpl<ProcessHistory>(ProcessHistory.TYPE.get());
    TableObject table = q.getPrimaryTableObject();
    table.getRestriction().compareEquals(ProcessHistory.PROCESSTYPE_PROP.get(), type, true);
    table.getRestriction().compare(ProcessHistory.COMPLETEDATE_PROP.get(), Relop.NE_RELOP, null, false);

    Date date = DateUtil.addDays(DateUtil.currentDate(), -1 * lastNumDays);
    DBDateRange range = new DBDateRange();
    range.setBeginDate(date, false);

    table.getRestriction().compareRange(ProcessHistory.STARTDATE_PROP.get(), range, true);

    return q.getProcessor();
  }

  // Matches every type; toString gives the localized label shown for this choice.
  private static final BeanBasedQueryFilter ALL_USAGES_FILTER = new BeanBasedQueryFilter() {
    public boolean applyFilter(Object o) {
      return true;
    }

    public String toString() {
      return PLDisplayKeys.Web_InternalTools_BatchProcessInfo_UsageFilter_All.localize();
    }
  };

  private static final BeanBasedQueryFilter SCHEDULABLE_USAGE_FILTER = new BeanBasedQueryFilter() {
    public boolean applyFilter(Object o) {
      return ((BatchProcessType) o).hasCategory(BatchProcessTypeUsage.TC_SCHEDULABLE.get());
    }

    public String toString() {
      return PLDisplayKeys.Web_InternalTools_BatchProcessInfo_UsageFilter_Schedulable.localize();
    }
  };

  private static final BeanBasedQueryFilter RUNABLE_USAGE_FILTER = new BeanBasedQueryFilter() {
    public boolean applyFilter(Object o) {
      return ((BatchProcessType) o).hasCategory(BatchProcessTypeUsage.TC_UIRUNNABLE.get());
    }

    public String toString() {
      return PLDisplayKeys.Web_InternalTools_BatchProcessInfo_UsageFilter_Runable.localize();
    }
  };

  // Matches types that are schedulable, UI-runnable or both.
  private static final BeanBasedQueryFilter DEFAULT_USAGES_FILTER = new BeanBasedQueryFilter() {
    public boolean applyFilter(Object o) {
      return ((BatchProcessType) o).hasCategory(BatchProcessTypeUsage.TC_SCHEDULABLE.get()) || ((BatchProcessType) o).hasCategory(BatchProcessTypeUsage.TC_UIRUNNABLE.get());
    }

    public String toString() {
      return PLDisplayKeys.Web_InternalTools_BatchProcessInfo_UsageFilter_Default.localize();
    }
  };

  // Default filter comes first, followed by all, schedulable and runnable.
  public static final BeanBasedQueryFilter[] USAGE_FILTERS = {
    DEFAULT_USAGES_FILTER,
    ALL_USAGES_FILTER,
    SCHEDULABLE_USAGE_FILTER,
    RUNABLE_USAGE_FILTER,
  };

  private static final QueryBasedQueryFilter ALL_FILTER = new QueryBasedQueryFilter() {
    public boolean applyFilter(Object o) {
      return true;
    }

    public Query filterQuery(Query query) {
      return query;
    }

    public String toString() {
      return PLDisplayKeys.Web_InternalTools_BatchProcessInfo_Filter_All.localize();
    }
  };

  // A history row counts as failed when it has nonzero failed ops, no completion date or was not
  // run to completion; applyFilter tests this in memory, and filterQuery adds the same three
  // conditions as alternatives to the query.
  private static final QueryBasedQueryFilter FAILED_FILTER = new QueryBasedQueryFilter() {
    public boolean applyFilter(Object o) {
      ProcessHistory ph = (ProcessHistory) o;
      return ph.getFailedOps().intValue() != 0 || (ph.getCompleteDate() == null) || (!ph.isRanToCompletion());
    }

    public Query filterQuery(Query query) {
      Restriction restriction = query.getPrimaryTableObject().getRestriction();
      restriction.createOrRestriction().compare(ProcessHistory.FAILEDOPS_PROP.get(), Relop.NE_RELOP, 0, false);
      restriction.createOrRestriction().compareEquals(ProcessHistory.COMPLETEDATE_PROP.get(), null, false);
      restriction.createOrRestriction().compareEquals(ProcessHistory.RANTOCOMPLETION_PROP.get(), Boolean.FALSE, false);
      return query;
    }

    public String toString() {
      return PLDisplayKeys.Web_InternalTools_BatchProcessInfo_Filter_Failed.localize();
    }
  };

  // The failed filter comes before the all filter.
  public static final QueryBasedQueryFilter[] FILTERS = {
    FAILED_FILTER,
    ALL_FILTER
  };
}
