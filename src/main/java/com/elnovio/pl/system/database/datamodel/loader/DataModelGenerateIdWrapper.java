/*
 * Generates IDs for the rows of every staging table in the context, recorded as one load step with
 * one operation per table. persistBeans must run first: it creates the step and operations and
 * fills _wrappers, which execute walks. Every bundle is committed in its own transaction, so
 * execute opens a new bundle and re-adds the step or operation before each change. Per table, the
 * start time is committed before generateIDs runs. Afterwards the end time, the affected row count
 * and, for tables with rows, the ID range are recorded from the table's integrity check container.
 */
package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.pl.system.database.datamodel.DBLoadResult;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainer;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadOperation;
import gw.pl.staging.entity.LoadStep;
import gw.pl.staging.typekey.LoadStepType;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper class to store data model info
 * Handles all of the persisting and operations for id generation.
 */
public class DataModelGenerateIdWrapper extends DataModelStepWrapperBase {
  /**
   * Set by persistBeans and replaced in execute each time it is re-added to a new bundle; execute
   * relies on persistBeans having set it.
   */
  private LoadStep _step;
  /**
   * One entry per staging table, in the order getDBStagingTables returned them.
   */
  private List<DBStagingTableGenerateIdWrapper> _wrappers;

  public DataModelGenerateIdWrapper(LoaderIntegrityCheckContainerContext context) {
    super(context);
    _wrappers = new ArrayList<DBStagingTableGenerateIdWrapper>();
  }

  @Override
  public void persistBeans() {
    getLogger().info("Begin persisting beans for staging table " + getWrapperNameForLogMessage() + " at " + getSystemTime());
    LoadCommand loadCommand = getContext().getLoadCommandInNewBundle();
    // Operations get sequence numbers 1, 2, 3 and so on, in table order.
    int opCtr = 1;

    // _step
    _step = getContext().createAndPushStep(loadCommand, LoadStepType.TC_IDSGENERATED.get());

    List<DBStagingTable> dbStagingTables = getContext().getDBStagingTables();
    for (DBStagingTable dbStagingTable : dbStagingTables) {
      // Each operation starts with 0 affected rows; the real count is set in execute.
      LoadOperation op = getContext().createOperation(_step, 0L, dbStagingTable.getName(), opCtr++);

      DBStagingTableGenerateIdWrapper wrapper = new DBStagingTableGenerateIdWrapper(dbStagingTable, op);
      _wrappers.add(wrapper);
    }

    // The step is popped before the commit, once all its operations exist.
    getContext().popStep(_step);

    // SEPARATE TRANSACTION
    getContext().commitBundleInSeparateTx(loadCommand);
    getLogger().info("End persisting beans for staging table " + getWrapperNameForLogMessage() + " at " + getSystemTime());
  }

  @Override
  public DBLoadResult execute() {
    getLogger().info("Begin execution for staging table " + getWrapperNameForLogMessage() + " at " + getSystemTime());
    LoadCommand loadCommand = getContext().getLoadCommandInNewBundle();

    // _step
    _step = getContext().addStepToBundle(loadCommand, _step);
    // The step was re-added to this fresh bundle on the line above, because its original bundle is
    // already committed.
    getContext().setStartTime(_step);

    for (DBStagingTableGenerateIdWrapper wrapper : _wrappers) {
      LoadOperation op = getContext().addLoadOperationToBundle(loadCommand, wrapper.getLoadOperation());
      DBStagingTable stagingTable = wrapper.getStagingTable();
      DBTable dbTable = stagingTable.getDBTable();

      // op
      getContext().setStartTime(op);

      // SEPARATE TRANSACTION
      getContext().commitBundleInSeparateTx(loadCommand);

      // The container's staging row count and ID data are read after generateIDs, to fill in the
      // operation.
      LoaderIntegrityCheckContainer licc = getContext().getLoaderIntegrityCheckContainer(dbTable);

      // The start time was committed before this call, so it is stored before ID generation
      // begins.
      stagingTable.getLoaderSupport().generateIDs(getContext());

      // bundle
      loadCommand = getContext().getLoadCommandInNewBundle();
      // op
      op = getContext().addLoadOperationToBundle(loadCommand, wrapper.getLoadOperation());
      // op
      getContext().setEndTime(op);
      // The affected count is the staging row count held by the container, so 250 staged rows
      // record 250.
      getContext().setAffectedRowCount(op, licc.getNumRowsInStagingTable());
      // ID data goes onto the operation only when the staging table has at least one row.
      if (licc.getNumRowsInStagingTable() > 0) {
        getContext().setIDs(licc, op);
      }

      // SEPARATE TRANSACTION
      getContext().commitBundleInSeparateTx(loadCommand);
    }

    // bundle
    loadCommand = getContext().getLoadCommandInNewBundle();
    // _step
    _step = getContext().addStepToBundle(loadCommand, _step);
    getContext().setEndTime(_step);
    getContext().commitBundleInSeparateTx(loadCommand);
    getLogger().info("End execution for staging table " + getWrapperNameForLogMessage() + " at " + getSystemTime());

    // No DBLoadResult is produced; the result is always null.
    return null;
  }

  @Override
  protected String getWrapperNameForLogMessage() {
    // Fills the begin and end log messages of both phases.
    return "id generation";
  }

}
