/*
 * Backs a consistency-check admin page. The constructor loads the data model's checks, builds a
 * sorted, deduplicated list of the tables they cover, reads the table groups and asks the
 * consistency check manager for its thread count. Page state such as the table select mode, the
 * all-types flag and the description is set through setters, then read by submitBatch. That method
 * builds ConsistCheckRunParms and starts the DBCONSISTENCYCHECK batch process. Other methods list
 * past runs, zip runs or check definitions for download, delete runs, and query or control the
 * running work item set.
 */
package gw.api.tools;

import com.elnovio.commons.util.Nameable;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.cluster.ChannelNotConnectedException;
import com.elnovio.pl.system.database.DataModel;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.TableGroup;
import com.elnovio.pl.system.database.TableGroups;
import com.elnovio.pl.system.database.checker.ConsistCheckRunParms;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.workitemset.WorkItemSetUtil;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.AlreadyRunningException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.util.DirectoryPopulator;
import com.elnovio.pl.web.util.ZipFileDownloadAction;

import gw.api.database.ConsistCheckRunTableSelectType;
import gw.api.database.ConsistencyCheck;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.internal.ext.org.apache.commons.collections.Predicate;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.checker.entity.ConsistencyCheckWorkItem;
import gw.pl.database.entity.DBConsistCheckQueryExec;
import gw.pl.database.entity.DBConsistCheckRun;
import gw.pl.database.typekey.ConsistencyCheckType;
import gw.pl.persistence.core.Bundle;
import gw.pl.workitemset.entity.WorkItemSet;
import gw.pl.workitemset.typekey.WorkItemSetState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

import net.sf.cotta.TDirectory;

import org.apache.commons.lang.StringUtils;

/**
 * Page Helper for Consistency Checks Page.
 */
public class ConsistencyChecksRunsPageHelper {


  /**
   * Defaults to every table; populateTablesToCheck reads it when a batch is submitted.
   */
  private ConsistCheckRunTableSelectType _tableSelectMode = ConsistCheckRunTableSelectType.ALL_TABLES;
  private boolean checkAllTypes = true;
  /**
   * Starts out holding the consistency check type keys that getTypeKeys(false) returns; this class
   * never changes it.
   */
  private Iterable<? extends Nameable> _consistCheckTypeCodes = ConsistencyCheckType.TYPE.get().getTypeKeys(false);
  private Iterable<? extends Nameable> _dbTableNames;
  private Iterable<? extends Nameable> _tableGroups;
  private String _description;
  private int _numberOfThreads;

  /**
   * The data model's own list; getConsistencyChecks filters a copy, so this list is never changed
   * here.
   */
  private List<ConsistencyCheck> _consistencyCheckList;
  /**
   * Sticky: runContainsSqlErrors only ORs into it, so once true it stays true for the life of this
   * helper.
   */
  private boolean _showRerunColHeader = false;

  public ConsistencyChecksRunsPageHelper() {
    DataModel dm = DatabaseDependencies.getDatabase().getDataModel();
    _consistencyCheckList = dm.getConsistencyChecks();

    // Keyed by table name, so each table appears once and the values come out in name order. For
    // example, checks on tables B, A and B give [A, B], and the first table object seen for a name
    // is kept.
    TreeMap<String, AbstractTable> abstractTableTreeMap = new TreeMap<String, AbstractTable>();
    for (ConsistencyCheck consistencyCheck : _consistencyCheckList) {
      AbstractTable associatedTable = consistencyCheck.getAssociatedTable();
      if (associatedTable != null && !abstractTableTreeMap.containsKey(associatedTable.getName())) {
        abstractTableTreeMap.put(associatedTable.getName(), associatedTable);
      }
    }
    initAndCheckTableGroups();
    _dbTableNames = abstractTableTreeMap.values();

    // If the cluster channel is not connected, the thread count cannot be read.
    try  {
      _numberOfThreads = ServerDependencies.getConsistencyCheckManager().getThreadCount();
    } catch (ChannelNotConnectedException exception) {
      // -1 marks the thread count as unknown
      _numberOfThreads = -1;
    }
  }

  public int getNumberOfThreads() {
    return _numberOfThreads;
  }

  /**
   * The value is kept only if the manager accepts it. A false return or a disconnected channel
   * sets the field to -1 rather than keeping the old count.
   */
  public void setNumberOfThreads(int value) {
    boolean success;

    try {
      success = ServerDependencies.getConsistencyCheckManager().setThreadCount(value);
    } catch (ChannelNotConnectedException ignore) {
     success = false;
    }

    if (success) {
      _numberOfThreads = value;
    } else {
      // -1 marks the thread count as unknown
      _numberOfThreads = -1;
    }
  }

   public void initAndCheckTableGroups() {
      _tableGroups = TableGroups.getInstance().getTableGroups();
  }

  /**
   * A null, empty or whitespace-only filter returns all checks. Otherwise it keeps only checks
   * whose table name contains the string, case-sensitively, and drops checks with no table. For
   * example, "user" keeps a check on "cc_user".
   */
  public ConsistencyCheck[] getConsistencyChecks(final String likeString) {
  if (StringUtils.isBlank(likeString)) {
    return _consistencyCheckList.toArray(new ConsistencyCheck[_consistencyCheckList.size()]);
  }
  else {
    // CollectionUtils.filter removes elements in place, so it works on a copy to keep
    // _consistencyCheckList intact.
    List<ConsistencyCheck> consistencyChecksOfInterest = new ArrayList<ConsistencyCheck>(_consistencyCheckList);
    CollectionUtils.filter(consistencyChecksOfInterest, new Predicate() {
      public boolean evaluate(Object object) {
        AbstractTable associatedTable = (((ConsistencyCheck)object).getAssociatedTable());
        return associatedTable != null? associatedTable.getName().contains(likeString) : false;
      }
    });
    return consistencyChecksOfInterest.toArray(new ConsistencyCheck[consistencyChecksOfInterest.size()]);
    }
  }

  public void downloadConsistencyChecks(final List<ConsistencyCheck> checks) {
    ZipFileDownloadAction action = new ZipFileDownloadAction("ConsistencyChecks");
    // The printer writes the given checks into the directory that the download action supplies,
    // and that directory is what gets zipped as "ConsistencyChecks".
    action.perform(new DirectoryPopulator() {
      public void populate(TDirectory directory) throws IOException {
        ConsistencyChecksPagePrinter printer = new ConsistencyChecksPagePrinter(checks, directory);
        printer.print();
      }
    });
  }

  public Iterable<? extends Nameable> getConsistCheckTypeCodes() {
    return _consistCheckTypeCodes;
  }

  public Iterable<? extends Nameable> getDbTableNames() {
    return _dbTableNames;
  }

  public Iterable<? extends Nameable> getTableGroups() {
    return _tableGroups;
  }

  public String getCheckTypeDescription(PickerRow pickerRow) {
    return ((ConsistencyCheckType) pickerRow.getNameable()).getDescription();
  }

  public String getCheckTypeCode(PickerRow pickerRow) {
    return ((ConsistencyCheckType) pickerRow.getNameable()).getCode();
  }

  public String getDescription() {
    return _description;
  }

  public void setDescription(String description) {
    _description = description;
  }

  public List<DBConsistCheckRun> getConsistCheckRunsByStartTime() {
    // Orders by ID, descending, and reads every run into memory before returning.
    @SuppressWarnings({"unchecked"})
    Iterator<DBConsistCheckRun> iterator =  Queries.<DBConsistCheckRun>createQuery(DBConsistCheckRun.TYPE.get()).select().orderByDescending(DBConsistCheckRun.ID_PROP.get()).iterator();
    List<DBConsistCheckRun> dbConsistCheckRuns = new ArrayList<DBConsistCheckRun>();
    while (iterator.hasNext()) {
      dbConsistCheckRuns.add(iterator.next());
    }
    return dbConsistCheckRuns;
  }

  public void downloadConsistencyCheckRun(DBConsistCheckRun dbConsistCheckRun) {
    // A single run is wrapped in an array so the same multi-run printer can be used.
    final DBConsistCheckRun[] checkRuns = new DBConsistCheckRun[]{dbConsistCheckRun};

    ZipFileDownloadAction action = new ZipFileDownloadAction("ConsistencyCheckRun");
    action.perform(new DirectoryPopulator() {
      public void populate(TDirectory directory) throws IOException {
        ConsistencyChecksRunsPagePrinter printer =
            new ConsistencyChecksRunsPagePrinter(checkRuns, directory);
        printer.print();
      }
    });

  }

  public void downloadMultipleConsistencyCheckRuns(final DBConsistCheckRun[] consistCheckRuns) {
    ZipFileDownloadAction action = new ZipFileDownloadAction("ConsistencyCheckRun");
    action.perform(new DirectoryPopulator() {
      public void populate(TDirectory directory) throws IOException {
        ConsistencyChecksRunsPagePrinter printer =
            new ConsistencyChecksRunsPagePrinter(consistCheckRuns, directory);
        printer.print();

      }
    });

  }

  public void deleteDBConsistCheckRun(DBConsistCheckRun dbConsistCheckRun) {
    // Deletes and commits in a fresh bundle; a null run leaves the bundle unused and does nothing.
    Bundle bundle = new EntityBundleImpl();
    if (dbConsistCheckRun != null) {
      bundle.delete(dbConsistCheckRun);
      bundle.commit();
    }
  }

  public ConsistCheckRunTableSelectType getTableSelectMode() {
    return _tableSelectMode;
  }

  public void setTableSelectMode(ConsistCheckRunTableSelectType tableSelectMode) {
    _tableSelectMode = tableSelectMode;
  }

  public boolean isCheckAllTypes() {
    return checkAllTypes;
  }

  public void setCheckAllTypes(boolean checkAllTypes) {
    this.checkAllTypes = checkAllTypes;
  }

  public void submitBatch(String[] chosenTables, PickerRow[] chosenTableGroups, PickerRow[] chosenConsistencyCheckTypes) {

    // Tables are resolved before check types. Either step can throw UserDisplayableException for
    // an empty selection, and the batch is then never started.
    ConsistCheckRunParms consistCheckRunParms = new ConsistCheckRunParms();
    consistCheckRunParms.setRunDescription(getDescription());

    populateTablesToCheck(consistCheckRunParms, chosenTables, chosenTableGroups);
    populateCheckTypesToUse(consistCheckRunParms, chosenConsistencyCheckTypes);

    try {
      PLDependencies.getBatchProcessManager().
        startBatchProcess(BatchProcessType.TC_DBCONSISTENCYCHECK.get(), new Object[]{consistCheckRunParms});
    } catch (AlreadyRunningException e) {
      // A batch already in progress is reported to the user instead of propagating
      // AlreadyRunningException.
      throw new UserDisplayableException("Already running");
    }

  }

  public void submitRerunBatch(DBConsistCheckRun dbConsistCheckRun) {

    ConsistCheckRunParms consistCheckRunParms = new ConsistCheckRunParms();
    // A rerun carries only the earlier run's ID value. No description, tables or check types are
    // set.
    consistCheckRunParms.setRerunKey(dbConsistCheckRun.getID().getValue());

    try {
      PLDependencies.getBatchProcessManager().
      startBatchProcess(BatchProcessType.TC_DBCONSISTENCYCHECK.get(), new Object[]{consistCheckRunParms});
    } catch (AlreadyRunningException e) {
      throw new UserDisplayableException("Already running");
    }

  }

  public boolean runContainsSqlErrors(DBConsistCheckRun dbConsistCheckRun) {
    boolean runContainsSqlErrors;
    // Counts this run's query executions that have a non-null SQL failure message; any count above
    // zero means the run had SQL errors.
    Query<DBConsistCheckQueryExec> query = Queries.createQuery(DBConsistCheckQueryExec.TYPE.get());

    query.compare(DBConsistCheckQueryExec.DBCONSISTCHECKRUN_PROP.get(),Relop.Equals, dbConsistCheckRun);
    query.compare(DBConsistCheckQueryExec.SQLFAILUREMSG_PROP.get(),Relop.NotEquals, null);
    runContainsSqlErrors = (0 != query.select().getCount());

    // if we're showing the error column we also need to show the rerun button column
    _showRerunColHeader |=  runContainsSqlErrors ;
    return runContainsSqlErrors;
  }

  public boolean isShowRerunColHeader() {
    
    // Once a run has shown errors, the query is skipped. Otherwise it looks for any failed
    // execution across all runs and stops counting at one.
    if (_showRerunColHeader) {
      return true;
    }

    @SuppressWarnings({"unchecked"})
    Query<DBConsistCheckQueryExec> query = Queries.createQuery(DBConsistCheckQueryExec.TYPE.get());
    query.compare(DBConsistCheckQueryExec.SQLFAILUREMSG_PROP.get(), Relop.NotEquals, null);
    return query.select().getCountLimitedBy(1) > 0;

  }

  private void populateCheckTypesToUse(ConsistCheckRunParms consistCheckRunParms, PickerRow[] chosenCheckNames) {
    // The all-types flag wins, and the chosen rows are then ignored. Without it, an empty
    // selection is rejected, and each row's nameable is cast to ConsistencyCheckType and its code
    // collected in picker order.
    if (isCheckAllTypes()) {
      consistCheckRunParms.setForAllCheckTypes(true);
    } else {
      consistCheckRunParms.setForAllCheckTypes(false);
      if (chosenCheckNames.length == 0) {
        throw new UserDisplayableException(PLDisplayKeys.Java_Print_CSV_Error.localize());
      } else {
        String[] chosenCheckTypes = new String[chosenCheckNames.length];
        int i = 0;
        for (PickerRow pickerRow :  chosenCheckNames) {
          chosenCheckTypes[i++] = ((ConsistencyCheckType) pickerRow.getNameable()).getCode();
        }
        consistCheckRunParms.setSelectedCheckTypeCodes(chosenCheckTypes);
      }
    }
  }

  private void populateTablesToCheck(ConsistCheckRunParms consistCheckRunParms, String[] chosenTables, PickerRow[] chosenTableGroups) {
    // ALL_TABLES ignores both chosen arrays. SPECIFY_TABLES passes the chosen names through
    // unchanged. SPECIFY_TABLEGROUPS merges the groups' table names into a TreeSet, so groups {b,
    // a} and {a, c} give [a, b, c] with no duplicates.
    switch (_tableSelectMode) {
      case ALL_TABLES:  consistCheckRunParms.setForAllTables(true);
        break;
      case SPECIFY_TABLES:
        if (chosenTables.length == 0)  {
          throw new UserDisplayableException(PLDisplayKeys.Java_Print_CSV_Error.localize());
        } else {
          consistCheckRunParms.setForAllTables(false);
          consistCheckRunParms.setSelectedTableNames(chosenTables);
        }
        break;
      case SPECIFY_TABLEGROUPS:
        if (chosenTableGroups.length == 0)  {
          throw new UserDisplayableException(PLDisplayKeys.Java_Print_CSV_Error.localize());
        } else {
          consistCheckRunParms.setForAllTables(false);
          TreeSet<String> chosenTableNamesTreeSet = new TreeSet<String>();
          for (PickerRow pickerRow : chosenTableGroups) {
            chosenTableNamesTreeSet.addAll(((TableGroup) pickerRow.getNameable()).getTableNames());
          }
          consistCheckRunParms.setSelectedTableNames(chosenTableNamesTreeSet.toArray(new String[chosenTableNamesTreeSet.size()]));
          break;
        }
    }
  }

  public void cancelRun() {
    // Passes the work item type, the run entity type and its end-time property along with the
    // batch type so the utility can cancel the run, forcing it if needed.
    WorkItemSetUtil.cancelRunAndForceCancelIfNecessary(BatchProcessType.TC_DBCONSISTENCYCHECK.get(),
                                                       ConsistencyCheckWorkItem.TYPE.get(),
                                                       DBConsistCheckRun.TYPE.get(),
                                                       DBConsistCheckRun.ENDTIME_PROP.get());
  }

  public void pauseRun() {
    // Pause and resume only stop or start the worker threads for this batch type.
    WorkItemSetUtil.stopWorkers(BatchProcessType.TC_DBCONSISTENCYCHECK.get());
  }

  public void resumeRun() {
    WorkItemSetUtil.startWorkers(BatchProcessType.TC_DBCONSISTENCYCHECK.get());
  }

  public boolean isRunning() {
    return WorkItemSetUtil.isWorkItemSetRunnning(BatchProcessType.TC_DBCONSISTENCYCHECK.get());
  }

  public boolean isWriterRunning() {
    return WorkItemSetUtil.isWriterRunning(BatchProcessType.TC_DBCONSISTENCYCHECK.get());
  }

  public boolean areWorkersRunning() {
    return WorkItemSetUtil.areWorkersRunning(BatchProcessType.TC_DBCONSISTENCYCHECK.get());
  }

  public boolean isCanceling() {
    return WorkItemSetUtil.isCanceling(BatchProcessType.TC_DBCONSISTENCYCHECK.get());
  }

  public String getStatus() {
    // Each known work item set state maps to a localized message. COMPLETED is shown as "not
    // running", and any other state throws IllegalStateException.
    WorkItemSetState workItemSetStatus = getStatusType();

    if (workItemSetStatus == WorkItemSetState.TC_CANCELING.get()) {
      return PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_CurrentlyCanceling.localize();      
    }
    if (workItemSetStatus == WorkItemSetState.TC_PROCESSING.get()) {
      return PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_CurrentlyRunning.localize();      
    }
    if (workItemSetStatus == WorkItemSetState.TC_CURRENTLYSTUCK.get()) {
      return PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_CurrentlyStuck.localize();      
    }
    if (workItemSetStatus == WorkItemSetState.TC_CURRENTLYPAUSED.get()) {
      return PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_CurrentlyPaused.localize();      
    }
    if (workItemSetStatus == WorkItemSetState.TC_CURRENTLYSTARTING.get()) {
      return PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_CurrentlyStarting.localize();      
    }
    if (workItemSetStatus == WorkItemSetState.TC_COMPLETED.get()) {
      return PLDisplayKeys.Web_InternalTools_DBConsistCheckRun_CurrentlyNotRunning.localize();      
    }
    throw new IllegalStateException("Unknown state: " + workItemSetStatus);
  }

  public WorkItemSetState getStatusType() {
    return WorkItemSetUtil.getWorkItemSetStatus(BatchProcessType.TC_DBCONSISTENCYCHECK.get(), ConsistencyCheckWorkItem.TYPE.get());
  }

  public int getProgressPercentageIfRunning() {
    // Integer arithmetic truncates: 37 of 120 ops gives 3700 / 120 = 30. It expects a currently
    // running work item set whose total op count is nonzero.
    WorkItemSet workItemSet = WorkItemSetUtil.findCurrentlyRunning(BatchProcessType.TC_DBCONSISTENCYCHECK.get());
    return (workItemSet.getNumOpsCompleted().intValue())*100 / (workItemSet.getNumTotalOps().intValue());
  }

}
