/*
 * Clears overwritten data from every staging table in the context, recording the work as one load
 * step with one operation per table. persistBeans must run first: it creates the step and
 * operations and fills _wrappers, which execute then walks. Every bundle is committed in its own
 * transaction, so execute opens a fresh bundle and re-adds the step or operation before changing
 * it again. Per table, the start time is committed before clearOverwritten runs and the end time
 * after it. A nonzero cleared count also refreshes the table's staging row count in its integrity
 * check container.
 */
package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.pl.system.database.datamodel.DBLoadResult;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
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
 * Handles all of the persisting and operations for clearing tables and
 * columns that are overwritten.
 */
public class DataModelClearOverwrittenWrapper extends DataModelStepWrapperBase {
  /**
   * Set by persistBeans and replaced in execute each time it is re-added to a new bundle; execute
   * needs persistBeans to have set it.
   */
  private LoadStep _step;
  /**
   * One entry per staging table, in the order getDBStagingTables returned them.
   */
  private List<DBStagingTableClearOverwrittenWrapper> _wrappers;

  public DataModelClearOverwrittenWrapper(LoaderIntegrityCheckContainerContext context) {
    super(context);
    _wrappers = new ArrayList<DBStagingTableClearOverwrittenWrapper>();
  }

  @Override
  public void persistBeans() {
    getLogger().info("Begin persisting beans for staging table " + getWrapperNameForLogMessage() + " at " + getSystemTime());
    LoadCommand loadCommand = getContext().getLoadCommandInNewBundle();
    // Operations are numbered in table order, 1 for the first table, 2 for the second, and so on.
    int opCtr = 1;

    // _step
    _step = getContext().createAndPushStep(loadCommand, LoadStepType.TC_OVERWRITTENCLEARED.get());

    // The list is untyped here, so each element is cast to DBStagingTable.
    List dbStagingTables = getContext().getDBStagingTables();
    for (Object tableObject : dbStagingTables) {
      DBStagingTable dbStagingTable = (DBStagingTable) tableObject;

      // Each operation starts with an affected row count of 0, since nothing has been cleared yet.
      LoadOperation op = getContext().createOperation(_step, 0L, dbStagingTable.getName(), opCtr++);

      DBStagingTableClearOverwrittenWrapper wrapper = new DBStagingTableClearOverwrittenWrapper(dbStagingTable, op);
      _wrappers.add(wrapper);
    }

    // The step is popped before the commit, after all its operations have been created.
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
    // The step was re-added to this new bundle on the line above, because the bundle it was
    // created in was already committed.
    getContext().setStartTime(_step);

    for (DBStagingTableClearOverwrittenWrapper wrapper : _wrappers) {
      LoadOperation op = getContext().addLoadOperationToBundle(loadCommand, wrapper.getLoadOperation());
      DBStagingTable stagingTable = wrapper.getStagingTable();
      LoaderIntegrityCheckContainer licc = getContext().getLoaderIntegrityCheckContainer(stagingTable.getDBTable());

      // op
      getContext().setStartTime(op);

      // SEPARATE TRANSACTION
      getContext().commitBundleInSeparateTx(loadCommand);

      // The start time was committed above, so it is already stored when the clear runs.
      long numAffected = stagingTable.getLoaderSupport().clearOverwritten(getContext());

      // Tables where nothing was cleared keep their existing staging row count in the container.
      if (numAffected > 0) {
        // op
        getContext().setAffectedRowCount(op, numAffected);
        // op
        getContext().setLoadStep(op, _step);
        // The recount lets later steps that read getNumRowsInStagingTable from this container see
        // the count left after clearing.
        licc.setNumRowsInStagingTable(stagingTable.getRowCount(null));
      }
      // The count is set for every table, so a table with nothing cleared gets 0.
      getContext().setAffectedRowCount(op, numAffected);

      // bundle
      loadCommand = getContext().getLoadCommandInNewBundle();
      // op
      op = getContext().addLoadOperationToBundle(loadCommand, wrapper.getLoadOperation());
      // op
      getContext().setEndTime(op);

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

    // No DBLoadResult is built; callers always get null.
    return null;
  }

  @Override
  protected String getWrapperNameForLogMessage() {
    // Fills the begin and end log messages of both phases.
    return "clearing tables and columns that are overwritten";
  }
}
