package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.DBLoadResult;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.exception.TransactionException;

import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadError;
import gw.pl.staging.entity.LoadStep;
import gw.pl.staging.entity.UpdateDBStatisticsCommand;
import gw.pl.staging.typekey.LoadErrorType;
import gw.pl.staging.typekey.LoadStepType;
import gw.pl.staging.typekey.LoaderCallbackTimeType;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the source table load phase as a fixed sequence of sub-wrappers: callbacks before ID
 * generation, ID generation, optional statistics estimation, callbacks before insert selects,
 * insert selects, and callbacks after insert selects. persistBeans must run before execute, since
 * execute reattaches to the step and uses the wrappers created there.
 */
public class DataModelLoadPhaseWrapper extends DataModelStepWrapperBase {
    //The top-level load step
    private LoadStep _step;

    //The list of wrappers that actually run each of the sub-phases.  These are wrapper objects for the persisted
    //beans that represent the load steps, and keep track of the data for the entities until needed in execution.
    private List<DataModelStepWrapperBase> _wrappers = new ArrayList<DataModelStepWrapperBase>();

    //Cached loader options, used for logging
    private boolean _estimateOracleStatistics;
    /**
     * Both options are read once in the constructor and used only in the begin-persisting log
     * suffix.
     */
    private boolean _referenceExistingNonAdminRows;

    //The data model wrapper objects

    //Wrapper for pre-ID generation load callbacks
    private DataModelLoadCallbackWrapper _beforeIDGenerationLCWrapper;

    //Wrapper for ID generation
    private DataModelGenerateIdWrapper _generateIDWrapper;

    // Wrapper for updating Statistics
    private DataModelUpdateStatisticsWrapper _updateStatisticsWrapper;

    //Wrapper for pre-InsertSelects load callbacks
    private DataModelLoadCallbackWrapper _beforeInsertSelectsGenerationLCWrapper;

    // Wrapper for insertSelect creation.
    private DataModelInsertSelectWrapper _insertSelectsWrapper;

    //Wrapper for post InsertSelects load callbacks
    private DataModelLoadCallbackWrapper _afterInsertSelectsGenerationLCWrapper;

    public DataModelLoadPhaseWrapper(LoaderIntegrityCheckContainerContext context) {
      super(context);

      _estimateOracleStatistics = getContext().getUpdateDBStatisticsWithEstimates();
      _referenceExistingNonAdminRows = getContext().isOkayToReferenceExistingNonAdminRows();
    }

    /** 
     * Run through all the data model wrappers and have them persist all the relevant beans that are required
     * by the loader
     */
    @Override
    public void persistBeans() {
      getLogger().info("Begin persisting beans for " + getWrapperNameForLogMessage() + " at " + getSystemTime() + getSuffixForBeginPersistingLogMessage());

      LoadCommand loadCommand = getContext().getLoadCommandInNewBundle();

      //Start the step for this entire operation.
      _step = getContext().createAndPushStep(loadCommand,
                                             LoadStepType.TC_SOURCELOADED.get());
      
      // The step is committed before the sub-wrappers persist their beans, so it exists in the
      // database before any of their steps are recorded.
      getContext().commitBundleInSeparateTx(loadCommand);

      //Callbacks for before the ID generation are set up as wrappers
      _beforeIDGenerationLCWrapper = new DataModelLoadCallbackWrapper(getContext(), LoaderCallbackTimeType.TC_BEFOREIDGENERATION.get());
      _wrappers.add(_beforeIDGenerationLCWrapper);

      //The ID generation that happens is set up as another wrapper
      _generateIDWrapper = new DataModelGenerateIdWrapper(getContext());
      _wrappers.add(_generateIDWrapper);

      //If we're using the estimator, we'll need to execute an additional step
      if (getContext().getUpdateDBStatisticsWithEstimates()) {
        _updateStatisticsWrapper = new DataModelUpdateStatisticsWrapper(getContext());
        _wrappers.add(_updateStatisticsWrapper);
      }

      //Callbacks for before InsertSelects generation are another wrapper
      _beforeInsertSelectsGenerationLCWrapper = new DataModelLoadCallbackWrapper(getContext(), LoaderCallbackTimeType.TC_BEFOREINSERTSELECTS.get());
      _wrappers.add(_beforeInsertSelectsGenerationLCWrapper);

      //Insert Select generation wrapper
      _insertSelectsWrapper = new DataModelInsertSelectWrapper(getContext());
      _wrappers.add(_insertSelectsWrapper);

      //Wrapper for post InsertSelects callbacks
      _afterInsertSelectsGenerationLCWrapper = new DataModelLoadCallbackWrapper(getContext(), LoaderCallbackTimeType.TC_AFTERINSERTSELECTS.get());
      _wrappers.add(_afterInsertSelectsGenerationLCWrapper);

      // Sub-wrappers persist in list order, and execute relies on the same order of phases.
      for (DataModelStepWrapperBase wrapper : _wrappers) {
        wrapper.persistBeans();
      }

      //Mark the step as finished when we've persisted the entire thing.
      getContext().popStep(_step);

      getLogger().info("End persisting beans for " + getWrapperNameForLogMessage() + " at " + getSystemTime());
    }

    @Override
    public DBLoadResult execute() {
      getLogger().info("Begin execution for staging table " + getWrapperNameForLogMessage() + " at " + getSystemTime());

      LoadCommand loadCommand = getContext().getLoadCommandInNewBundle();

      //Reattach to the step that was added to the bundle
      _step = getContext().addStepToBundle(loadCommand, _step);

      getContext().setStartTime(_step);

      getContext().commitBundleInSeparateTx(loadCommand);

      //Run any pre-ID generation load callbacks
      LoaderCallbackTimeType lcTime = _beforeIDGenerationLCWrapper.getExecutionTime();
      // Callbacks that fail are not expected to throw here; their failures are collected in the
      // results and counted below.
      _beforeIDGenerationLCWrapper.execute();
      
      LoaderCallbackResults[] lcrs = _beforeIDGenerationLCWrapper.getResults();

      DBLoadResult loadResult;

      // The error count is reset before each callback stage, so it always reflects the most recent
      // stage that ran. Later stages run only while it is zero.
      int numLCErrors = 0;

      try {
        for (LoaderCallbackResults lcr : lcrs) {
          numLCErrors += lcr.getErrors().size();
        }

        //Only generate IDs if no Loader Callbacks failed
        if (numLCErrors == 0) {
          //Generate the keys
          _generateIDWrapper.execute();

          //Update statistics if needed
          if (_updateStatisticsWrapper != null) {
            _updateStatisticsWrapper.execute();
          }

          //Run the pre Insert Selects generation callbacks
          lcTime = _beforeInsertSelectsGenerationLCWrapper.getExecutionTime();
          _beforeInsertSelectsGenerationLCWrapper.execute();
          lcrs = _beforeInsertSelectsGenerationLCWrapper.getResults();

          //Determine how many errors occurred with the pre InsertSelects load callbacks
          numLCErrors = 0;
          for (LoaderCallbackResults lcr : lcrs) {
            numLCErrors += lcr.getErrors().size();
          }
        }

        //Only do Insert Selects generation if no Loader Callbacks failed processing keys
        if (numLCErrors == 0) {
          // This is reached only if both earlier callback stages reported zero errors. If ID
          // generation was skipped, the count is still nonzero and this block is skipped as well.
          _insertSelectsWrapper.execute();

          //Run the post Insert Selects generation callbacks
          lcTime = _afterInsertSelectsGenerationLCWrapper.getExecutionTime();
          _afterInsertSelectsGenerationLCWrapper.execute();
          lcrs = _afterInsertSelectsGenerationLCWrapper.getResults();

          //Determine how many errors occurred with the post InsertSelects load callbacks
          numLCErrors = 0;
          for (LoaderCallbackResults lcr : lcrs) {
            numLCErrors += lcr.getErrors().size();
          }

          // Now that the source tables have been modified, queue statistics commands if the database supports them
          if (getDatabase().getDBStatisticsSupport().supportsUpdateStatisticsThruJDBC()) {
            // Each modified source table gets one statistics command per statement, and each table
            // is committed in its own bundle.
            DBTable[] dbTables = getContext().getModifiedSourceTables();
            for (DBTable dbTable : dbTables) {
                addUpdateDBStatsCommand(loadCommand, dbTable);
            }
          }
        }

        //Return how many errors occurred in loader callbacks.
        loadResult = new DBLoadResult(numLCErrors);

        //If we got any loader callback errors, we're going to roll the entire thing back
        if (numLCErrors > 0) {
          //Rollback the current transaction, and then record what happened
          ServerDependencies.getTransactionManager().getSession().rollback();

          // The error rows are written after the rollback, so they are not undone with the failed
          // load. Only the results and time of the stage that failed are recorded, because lcrs
          // and lcTime were overwritten at each stage.
          processLoaderCallbackErrors(numLCErrors, lcrs, lcTime, loadCommand);
        }
      } catch (TransactionException e) {
        // A rollback failure is rethrown as DBException, so the step's end time is not recorded on
        // that path.
        throw new DBException(e.toString(), e);
      }

      // A fresh bundle is used because the previous one may belong to the rolled-back session.
      loadCommand = getContext().getLoadCommandInNewBundle();
      //Reattach to the step that was added to the bundle
      _step = getContext().addStepToBundle(loadCommand, _step);
      getContext().setEndTime(_step);
      getContext().commitBundleInSeparateTx(loadCommand);

      getLogger().info("End execution for staging table " + getWrapperNameForLogMessage() + " at " + getSystemTime());

      return loadResult;
    }

    @Override
    protected String getWrapperNameForLogMessage() {
      return "source table load phase";
    }

    @Override
    protected String getSuffixForBeginPersistingLogMessage() {
      return ", update database statistics with estimates = " + _estimateOracleStatistics + ", okay to reference existing non-admin rows = " + _referenceExistingNonAdminRows;
    }

    private void addUpdateDBStatsCommand(LoadCommand loadCommand, AbstractDBTable dbTable) {
        // The loadCommand parameter is replaced at once by a fresh bundle, so the caller's
        // instance is never used.
        loadCommand = getContext().getLoadCommandInNewBundle();
        List<String> stmts = getDatabase().getDBStatisticsSupport().getUpdateStatisticsStatements(getDatabase().getSchemaName(), dbTable).getAllStatements();
        for (String stmt : stmts) {
            UpdateDBStatisticsCommand cmd = (UpdateDBStatisticsCommand)loadCommand.getBundle().newBeanInstance(UpdateDBStatisticsCommand.TYPE.get());
            cmd.setLoadCommand(loadCommand);
            cmd.setTableName(dbTable.getName());
            cmd.setStatsCommand(stmt);
            loadCommand.addToUpdateDBStatisticsCommands(cmd);
        }
        getContext().commitBundleInSeparateTx(loadCommand);
    }

    private void processLoaderCallbackErrors(int numLCErrors, LoaderCallbackResults[] lcrs, LoaderCallbackTimeType lcTime, LoadCommand loadCommand) {
      //Insert error records into the error table
      for (LoaderCallbackResults lcr : lcrs) {
        for (int errorCtr = 0; errorCtr < lcr.getErrors().size(); errorCtr++) {
          StringBuilder errorMessage = new StringBuilder();
          // The message is built from fixed text, the stage name and the callback error, with no
          // space before "inserting".
          errorMessage.append("Error occurred in load processing occurred (").append(lcTime.getUnlocalizedName()).append("inserting into source tables.  ").append(") Description: ");
          errorMessage.append(lcr.getErrors().get(errorCtr));

          //For Loader Callback errors, there is no Full Source Path, since it's not consumable from source tables.
          String sql = LoaderSQLIntegrityCheck.buildInsertIntoErrorTable(getDataModel().getDBTable(LoadError.TYPE.get()),
                                                                         null,
                                                                         errorMessage.toString(),
                                                                         null,
                                                                         LoadErrorType.TC_PPEERROR.get());
        
          DatabaseDependencies.getDatabase().update(sql);
        }
      }

      //Set the error count on the command appropriately.
      loadCommand = getContext().getLoadCommandInNewBundle();
      loadCommand.setErrorCount(numLCErrors);
      getContext().commitBundleInSeparateTx(loadCommand);
    }

}
