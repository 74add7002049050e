/*
 * Moves rows from every staging table into its target table by running one generated insert/select
 * statement per table, recorded as one load step. persistBeans must run first: per table it reads
 * the staging row count from the integrity check container, creates an operation with that count,
 * builds the SQL and stores it in a LoadInsertSelect record. execute walks those wrappers,
 * rebuilding the SQL and saving it on the record, then committing start times before running the
 * statement. It checks the inserted count against the staging count and records end times. Every
 * bundle is committed separately, so records are re-added to each new bundle before they change.
 */
package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBLoadResult;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainer;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadInsertSelect;
import gw.pl.staging.entity.LoadOperation;
import gw.pl.staging.entity.LoadStep;
import gw.pl.staging.typekey.LoadStepType;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper class to store data model info
 * Handles all of the persisting and operations for the insert/selects from
 * the staging tables.
 */
public class DataModelInsertSelectWrapper extends DataModelStepWrapperBase {
  /**
   * Set by persistBeans and replaced in execute each time it is re-added to a new bundle.
   */
  private LoadStep _step;
  /**
   * One entry per staging table, holding its operation and insert/select record.
   */
  private List<DBStagingTableInsertSelectWrapper> _wrappers;

  public DataModelInsertSelectWrapper(LoaderIntegrityCheckContainerContext context) {
    super(context);
    _wrappers = new ArrayList<DBStagingTableInsertSelectWrapper>();
  }

  @Override
  public void persistBeans() {
    getLogger().info("Begin persisting beans for staging table " + getWrapperNameForLogMessage() + " at " + getSystemTime());
    LoadCommand loadCommand = getContext().getLoadCommandInNewBundle();
    int isCtr = 1;
    // Insert/select records and operations each get their own sequence, both starting at 1 and
    // advancing once per table.
    int opCtr = 1;

    // _step
    _step = getContext().createAndPushStep(loadCommand, LoadStepType.TC_INSERTSELECTS.get());

    List<DBStagingTable> dbStagingTables = getContext().getDBStagingTables();
    for (DBStagingTable dbStagingTable : dbStagingTables) {
      LoaderIntegrityCheckContainer lvc = getContext().getLoaderIntegrityCheckContainer(dbStagingTable.getDBTable());
      // The count comes from the container at persist time, before execute runs any statement.
      long stagingRowCount = lvc.getNumRowsInStagingTable();

      // The operation's expected row count is the staging count, for example 500 for a table with
      // 500 staged rows.
      LoadOperation op = getContext().createOperation(_step, stagingRowCount, dbStagingTable.getName(), opCtr++);

      // LoadInsertSelect
      String insertSelect = dbStagingTable.getLoaderSupport().getInsertSelect(getContext());
      // The generated SQL is stored on the record here and wrapped alongside the record for use in
      // execute.
      LoadInsertSelect lis = getContext().createInsertSelect(_step, op, insertSelect, isCtr++);
      InsertSelectWrapper insertSelectWrapper = new InsertSelectWrapper(lis, insertSelect);
      DBStagingTableInsertSelectWrapper stisWrapper = new DBStagingTableInsertSelectWrapper(dbStagingTable, insertSelectWrapper);
      _wrappers.add(stisWrapper);
    }

    getContext().popStep(_step);

    // SEPARATE TRANSACTION
    getContext().commitBundleInSeparateTx(loadCommand);
    getLogger().info("End persisting beans for staging table " + getWrapperNameForLogMessage() + " at " + getSystemTime());
  }

  @Override
  public DBLoadResult execute() {
    getLogger().info("Begin execution for staging table " + getWrapperNameForLogMessage() + " at " + getSystemTime());
    LoadCommand loadHistory = getContext().getLoadCommandInNewBundle();

    // _step
    _step = getContext().addStepToBundle(loadHistory, _step);
    // The step was re-added to the fresh bundle on the line above, because its original bundle was
    // committed in persistBeans.
    getContext().setStartTime(_step);

    for (DBStagingTableInsertSelectWrapper stisWrapper : _wrappers) {
      // The operation and insert/select record are re-added so the start times below are written
      // to this bundle's commit.
      LoadOperation op = getContext().addLoadOperationToBundle(loadHistory, stisWrapper.getLoadOperation());
      InsertSelectWrapper isWrapper = stisWrapper.getWrapper();
      DBStagingTable stagingTable = stisWrapper.getStagingTable();
      DBTable dbTable = stagingTable.getDBTable();
      // LoadInsertSelect
      LoadInsertSelect lis = getContext().addLoadInsertSelectToBundle(loadHistory, isWrapper.getLoadInsertSelect());
      // The SQL is generated again at run time, and the line below writes it onto the record, so
      // the stored query matches the statement that runs.
      String insertSelect = stagingTable.getLoaderSupport().getInsertSelect(getContext());
      getContext().setQuery(lis, insertSelect);

      // op
      getContext().setStartTime(op);
      // lis
      getContext().setStartTime(lis);

      // SEPARATE TRANSACTION
      getContext().commitBundleInSeparateTx(loadHistory);

      // The row count is read from the container again here, not taken from the value stored on
      // the operation.
      long stagingRowCount = getContext().getLoaderIntegrityCheckContainer(stagingTable.getDBTable()).getNumRowsInStagingTable();

      // Tables with no staged rows skip the statistics updates and the statement, but still get
      // their records closed below.
      if (stagingRowCount > 0) {
        // The target table is registered as modified in the context before its data changes.
        getContext().addModifiedSourceTable(dbTable);
        // Statistics are updated around the statement, once before it and once after.
        getDBSupport().updateStatisticsWithinTXBeforeInsertSelect(dbTable, getContext());

        // Runs the generated statement; the returned count is compared against the staging row
        // count below.
        int numRows = DatabaseDependencies.getDatabase().update(insertSelect);

        // Inserting 498 rows when 500 were staged passes a message naming both counts and the SQL
        // to Assert.check.
        if (stagingRowCount != numRows) {
          Assert.check("numRows (" + numRows + ") not equal to stagingRowCount (" + stagingRowCount + "). Insert SQL:" + insertSelect);
        }

        getDBSupport().updateStatisticsWithinTXAfterInsertSelect(dbTable, getContext());
      }

      // bundle
      loadHistory = getContext().getLoadCommandInNewBundle();
      // lis
      lis = getContext().addLoadInsertSelectToBundle(loadHistory, lis);
      // lis
      getContext().setAffectedRowCount(lis, stagingRowCount);

      // Only a statement that actually ran gets a real end time.
      if (stagingRowCount > 0) {
        // lis
        getContext().setEndTime(lis);
      } else {
        // No statement ran, so the end time equals the start time, giving a zero duration.
        getContext().setEndTimeToStartTime(lis);
      }

      // SEPARATE TRANSACTION
      getContext().commitBundleInSeparateTx(loadHistory);

      // bundle
      loadHistory = getContext().getLoadCommandInNewBundle();
      // op
      op = getContext().addLoadOperationToBundle(loadHistory, stisWrapper.getLoadOperation());
      // op
      getContext().setEndTime(op);

      // SEPARATE TRANSACTION
      getContext().commitBundleInSeparateTx(loadHistory);
    }
    // bundle
    loadHistory = getContext().getLoadCommandInNewBundle();
    // _step
    _step = getContext().addStepToBundle(loadHistory, _step);
    getContext().setEndTime(_step);
    getContext().commitBundleInSeparateTx(loadHistory);
    getLogger().info("End execution for staging table " + getWrapperNameForLogMessage() + " at " + getSystemTime());

    // No DBLoadResult is built, so callers always get null.
    return null;
  }

  @Override
  protected String getWrapperNameForLogMessage() {
    // Fills the begin and end log messages of both phases.
    return "insert/selects";
  }
}
