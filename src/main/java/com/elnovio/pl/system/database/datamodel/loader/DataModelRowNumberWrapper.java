package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.pl.system.database.datamodel.DBLoadResult;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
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
 * This class wraps the process of adding row numbers for staging tables.
 * @see com.elnovio.pl.system.database.datamodel.loader.DBStagingTableRowNumberWrapper
 *
 */
public class DataModelRowNumberWrapper extends DataModelStepWrapperBase {
    //The top-level row number step
    private LoadStep _step;

    //Wrappers for each of the staging tables that the row number wrapper applies to.
    private List<DBStagingTableRowNumberWrapper> _wrappers = new ArrayList<DBStagingTableRowNumberWrapper>();

    /**
     * The steps of this wrapper are recorded under a single row-numbering step, with one operation
     * per staging table.
     */
    public DataModelRowNumberWrapper(LoaderIntegrityCheckContainerContext context) {
        super(context);
    }

    @Override
    public void persistBeans() {
      getLogger().info("Begin persisting beans for staging table " + getWrapperNameForLogMessage() + " at " + getSystemTime());

      LoadCommand loadCommand = getContext().getLoadCommandInNewBundle();

      // Operation numbers start at 1 and follow the order of the staging tables, so with three
      // tables they are 1, 2 and 3.
      int opCtr = 1;
      
      //Start the step for this operation
      _step = getContext().createAndPushStep(loadCommand, LoadStepType.TC_ROWNUMSGENERATED.get());

      //Get all the staging tables, and add a row generation operation for each one
      List<DBStagingTable> dbStagingTables = getContext().getDBStagingTables();
      for (DBStagingTable dbStagingTable : dbStagingTables) {
        LoaderIntegrityCheckContainer licc = getContext().getLoaderIntegrityCheckContainer(dbStagingTable.getDBTable());

        //Create a load operation for this staging table
        long stagingRowCount = licc.getNumRowsInStagingTable();
        // The expected row count comes from the integrity check container at persist time. It may
        // be updated after numbering, as shown below.
        LoadOperation op = getContext().createOperation(_step, stagingRowCount, dbStagingTable.getName(), opCtr++);

        //Tie the created beans to the wrapper
        DBStagingTableRowNumberWrapper wrapper = new DBStagingTableRowNumberWrapper(dbStagingTable, op);
        _wrappers.add(wrapper);
      }

      //Mark the step as finished when we've persisted the entire thing.
      getContext().popStep(_step);

      //Persist all of the created beans in a separate transaction
      getContext().commitBundleInSeparateTx(loadCommand);

      getLogger().info("End persisting beans for staging table " + getWrapperNameForLogMessage() + " at " + getSystemTime());
    }

    /**
     * Generate the row numbers
     */
    @Override
    public DBLoadResult execute() {
      getLogger().info("Begin execution for staging table " + getWrapperNameForLogMessage() + " at " + getSystemTime());

      LoadCommand loadHistory = getContext().getLoadCommandInNewBundle();

      //Reattach to the step that was added to the bundle
      _step = getContext().addStepToBundle(loadHistory, _step);

      getContext().setStartTime(_step);

      //Generate the row numbers for each staging table
      for (DBStagingTableRowNumberWrapper wrapper : _wrappers) {
        //Add the load operation
        LoadOperation op = getContext().addLoadOperationToBundle(loadHistory, wrapper.getLoadOperation());

        DBStagingTable stagingTable = wrapper.getStagingTable();
        DBTable dbTable = stagingTable.getDBTable();

        getContext().setStartTime(op);

        // The operation start is committed before numbering runs, so the start time is recorded
        // even if numbering fails.
        getContext().commitBundleInSeparateTx(loadHistory);

        @SuppressWarnings("unchecked")
        List<DBOperationResult> dbOperationResults = stagingTable.getLoaderSupport().generateRowNumbers(getContext());
        int numNumbered = 0;
        for (DBOperationResult result : dbOperationResults) {
            // The rows numbered are summed over every returned result. For example, results of 100
            // and 50 give 150.
            numNumbered += result.getRowCount();
        }

        getContext().setAffectedRowCount(op, numNumbered);

        // Tables that generate rows internally can gain rows during numbering, so the staging
        // count is read again and stored for later phases.
        if (stagingTable.generateInternallyIfAbsent()) {
            long stagingRowCount = stagingTable.getRowCount(null);
            getContext().getLoaderIntegrityCheckContainer(dbTable).setNumRowsInStagingTable(stagingRowCount);
        }

        // A fresh bundle is used for the end time, because the previous bundle was already
        // committed.
        loadHistory = getContext().getLoadCommandInNewBundle();

        op = getContext().addLoadOperationToBundle(loadHistory, wrapper.getLoadOperation());
        getContext().setEndTime(op);
        getContext().commitBundleInSeparateTx(loadHistory);
      }

      loadHistory = getContext().getLoadCommandInNewBundle();
      
      //Reattach to the step that was added to the bundle
      _step = getContext().addStepToBundle(loadHistory, _step);

      getContext().setEndTime(_step);

      getContext().commitBundleInSeparateTx(loadHistory);

      getLogger().info("End execution for staging table " + getWrapperNameForLogMessage() + " at " + getSystemTime());

      // Callers must accept a null result from this wrapper.
      return null;
    }

    @Override
    protected String getWrapperNameForLogMessage() {
      return "row numbering";
    }

}
