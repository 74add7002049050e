/*
 * Builds and runs the loader's SQL integrity checks, grouped by staging table. persistBeans
 * creates an integrity-executed step. For each staging table it creates one load operation, sized
 * by that table's staging row count, and one load integrity check record per check, then keeps
 * them in a per-table wrapper. execute relies on those wrappers: it runs each check, stamps start
 * and end times on the check, operation and step records, and sums the inconsistencies found.
 * Record updates are committed in separate bundles before and after each check runs.
 */
package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.pl.system.database.datamodel.DBLoadResult;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainer;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.api.webservice.systemTools.DBConsistencyCheckResult;
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadIntegrityCheck;
import gw.pl.staging.entity.LoadOperation;
import gw.pl.staging.entity.LoadStep;
import gw.pl.staging.typekey.LoadStepType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Drives the steps of running the loader's SQL integrity checks.
 */
public class DataModelIntegrityCheckWrapper extends DataModelStepWrapperBase {

  /**
   * Set by persistBeans; execute reassigns it from addStepToBundle each time it is added to a new
   * bundle.
   */
  private LoadStep _step;
  /**
   * One entry per staging table returned with checks. It stays empty until persistBeans runs.
   */
  private List<DBStagingTableIntegrityCheckWrapper> _wrappers = new ArrayList<DBStagingTableIntegrityCheckWrapper>();
  /**
   * Summed across all tables in execute. Reported both in the returned DBLoadResult and in the end
   * log suffix.
   */
  private int _totalErrorCount = 0;

  public DataModelIntegrityCheckWrapper(LoaderIntegrityCheckContainerContext context) {
    super(context);
  }

  public void persistBeans() {
    getLogger().info("Begin persisting beans for staging table " + getWrapperNameForLogMessage() +  " at " + getSystemTime());

    LoadCommand loadCommand = getContext().getLoadCommandInNewBundle();

    // icCtr numbers checks across all tables, and opCtr numbers one operation per table. Both
    // start at 1. For example, table A with 2 checks and table B with 3 give operations 1 and 2,
    // checks 1 and 2 for A, and checks 3 to 5 for B.
    int icCtr = 1;
    int opCtr = 1;
    _step = getContext().createAndPushStep(loadCommand, LoadStepType.TC_INTEGRITYEXECUTED.get());

    // The second argument passes the context's isOkayToReferenceExistingNonAdminRows setting
    // through to the check lookup.
    Map<DBStagingTable, List<LoaderSQLIntegrityCheck>> allIntegrityChecks = getDataModelLoaderSupport().getLoaderIntegrityChecks(getContext(), getContext().isOkayToReferenceExistingNonAdminRows());

    // The map's key iteration order decides both the operation numbering and the order execute
    // runs the tables in.
    for ( DBStagingTable stagingTable : allIntegrityChecks.keySet() ) {
      List<LoaderSQLIntegrityCheck> integrityChecks = allIntegrityChecks.get(stagingTable);

      // create load ops and load integrity checks for this staging table
      LoaderIntegrityCheckContainer lvc = getContext().getLoaderIntegrityCheckContainer(stagingTable.getDBTable());
      long stagingRowCount = lvc.getNumRowsInStagingTable(); 
      LoadOperation op = getContext().createOperation(_step, stagingRowCount, stagingTable.getName(), opCtr++);
      List<IntegrityCheckWrapper> icWrappers = new ArrayList<IntegrityCheckWrapper>();
      for ( LoaderSQLIntegrityCheck integrityCheck : integrityChecks ) {
        LoadIntegrityCheck lic = getContext().createLoadIntegrityCheck(_step, op, integrityCheck, icCtr++);
        IntegrityCheckWrapper icWrapper = new IntegrityCheckWrapper(lic, integrityCheck);
        icWrappers.add(icWrapper);
      }

      // hang on to a combo wrapper that will run the load operation and its integrity checks
      DBStagingTableIntegrityCheckWrapper sticWrapper = new DBStagingTableIntegrityCheckWrapper(stagingTable, op, icWrappers);
      _wrappers.add(sticWrapper);

    }

    // Every bean created above shares this one bundle, committed once after the step is popped.
    getContext().popStep(_step);

    getContext().commitBundleInSeparateTx(loadCommand);

    getLogger().info("End persisting beans for staging table " + getWrapperNameForLogMessage() +  " at " + getSystemTime());
  }

  public DBLoadResult execute() {
    getLogger().info("Begin execution for staging table " + getWrapperNameForLogMessage() +  " at " + getSystemTime());

    LoadCommand loadCommand = getContext().getLoadCommandInNewBundle();

    _step = getContext().addStepToBundle(loadCommand, _step);
    // The step start time and the first operation start time are committed together with the first
    // check's start time at the commit inside the inner loop.
    getContext().setStartTime(_step);

    // execute within each staging table's op and ic wrappers
    for ( DBStagingTableIntegrityCheckWrapper sticWrapper : _wrappers ) {
      // start op
      LoadOperation op = getContext().addLoadOperationToBundle(loadCommand, sticWrapper.getLoadOperation());
      getContext().setStartTime(op);
      int tableErrorCount = 0;

      // run ics
      List<IntegrityCheckWrapper> icWrappers = sticWrapper.getICWrappers();
      for ( IntegrityCheckWrapper icWrapper : icWrappers ) {
        LoadIntegrityCheck lic = getContext().addLoadIntegrityCheckToBundle(loadCommand, icWrapper.getLoadIntegrityCheck());
        getContext().setStartTime(lic);
        // Committed before the check runs, so the start time is stored before the SQL executes.
        getContext().commitBundleInSeparateTx(loadCommand);

        // run the integrity check
        LoaderSQLIntegrityCheck alv = icWrapper.getIntegrityCheck();
        // Each check's inconsistency count adds to the table's total. For example, checks finding
        // 2 and 0 give a table count of 2.
        DBConsistencyCheckResult dbConsistencyCheckResult = alv.run();
        if ( dbConsistencyCheckResult.getNumInconsistencies() > 0 ) {
          getLogger().info(dbConsistencyCheckResult.getNumInconsistencies() + " inconsistencies in " + dbConsistencyCheckResult.getSqlString());
        }
        tableErrorCount += dbConsistencyCheckResult.getNumInconsistencies();

        // end ic
        loadCommand = getContext().getLoadCommandInNewBundle();
        lic = getContext().addLoadIntegrityCheckToBundle(loadCommand, icWrapper.getLoadIntegrityCheck());
        getContext().setEndTime(lic);
        getContext().commitBundleInSeparateTx(loadCommand);
      }

      if ( tableErrorCount > 0 ) {
        getLogger().error(tableErrorCount + " inconsistencies in " + sticWrapper.getStagingTable().getDBTable());
      }
      _totalErrorCount += tableErrorCount;

      // end op
      loadCommand = getContext().getLoadCommandInNewBundle();
      op = getContext().addLoadOperationToBundle(loadCommand, sticWrapper.getLoadOperation());
      // The per-table total is stored on the operation. It is logged as an error above only when
      // it is greater than zero.
      getContext().setErrorCount(op, tableErrorCount);
      getContext().setEndTime(op);
      getContext().commitBundleInSeparateTx(loadCommand);
    }

    loadCommand = getContext().getLoadCommandInNewBundle();
    _step = getContext().addStepToBundle(loadCommand, _step);
    getContext().setEndTime(_step);
    getContext().commitBundleInSeparateTx(loadCommand);

    getLogger().info("End execution for staging table " + getWrapperNameForLogMessage() +  " at " + getSystemTime() + getSuffixForEndExecutionLogMessage());
    // DataModelIntegrityCheckPhaseWrapper.execute takes this non-null result as its own and copies
    // its error count to the load command.
    return new DBLoadResult(_totalErrorCount);
  }

  protected String getWrapperNameForLogMessage() {
    return "integrity checking";
  }

  /**
   * Appended to the end-of-execution log line, after the running total is complete.
   */
  protected String getSuffixForEndExecutionLogMessage() {
    return ", number of integrity check errors found = " + _totalErrorCount;
  }

}
