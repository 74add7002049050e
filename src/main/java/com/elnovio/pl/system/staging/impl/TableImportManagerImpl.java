/*
 * Carries out table import commands against the data model loader support of the current database,
 * and init() registers it as the manager in PLDependencies. A caller first gets a committed
 * LoadCommand from createAndCommitLoadCommand and passes it to a command method. Each command
 * builds a loader context on that command, carrying the registered loader callbacks, and runs its
 * loader steps. The clear, populate, delete, check and load steps each go through inTransaction.
 * Each command ends with finish, which stamps the end time and error count and commits the
 * command's bundle. The batch-process variants throw instead of starting a process.
 */
package com.elnovio.pl.system.staging.impl;

import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBLoadResult;
import com.elnovio.pl.system.database.datamodel.LoaderContext;
import com.elnovio.pl.system.database.schema.ColumnEncryptionRunnable;
import com.elnovio.pl.system.database.datamodel.loader.DataModelLoaderSupport;
import com.elnovio.pl.system.database.datamodel.loader.DataModelUpdateStatisticsWrapper;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.staging.LoaderCallbackLoader;
import com.elnovio.pl.system.staging.TableImportManager;
import com.elnovio.pl.system.transaction.ActiveUserTransaction;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.tools.ProcessID;
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadParameter;
import gw.pl.staging.typekey.LoadCommandType;

import java.util.List;

/**
 * Runs the table import commands on the data model's loader support. Each command works through a loader context
 * on the load command the caller created, and the command's end time and error count are committed when it ends.
 */
public class TableImportManagerImpl implements TableImportManager {

  public static void init() {
    PLDependencies.setTableImportManager(new TableImportManagerImpl());
  }

  /**
   * This is looked up on every call rather than cached, so each step uses the data model of
   * whatever database DatabaseDependencies holds at that moment.
   */
  private static DataModelLoaderSupport getSupport() {
    return DatabaseDependencies.getDatabase().getDataModel().getDataModelLoaderSupport();
  }

  /**
   * Each call builds a new context and copies the callbacks as an array snapshot, so a callback
   * added later reaches only contexts created after it.
   */
  private static LoaderContext createContext(LoadCommand loadCommand, boolean allowRefsToExistingNonAdminRows) {
    LoaderContext context = getSupport().createLoaderContext(loadCommand, allowRefsToExistingNonAdminRows);
    LoaderCallbackLoader callbacks = ServerDependencies.getLoaderCallbackLoader();
    // If no callback holder has been registered, the context's callbacks are left as the loader
    // support set them.
    if (callbacks != null) {
      context.setLoaderCallbacks(callbacks.getLoaderCallbacks());
    }
    return context;
  }

  /**
   * The command and its parameters are created in one new bundle and committed together, so the
   * returned command is stored with its start time before any step runs.
   */
  public LoadCommand createAndCommitLoadCommand(LoadCommandType type, NameValuePair[] parameters) {
    EntityBundleImpl bundle = new EntityBundleImpl();
    LoadCommand loadCommand = (LoadCommand) bundle.newBeanInstance(LoadCommand.TYPE.get());
    loadCommand.setCommandType(type);
    loadCommand.setStartTime(DateTimeUtil.getNow());
    // A null parameters array records no parameters.
    if (parameters != null) {
      for (NameValuePair parameter : parameters) {
        LoadParameter loadParameter = (LoadParameter) bundle.newBeanInstance(LoadParameter.TYPE.get());
        // A name is always stored as text, so a null name becomes "null", while a null value stays
        // null rather than becoming the text "null".
        loadParameter.setParameterName(String.valueOf(parameter.getName()));
        loadParameter.setParameterValue(parameter.getValue() == null ? null : String.valueOf(parameter.getValue()));
        loadCommand.addToParameterNameValuePairs(loadParameter);
      }
    }
    bundle.commit();
    return loadCommand;
  }

  /**
   * The loader support's clear, populate, delete, check and load steps run within a transaction of their own that
   * writes nothing, as the active user; they commit their step and operation records as they go.
   */
  private static void inTransaction(final Runnable step) {
    // A TransactionException is rethrown as a DBException, so command methods need not declare it;
    // on that path finish is skipped and the command keeps no end time.
    try {
      ServerDependencies.getTransactionManager().execute(new ActiveUserTransaction() {
        public void run() {
          step.run();
        }
      });
    } catch (TransactionException e) {
      throw new DBException("Exception running the table import step", e);
    }
  }

  /**
   * Committing the command's own bundle stores the end time and error count; any other pending
   * changes in that bundle are committed with them.
   */
  private void finish(LoadCommand loadCommand, int errorCount) {
    loadCommand.setEndTime(DateTimeUtil.getNow());
    loadCommand.setErrorCount(errorCount);
    loadCommand.getBundle().commit();
  }

  public void clearErrorTable(LoadCommand loadCommand) {
    inTransaction(() -> getSupport().clearErrorTables(createContext(loadCommand, false)));
    // Clear steps report no error count, so the command is finished with 0.
    finish(loadCommand, 0);
  }

  public void clearExclusionTable(LoadCommand loadCommand) {
    inTransaction(() -> getSupport().clearExclusionTable(createContext(loadCommand, false)));
    finish(loadCommand, 0);
  }

  public void clearStagingTables(LoadCommand loadCommand) {
    inTransaction(() -> getSupport().clearStagingTables(createContext(loadCommand, false)));
    finish(loadCommand, 0);
  }

  public void deleteExcludedRowsFromStagingTables(LoadCommand loadCommand) {
    // Unlike the other clear and populate steps, this one is also handed the load command itself
    // besides the context.
    inTransaction(() -> getSupport().deleteExcludedRowsFromStagingTables(createContext(loadCommand, false), loadCommand));
    finish(loadCommand, 0);
  }

  public void populateExclusionTable(LoadCommand loadCommand) {
    inTransaction(() -> getSupport().populateExclusionTable(createContext(loadCommand, false)));
    finish(loadCommand, 0);
  }

  public void updateStatisticsOnStagingTables(LoadCommand loadCommand) {
    // The statistics step does not go through inTransaction; persistBeans runs before execute, and
    // a null result counts as 0 errors.
    DataModelUpdateStatisticsWrapper wrapper = new DataModelUpdateStatisticsWrapper(createContext(loadCommand, false));
    wrapper.persistBeans();
    DBLoadResult result = wrapper.execute();
    finish(loadCommand, result == null ? 0 : result.getNumErrors());
  }

  public int encryptDataOnStagingTables(LoadCommand loadCommand) {
    // The runnables run one after another on the calling thread, outside inTransaction; if one
    // throws, finish is skipped.
    List<ColumnEncryptionRunnable> runnables = getSupport().createStagingTableEncryptionRunnables(createContext(loadCommand, false));
    for (ColumnEncryptionRunnable runnable : runnables) {
      runnable.run();
    }
    finish(loadCommand, 0);
    // The count returned is the number of runnables, so 3 runnables return 3 while the command's
    // recorded error count stays 0.
    return runnables.size();
  }

  public int integrityCheckStagingTableContents(Boolean clearErrorTable, Boolean populateExclusionTable,
                                                Boolean allowRefsToExistingNonAdminRows, LoadCommand loadCommand) {
    // A null flag counts as false, and one context is shared by every phase of the check.
    LoaderContext context = createContext(loadCommand, isTrue(allowRefsToExistingNonAdminRows));
    int errors = check(context, clearErrorTable, populateExclusionTable);
    finish(loadCommand, errors);
    return errors;
  }

  public int integrityCheckStagingTableContentsAndLoadSourceTables(Boolean clearErrorTable, Boolean populateExclusionTable,
                                                                   Boolean updateDBStatisticsWithEstimates,
                                                                   Boolean allowRefsToExistingNonAdminRows,
                                                                   LoadCommand loadCommand) {
    LoaderContext context = createContext(loadCommand, isTrue(allowRefsToExistingNonAdminRows));
    // This is set before check, so the same context carries the estimate flag on into the load
    // phase.
    context.setUpdateDBStatisticsWithEstimates(isTrue(updateDBStatisticsWithEstimates));
    int errors = check(context, clearErrorTable, populateExclusionTable);
    // Loading happens only after a clean check. A check with 2 errors skips the load and records
    // 2, while a clean check records the load phase's own error count instead.
    if (errors == 0) {
      // The one-element array lets the lambda hand back its result, since a lambda can only
      // capture effectively final locals.
      DBLoadResult[] result = new DBLoadResult[1];
      inTransaction(() -> result[0] = getSupport().loadPhase(context));
      errors = result[0] == null ? 0 : result[0].getNumErrors();
    } else {
      PLLoggerCategory.SERVER.warn("The staging tables hold " + errors + " errors; the source tables were not loaded");
    }
    finish(loadCommand, errors);
    return errors;
  }

  /**
   * This runs up to three separate transactions in a fixed order: the optional clearing of the
   * error tables, the integrity check, then the optional population of the exclusion table.
   */
  private int check(LoaderContext context, Boolean clearErrorTable, Boolean populateExclusionTable) {
    DataModelLoaderSupport support = getSupport();
    if (isTrue(clearErrorTable)) {
      inTransaction(() -> support.clearErrorTables(context));
    }
    DBLoadResult[] result = new DBLoadResult[1];
    inTransaction(() -> result[0] = support.integrityCheckPhase(context));
    if (isTrue(populateExclusionTable)) {
      inTransaction(() -> support.populateExclusionTable(context));
    }
    // Only the integrity check's count is returned; a null result counts as 0.
    return result[0] == null ? 0 : result[0].getNumErrors();
  }

  /**
   * For example, isTrue(null) and isTrue(Boolean.FALSE) are both false.
   */
  private static boolean isTrue(Boolean b) {
    return b != null && b.booleanValue();
  }

  /**
   * This always throws; the ProcessID return type lets each batch variant write return
   * noBatchProcess(...) without starting anything.
   */
  private static ProcessID noBatchProcess(String command) {
    throw new UnsupportedOperationException("No batch process type is defined to run " + command
      + " as a batch process; call " + command + " directly");
  }

  public ProcessID deleteExcludedRowsFromStagingTablesAsBatchProcess() {
    return noBatchProcess("deleteExcludedRowsFromStagingTables");
  }

  public ProcessID populateExclusionTableAsBatchProcess() {
    return noBatchProcess("populateExclusionTable");
  }

  public ProcessID updateStatisticsOnStagingTablesAsBatchProcess() {
    return noBatchProcess("updateStatisticsOnStagingTables");
  }

  public ProcessID encryptDataOnStagingTablesAsBatchProcess() {
    return noBatchProcess("encryptDataOnStagingTables");
  }

  public ProcessID integrityCheckStagingTableContentsAsBatchProcess(Boolean clearErrorTable, Boolean populateExclusionTable,
                                                                    Boolean allowRefsToExistingNonAdminRows) {
    return noBatchProcess("integrityCheckStagingTableContents");
  }

  public ProcessID integrityCheckStagingTableContentsAndLoadSourceTablesAsBatchProcess(Boolean clearErrorTable,
                                                                                       Boolean populateExclusionTable,
                                                                                       Boolean updateDBStatisticsWithEstimates,
                                                                                       Boolean allowRefsToExistingNonAdminRows,
                                                                                       LoadCommandType type) {
    // The flags and the command type are ignored, and this throws like every other batch variant.
    return noBatchProcess("integrityCheckStagingTableContentsAndLoadSourceTables");
  }
}
