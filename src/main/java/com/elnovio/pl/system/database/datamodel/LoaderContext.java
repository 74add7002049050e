/*
 * Holds the running state of one load: a LoaderContextElement for each DBTable, the set of
 * modified source tables, the registered callbacks, option flags, an object the caller stores
 * here, and a stack of open load steps. It also writes the load history. LoadStep, LoadOperation
 * and related beans are created either in the load command's bundle or in fresh EntityBundleImpl
 * instances. The commit methods then run those bundles as a BundleTransaction in a joined thread.
 * A step created by createAndCommitStep or createAndPushStep goes onto the stack, and popStep must
 * remove steps in reverse order. Every timestamp comes from the platform system clock.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.transaction.BundleTransaction;

import gw.api.profiler.ProfilerTag;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.staging.entity.LoadCallback;
import gw.pl.staging.entity.LoadCallbackResult;
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadEncryptChunk;
import gw.pl.staging.entity.LoadEncryptTable;
import gw.pl.staging.entity.LoadInsertSelect;
import gw.pl.staging.entity.LoadIntegrityCheck;
import gw.pl.staging.entity.LoadOperation;
import gw.pl.staging.entity.LoadStep;
import gw.pl.staging.entity.LoadUpdateStatisticsSelect;
import gw.pl.staging.entity.TimedLoaderObject;
import gw.pl.staging.typekey.LoadCommandType;
import gw.pl.staging.typekey.LoadStepType;
import gw.pl.staging.typekey.LoaderCallbackTimeType;
import gw.pl.util.Assert;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * A LoaderContext represents the current state of the Loader as it is processing tables.
 */
public class LoaderContext implements LoaderIntegrityCheckContainerContext {
  /**
   * Filled only by addElement. Both getLoaderIntegrityCheckContainer and getLoadContextElement
   * read this map and return null for a table that was never added.
   */
  private HashMap<DBTable, LoaderContextElement> _elementsByDBTables = new HashMap<DBTable, LoaderContextElement>();
  private LoadCommand _loadCommand;
  private Date _beginLoadTimestamp;
  /**
   * Starts as an empty array, so getLoaderCallbacks returns a usable array before
   * setLoaderCallbacks is called.
   */
  private LoaderCallback[] _loaderCallbacks = new LoaderCallback[0];

  private boolean _updateDBStatisticsWithEstimates;
  /**
   * A set, so adding the same table twice keeps a single entry.
   */
  private Set<DBTable> _modifiedDBTables = new HashSet<DBTable>();

  private boolean _okayToReferenceExistingNonAdminRows = true;

  /**
   * Stack of open steps with the innermost step at the head. pushStep adds at the front and
   * popStep removes from the front.
   */
  private LinkedList<StepFrame> _stepFrames = new LinkedList<StepFrame>();
  /**
   * Execution order for the next step created while no step is open. It starts at 1 and rises by
   * one per top-level step.
   */
  private int _topLevelStepExecOrder = 1;

  // an arbitrary object stored on behalf of the caller via storeObject
  private Object _applicationStoredObject;

  public LoaderContext(LoadCommand loadCommand) {
    _loadCommand = loadCommand;
  }

  /**
   * Returns true only when the staging table has strictly more rows than the source table. For
   * example, 500 staging rows against 400 source rows gives true, while equal counts give false.
   * If no element was added for the table, the lookup returns null and this throws
   * NullPointerException.
   */
  public boolean thresholdSurpassed(final DBTable dbTable) {
    long dbTableRowCount = getLoaderIntegrityCheckContainer(dbTable).getNumRowsInSourceTable();
    long stagingRowCount = getLoaderIntegrityCheckContainer(dbTable).getNumRowsInStagingTable();
    return stagingRowCount > dbTableRowCount;
  }

  public void setAffectedRowCount(LoadOperation op, long rowCount) {
    op.setAffectedRowCount(rowCount);
  }

  public LoaderIntegrityCheckContainer getLoaderIntegrityCheckContainer(DBTable dbTable) {
    return _elementsByDBTables.get(dbTable);
  }

  @Override
  public void addModifiedSourceTable(DBTable dbTable) {
    _modifiedDBTables.add(dbTable);
  }

  public DBTable[] getModifiedSourceTables() {
    // Copies the set into a new array. The order follows HashSet iteration and is not defined.
    return _modifiedDBTables.toArray(new DBTable[_modifiedDBTables.size()]);
  }

  public LoadCommand getLoadCommand() {
    return _loadCommand;
  }

  // Adds the load command to a new bundle and keeps that instance as the current load command.
  public LoadCommand getLoadCommandInNewBundle() {
    EntityBundleImpl bundle = new EntityBundleImpl();
    // bundle.add returns the instance that belongs to the new bundle. Keeping that instance means
    // later calls that use _loadCommand.getBundle() work in this new bundle.
    _loadCommand = bundle.add(_loadCommand);
    return _loadCommand;
  }

  public Date getBeginLoadTimestamp() {
    return _beginLoadTimestamp;
  }

  public void setBeginLoadTimestamp(Date beginLoadTimestamp) {
    _beginLoadTimestamp = beginLoadTimestamp;
  }

  public void setEndTimeToStartTime(TimedLoaderObject targetTLO, TimedLoaderObject sourceTLO) {
    targetTLO.setEndTime(sourceTLO.getStartTime());
  }

  /**
   * The start time becomes the end time as well, giving a zero-length duration.
   */
  public void setEndTimeToStartTime(TimedLoaderObject tlo) {
    tlo.setEndTime(tlo.getStartTime());
  }

  public void setEndTime(TimedLoaderObject tlo) {
    tlo.setEndTime(getSystemTime());
  }

  public void setStartTime(TimedLoaderObject tlo) {
    tlo.setStartTime(getSystemTime());
  }

  public LoaderCallback[] getLoaderCallbacks() {
    return _loaderCallbacks;
  }

  public void setLoaderCallbacks(LoaderCallback[] loaderCallbacks) {
    // The array is stored by reference, so later changes the caller makes to it are seen here. A
    // null array throws NullPointerException in the loop.
    _loaderCallbacks = loaderCallbacks;
    for (int ctr = 0; ctr < _loaderCallbacks.length; ctr++) {
      // Numbers each callback by its 0-based array position, so the first callback gets 0.
      _loaderCallbacks[ctr].setInstantiationOrder(ctr);
    }
  }

  public boolean getUpdateDBStatisticsWithEstimates() {
    return _updateDBStatisticsWithEstimates;
  }

  public void setUpdateDBStatisticsWithEstimates(boolean updateDBStatisticsWithEstimates) {
    _updateDBStatisticsWithEstimates = updateDBStatisticsWithEstimates;
  }

  public boolean isOkayToReferenceExistingNonAdminRows() {
    return _okayToReferenceExistingNonAdminRows;
  }

  public void setOkayToReferenceExistingNonAdminRows(boolean okayToReferenceExistingNonAdminRows) {
    _okayToReferenceExistingNonAdminRows = okayToReferenceExistingNonAdminRows;
  }

  public boolean persistBeans() {
    // Always returns true.
    return true;
  }

  public LoadStep createAndCommitStep(LoadStepType stepType) {
    //hint: the bundle on history should not be read-only
    Assert.check(!_loadCommand.getBundle().isReadOnly() ? null : "The LoadHistory's bundle is not writable");
    LoadStep step = (LoadStep) _loadCommand.getBundle().newBeanInstance(LoadStep.TYPE.get());
    step.setStartTime(getSystemTime());
    step.setStepType(stepType);
    _loadCommand.addToSteps(step);
    // The push runs before the commit, so the step's execution order and parent step are already
    // set when it is written. The caller must later pass this step to popStep.
    pushStep(step, stepType);
    commitLoadCommandInSeperateTx(_loadCommand.getBundle());
    return step;
  }

  public void commitLoadCommandInSeperateTx(Bundle bundle) {
    // BundleTransaction takes an EntityBundleImpl, so the bundle type is asserted before the cast.
    // A TransactionException from the commit is rethrown as DBException.
    Assert.check(bundle instanceof EntityBundleImpl ? null : "bundle not instance of EntityBundleImpl - " + bundle.getClass().getName());
    try {
      ServerDependencies.getTransactionManager().executeInJoinedThread(
          new BundleTransaction((EntityBundleImpl) bundle),
          ProfilerTag.BATCH_PROCESS_INSTRUMENTATION);
    }
    catch (TransactionException e) {
      throw new DBException("Exception committing load history", e);
    }
  }

  public void commitBundleInSeparateTx(Bean bean) {
    // Unlike commitLoadCommandInSeperateTx, the cast happens without an assertion. A bundle of
    // another type therefore fails with ClassCastException.
    try {
      ServerDependencies.getTransactionManager().executeInJoinedThread(
          new BundleTransaction((EntityBundleImpl) bean.getBundle()),
          ProfilerTag.BATCH_PROCESS_INSTRUMENTATION);
    }
    catch (TransactionException e) {
      throw new DBException("Exception committing load history", e);
    }
  }

  public LoadStep getLoadStep(LoadOperation op) {
    return op.getLoadStep();
  }

  public void setAndCommitEndTime(LoadStep step) {
    // Only sets the end time and commits. The step stays on the stack until popStep is called.
    step.setEndTime(getSystemTime());
    commitLoadCommandInSeperateTx(step.getBundle());
  }

  public LoadStep setAndCommitEndTime(LoadOperation op) {
    // The end time is committed first. The operation's step is then added to a new bundle, and
    // that copy is returned so the caller can go on changing the step outside the committed
    // bundle.
    setAndCommitEndTimeOnOp(op);
    EntityBundleImpl bundle = new EntityBundleImpl();
    return bundle.add(op.getLoadStep());
  }

  public void setAndCommitEndTimeOnOp(LoadOperation op) {
    op.setEndTime(getSystemTime());
    commitLoadCommandInSeperateTx(op.getBundle());
  }

  public LoadOperation createAndCommitOperation(LoadStep loadStep, long rowCount, int errorCount, String tableName, int execOrder) {
    EntityBundleImpl bundle = new EntityBundleImpl();
    // The step is added to a fresh bundle, and the operation is created and committed there. The
    // caller's own step reference is not changed, because only the parameter is reassigned. The
    // returned operation belongs to the new bundle.
    loadStep = bundle.add(loadStep);
    LoadOperation op = LoadOperation.TYPE.newInstance(bundle);
    op.setStartTime(getSystemTime());
    op.setAffectedRowCount(rowCount);
    op.setErrorCount(errorCount);
    op.setTableName(tableName);
    op.setExecutionOrder(execOrder);
    loadStep.addToOperations(op);
    commitLoadCommandInSeperateTx(bundle);
    return op;
  }

  public void setIDs(LoaderIntegrityCheckContainer licc, LoadOperation op) {
    // Copies the element's new-ID range onto the operation.
    op.setLowestID(licc.getFirstNewID());
    op.setHighestID(licc.getLastNewID());
  }

  public void setLoadStep(LoadOperation op, LoadStep step) {
    op.setLoadStep(step);
  }

  public void setErrorCount(LoadCommand command, int errorCount) {
    command.setErrorCount(errorCount);
  }

  public void setErrorCount(LoadOperation op, int errorCount) {
    op.setErrorCount(errorCount);
  }

  public LoadInsertSelect createInsertSelect(LoadStep loadStep, LoadOperation op, String insertSelect, int isCtr) {
    // Like the other create methods below, this makes the bean in the step's bundle without
    // committing. The counter argument becomes its execution order.
    LoadInsertSelect bean = (LoadInsertSelect) loadStep.getBundle().newBeanInstance(LoadInsertSelect.TYPE.get());
    bean.setExecutionOrder(isCtr);
    bean.setLoadOperation(op);
    bean.setLoadCommand(loadStep.getLoadCommand());
    bean.setQuery(insertSelect);
    return bean;
  }

  public LoadUpdateStatisticsSelect createUpdateStatisticsSelect(LoadStep loadStep, LoadOperation op, String tableName, String updateStatisticsSelect, int ussCtr) {
    LoadUpdateStatisticsSelect bean = (LoadUpdateStatisticsSelect) loadStep.getBundle().newBeanInstance(LoadUpdateStatisticsSelect.TYPE.get());
    bean.setExecutionOrder(ussCtr);
    bean.setLoadOperation(op);
    bean.setTableName(tableName);
    bean.setLoadCommand(loadStep.getLoadCommand());
    bean.setQuery(updateStatisticsSelect);
    return bean;
  }

  public LoadIntegrityCheck createLoadIntegrityCheck(LoadStep loadStep, LoadOperation op, LoaderSQLIntegrityCheck integrityCheck, int icCtr) {
    LoadIntegrityCheck bean = (LoadIntegrityCheck) loadStep.getBundle().newBeanInstance(LoadIntegrityCheck.TYPE.get());
    bean.setExecutionOrder(icCtr);
    bean.setLoadOperation(op);
    bean.setLoadCommand(loadStep.getLoadCommand());
    // The type, query and description all come from the integrity check. The query is taken from
    // its compound check.
    bean.setLoadIntegrityCheckType(integrityCheck.getLoadErrorType());
    bean.setQuery(integrityCheck.getCompoundIntegrityCheck().getIntegrityCheckQuery());
    bean.setDescription(integrityCheck.getDescription());
    return bean;
  }

  public LoadCallback createLoadCallback(LoadStep loadStep, LoadOperation op, int lcCtr, LoaderCallback callback, LoaderCallbackTimeType executionTime) {
    LoadCallback bean = (LoadCallback) loadStep.getBundle().newBeanInstance(LoadCallback.TYPE.get());
    bean.setName(callback.getName());
    bean.setDescription(callback.getDescription());
    bean.setLoadOperation(op);
    bean.setLoadCommand(loadStep.getLoadCommand());
    bean.setExecutionOrder(lcCtr);
    bean.setExecutionTime(executionTime);
    return bean;
  }

  public LoadOperation addLoadOperationToBundle(LoadCommand loadHistory, LoadOperation loadOperation) {
    return loadHistory.getBundle().add(loadOperation);
  }

  public void createLoadCallbackResult(LoadCommand loadHistory, List dbOperationResults, int resultCtr, LoadCallback lc) {
    // The bean is left in the history bundle and is not returned. Execution order is the 1-based
    // list position: index 0 gets order 1. The list is raw, so each element must be a
    // DBOperationResult or the cast fails.
    LoadCallbackResult lcr = (LoadCallbackResult) loadHistory.getBundle().newBeanInstance(LoadCallbackResult.TYPE.get());
    DBOperationResult result = (DBOperationResult) dbOperationResults.get(resultCtr);
    lcr.setName(result.getTableNameAndOperation());
    lcr.setExecutionOrder(resultCtr + 1);
    lcr.setLoadCallback(lc);
    lcr.setStartTime(result.getStartTime());
    lcr.setEndTime(result.getEndTime());
    lcr.setSQLText(result.getSql());
    lcr.setAffectedRowCount(result.getRowCount());
  }

  public LoadStep createAndPushStep(LoadCommand loadHistory, LoadStepType stepType) {
    // Unlike createAndCommitStep, this sets no start time and does not commit, and it uses the
    // given command's bundle. The step is pushed here, so the caller must pop it.
    LoadStep step = (LoadStep) loadHistory.getBundle().newBeanInstance(LoadStep.TYPE.get());
    step.setStepType(stepType);
    pushStep(step, stepType);
    loadHistory.addToSteps(step);
    return step;
  }

  public void popStep(LoadStep loadStep) {
    // Steps are removed strictly last-in, first-out. Popping an empty stack, or a step whose ID
    // differs from the top frame's step, fails the assertion.
    Assert.check(!_stepFrames.isEmpty() ? null : "Empty stack");
    LoadStep stepFrameStep = _stepFrames.getFirst().getStep();
    Assert.check(loadStep.getID().equals(stepFrameStep.getID()) ? null :
        "Step doesn't match step being popped - loadStep: " + loadStep.toString() + ", stepFrame: " + stepFrameStep.toString());
    _stepFrames.removeFirst();
  }

  public LoadOperation createOperation(LoadStep loadStep, long rowCount, String tableName, int execOrder) {
    // Creates the operation in the step's own bundle with an error count of 0. It sets no start
    // time and does not commit.
    Bundle bundle = loadStep.getBundle();
    LoadOperation op = LoadOperation.TYPE.newInstance(bundle);
    op.setAffectedRowCount(rowCount);
    op.setErrorCount(0);
    op.setTableName(tableName);
    op.setExecutionOrder(execOrder);
    loadStep.addToOperations(op);
    return op;
  }

  public LoadCallback addLoadCallbackToBundle(LoadCommand loadHistory, LoadCallback lc) {
    return loadHistory.getBundle().add(lc);
  }

  public LoadStep addStepToBundle(LoadCommand history, LoadStep step) {
    return history.getBundle().add(step);
  }

  public LoadIntegrityCheck addLoadIntegrityCheckToBundle(LoadCommand loadHistory, LoadIntegrityCheck loadIntegrityCheck) {
    return loadHistory.getBundle().add(loadIntegrityCheck);
  }

  public LoadInsertSelect addLoadInsertSelectToBundle(LoadCommand loadHistory, LoadInsertSelect loadInsertSelect) {
    return loadHistory.getBundle().add(loadInsertSelect);
  }

  public void setQuery(LoadInsertSelect loadInsertSelect, String query) {
    loadInsertSelect.setQuery(query);
  }

  public void setAffectedRowCount(LoadInsertSelect loadInsertSelect, long affectedRowCount) {
    loadInsertSelect.setAffectedRowCount(affectedRowCount);
  }

  public List<DBStagingTable> getDBStagingTables() {
    // Zone staging tables are used only when the command type is zone-source-loaded. A null load
    // command falls through to the regular staging tables.
    if ((_loadCommand != null) && (_loadCommand.getCommandType().equals(LoadCommandType.TC_ZONESOURCELOADED.get()))) {
      return DatabaseDependencies.getDatabase().getDataModel().getDBZoneStagingTables();
    } else {
      return DatabaseDependencies.getDatabase().getDataModel().getDBStagingTables();
    }
  }

  public LoaderContextElement getLoadContextElement(DBTable dbTable) {
    return _elementsByDBTables.get(dbTable);
  }

  public void addElement(DBTable dbTable, LoaderContextElement lce) {
    _elementsByDBTables.put(dbTable, lce);
  }

  public void buildLoaderIntegrityChecks() {
    // Must follow the addElement calls. Each element hands the work to its staging table's loader
    // support.
    Assert.check(_elementsByDBTables.size() > 0 ? null : "Not expected to be called before _elementsByDBTables is populated");
    for (LoaderContextElement lce : _elementsByDBTables.values()) {
      lce.buildLoaderIntegrityChecks();
    }
  }


  /**
   * Records the column encryption data for a table in the load command's bundle.
   */
  public Key beginEncryptStep(String tableName, List<? extends DBColumn> columnsToEncrypt, List<? extends DBColumn> columnsToDecrypt, String selectStmt, String updateStmt, int sizeOfUpdateChunk) {
    // Nothing is committed here. The returned key lets endEncryptStep and persistEncryptChunk find
    // this same bean again in the load command's bundle.
    Bundle bundle = _loadCommand.getBundle();
    LoadEncryptTable encryptTable = LoadEncryptTable.TYPE.newInstance(bundle);
    encryptTable.setLoadCommand(_loadCommand);
    _loadCommand.addToEncryptTables(encryptTable);
    encryptTable.setStartTime(getSystemTime());
    encryptTable.setTableName(tableName);
    // Column names are joined with ", ". For example, columns A and B give "A, B", and a null list
    // gives an empty string.
    encryptTable.setColumnsToEncrypt(covertListOfDBColumnsToString(columnsToEncrypt));
    encryptTable.setSelectStmt(selectStmt);
    encryptTable.setUpdateStmt(updateStmt);
    encryptTable.setSizeOfTimedChuck(sizeOfUpdateChunk);
    return encryptTable.getID();
  }

  public void endEncryptStep(Key key, int rowsAffected) {
    Bundle bundle = _loadCommand.getBundle();
    // The key is looked up in the current load command's bundle. The bean must therefore have been
    // created there by beginEncryptStep.
    LoadEncryptTable encryptTable = (LoadEncryptTable) InternalMethods.asBundleInternal(bundle).getBeanInBundle(key);
    encryptTable.setEndTime(getSystemTime());
    encryptTable.setAffectedRowCount(rowsAffected);
  }

  public void persistEncryptChunk(Key key, int sizeOfUpdateChunk, Date startTime) {
    // The start time comes from the caller and the end time is taken now. The chunk therefore
    // spans the interval the caller measured, and it is linked to its table in both directions.
    Bundle bundle = _loadCommand.getBundle();
    LoadEncryptTable encryptTable = (LoadEncryptTable) InternalMethods.asBundleInternal(bundle).getBeanInBundle(key);
    LoadEncryptChunk encryptChunk = LoadEncryptChunk.TYPE.newInstance(bundle);
    encryptTable.addToLoadEncryptChunks(encryptChunk);
    encryptChunk.setLoadEncryptTable(encryptTable);
    encryptChunk.setChunkSize(sizeOfUpdateChunk);
    encryptChunk.setStartTime(startTime);
    encryptChunk.setEndTime(getSystemTime());
  }

  public void storeObject(Object object) {
    _applicationStoredObject = object;
  }

  public Object getStoredObject() {
    return _applicationStoredObject;
  }

  private void pushStep(LoadStep step, LoadStepType stepType) {
    //hint: Root steps get set to 1, 2, 3, 4, etc.  Nested substeps will be set to 1, 1.1, 1.2, etc.,
    if (_stepFrames.size() > 0) {
      StepFrame stepFrame = _stepFrames.getFirst();
      step.setExecutionOrder(stepFrame.getNextExecOrder());
      step.setParentStep(stepFrame.getStep());
    } else {
      step.setExecutionOrder(_topLevelStepExecOrder++);
    }
    // The new frame becomes the top, so steps created later nest under this one until it is
    // popped.
    _stepFrames.addFirst(new StepFrame(step));
  }

  private Date getSystemTime() {
    return PLDependencies.getSystemClock().getDateTime();
  }

  private String covertListOfDBColumnsToString(List<? extends DBColumn> columnList) {
    String encryptColsString = "";
    if (columnList != null) {
      boolean first = true;
      for (DBColumn dbColumn : columnList) {
        if (first) {
          first = false;
        } else {
          encryptColsString += ", ";
        }
        encryptColsString += dbColumn.getName();
      }
    }
    return encryptColsString;
  }

  /**
   * One frame per open step. Its counter hands out execution orders to that step's children,
   * starting at 1.
   */
  private class StepFrame {
    private LoadStep _step;
    private int execOrder = 1;

    public StepFrame(LoadStep step) {
      _step = step;
    }

    public LoadStep getStep() {
      return _step;
    }

    public int getNextExecOrder() {
      // Returns the current value and then increments it, so the first child gets 1.
      return execOrder++;
    }
  }
}
