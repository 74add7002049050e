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
 * Estimates database statistics for each staging table. The load phase creates this wrapper only
 * when estimated statistics are enabled.
 */
public class DataModelUpdateStatisticsWrapper extends DataModelStepWrapperBase {

    //The top-level load step
    private LoadStep _step;

    //Wrappers for each of the staging tables that statistics are updated for.
    private List _wrappers = new ArrayList();

    public DataModelUpdateStatisticsWrapper(LoaderIntegrityCheckContainerContext context) {
      super(context);
    }

    @Override
    public void persistBeans() {
        getLogger().info("Begin persisting beans for " + getWrapperNameForLogMessage() + " at " + getSystemTime());

        LoadCommand loadCommand = getContext().getLoadCommandInNewBundle();

        int opCtr = 1;

        //Start the step for this operation
        _step = getContext().createAndPushStep(loadCommand, LoadStepType.TC_ESTIMATEDBSTATISTICS.get());

        //Get all the staging tables, and add an Update Statistics operation for each one
        List dbStagingTables = getContext().getDBStagingTables();
        for (Object tableObject : dbStagingTables) {
            DBStagingTable dbStagingTable = (DBStagingTable) tableObject;

            //Create a load operation for this staging table
            LoadOperation op = getContext().createOperation(_step, 0L, dbStagingTable.getName(), opCtr++);

            //Tie the created beans to the wrapper
            DBStagingTableUpdateStatisticsWrapper wrapper = new DBStagingTableUpdateStatisticsWrapper(dbStagingTable, op);
            _wrappers.add(wrapper);
        }

        //Mark the step as finished when we've persisted the entire thing.
        getContext().popStep(_step);

        //Persist all of the created beans in a separate transaction
        getContext().commitBundleInSeparateTx(loadCommand);

        getLogger().info("End persisting beans for " + getWrapperNameForLogMessage() + " at " + getSystemTime());
    }
    
    @Override
    public DBLoadResult execute() {
        getLogger().info("Begin execution for " + getWrapperNameForLogMessage() + " at " + getSystemTime());

        LoadCommand loadCommand = getContext().getLoadCommandInNewBundle();

        //Reattach to the step that was added to the bundle
        _step = getContext().addStepToBundle(loadCommand, _step);

        getContext().setStartTime(_step);

        //Update the statistics for each staging table that has rows
        for (Object wrapperObject : _wrappers) {
            DBStagingTableUpdateStatisticsWrapper wrapper = (DBStagingTableUpdateStatisticsWrapper) wrapperObject;

            //Add the load operation
            LoadOperation op = getContext().addLoadOperationToBundle(loadCommand, wrapper.getLoadOperation());

            DBStagingTable stagingTable = wrapper.getStagingTable();

            getContext().setStartTime(op);

            // Because this commit happens before the row check, every table gets a start time,
            // even an empty one that is skipped.
            getContext().commitBundleInSeparateTx(loadCommand);

            LoaderIntegrityCheckContainer licc = getContext().getLoaderIntegrityCheckContainer(stagingTable.getDBTable());

            // Empty staging tables are skipped, so their operations keep an affected row count of
            // 0.
            if (licc.getNumRowsInStagingTable() > 0L) {
                List<String> sqlStatements = getDBSupport().updateRowAndBlockCount(licc);
                getContext().setAffectedRowCount(op, licc.getNumRowsInStagingTable());

                // Record each returned statistics statement, if any
                if (sqlStatements != null) {
                    int ussCtr = 1;
                    for (String sqlStatement : sqlStatements) {
                        getContext().createUpdateStatisticsSelect(_step, op, stagingTable.getName(), sqlStatement, ussCtr++);
                    }

                }

            }

            loadCommand = getContext().getLoadCommandInNewBundle();

            op = getContext().addLoadOperationToBundle(loadCommand, wrapper.getLoadOperation());
            getContext().setEndTime(op);
            getContext().commitBundleInSeparateTx(loadCommand);
        }

        loadCommand = getContext().getLoadCommandInNewBundle();

        //Reattach to the step that was added to the bundle
        _step = getContext().addStepToBundle(loadCommand, _step);

        getContext().setEndTime(_step);

        getContext().commitBundleInSeparateTx(loadCommand);

        getLogger().info("End execution for " + getWrapperNameForLogMessage() + " at " + getSystemTime());

        // Callers must accept a null result from this wrapper.
        return null;
    }

    @Override
    protected String getWrapperNameForLogMessage() {
      return "updating of estimated statistics on source tables";
    }

}
