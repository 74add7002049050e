/*
 * Declares what the loader asks of its shared context: an integrity check container for each
 * source table, a record of which source tables were modified, the load command with its start
 * timestamp and callbacks, and bookkeeping that creates, times and commits load steps, operations,
 * insert-selects, statistics selects, integrity checks and callbacks. Because it extends
 * ModificationContext and EncryptionInstrumentor, an implementation must also meet those
 * contracts. The add...ToBundle methods each take a load command and an entity, and return an
 * entity of the same type. storeObject and getStoredObject let one part of the loader leave an
 * arbitrary object for a later part.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.system.database.schema.EncryptionInstrumentor;

import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.staging.entity.LoadCallback;
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadInsertSelect;
import gw.pl.staging.entity.LoadIntegrityCheck;
import gw.pl.staging.entity.LoadOperation;
import gw.pl.staging.entity.LoadStep;
import gw.pl.staging.entity.LoadUpdateStatisticsSelect;
import gw.pl.staging.entity.TimedLoaderObject;
import gw.pl.staging.typekey.LoadStepType;
import gw.pl.staging.typekey.LoaderCallbackTimeType;

import java.util.Date;
import java.util.List;

/**
 * Provides access to and acts a source of parameters for aspects of the loader.
 */
public interface LoaderIntegrityCheckContainerContext extends ModificationContext, EncryptionInstrumentor {

  /**
   * Looked up by source table; the returned container carries that table's row counts, block
   * counts and new-ID range.
   */
  public LoaderIntegrityCheckContainer getLoaderIntegrityCheckContainer(DBTable sourceTable);

  public void addModifiedSourceTable(DBTable sourceTable);

  public DBTable[] getModifiedSourceTables();

  public LoadCommand getLoadCommand();

  /**
   * Its result is the command that the add...ToBundle methods expect as their first argument.
   */
  public LoadCommand getLoadCommandInNewBundle();

  public Date getBeginLoadTimestamp();

  public void setBeginLoadTimestamp(Date beginLoadTimestamp);

  public LoaderCallback[] getLoaderCallbacks();

  public void setLoaderCallbacks(LoaderCallback[] loaderCallbacks);

  public boolean getUpdateDBStatisticsWithEstimates();

  public boolean isOkayToReferenceExistingNonAdminRows();

  public void setOkayToReferenceExistingNonAdminRows(boolean okayToReferenceExistingNonAdminRows);

  /**
   * @return a boolean to indicate whether we should persist the staging tables
   */
  public boolean persistBeans();

  /**
   * Create a new LoadStep and commit it.
   * @return the created step
   */
  public LoadStep createAndCommitStep(LoadStepType type);

  /**
   * Commit the LoadCommand in a separate transaction.
   * @param bundle the Bundle to commit
   */
  public void commitLoadCommandInSeperateTx(Bundle bundle);

  public void commitBundleInSeparateTx(Bean any);

  public void setAffectedRowCount(LoadOperation new_op, long rowCount);

  public LoadStep getLoadStep(LoadOperation op);

  public void setAndCommitEndTime(LoadStep step);

  /**
   * Unlike the overload above, this one takes an operation and returns a LoadStep.
   */
  public LoadStep setAndCommitEndTime(LoadOperation op);

  public void setAndCommitEndTimeOnOp(LoadOperation op);

  /**
   * The two-argument form names a second object besides the timed one; the other setters act on a
   * single object.
   */
  public void setEndTimeToStartTime(TimedLoaderObject endObject, TimedLoaderObject startObject);
  public void setEndTimeToStartTime(TimedLoaderObject timedObject);
  public void setEndTime( TimedLoaderObject timedObject );
  public void setStartTime( TimedLoaderObject timedObject );

  /**
   * Unlike createOperation further down, this creator also takes an error count.
   */
  public LoadOperation createAndCommitOperation(LoadStep step, long affectedRows, int errorCount, String verb, int level);

  public LoadInsertSelect createInsertSelect(LoadStep step, LoadOperation op, String SQLStatement, int level);

  public LoadUpdateStatisticsSelect createUpdateStatisticsSelect(LoadStep step, LoadOperation op, String name, String SQLStatement, int level);

  public LoadIntegrityCheck createLoadIntegrityCheck(LoadStep step, LoadOperation op, LoaderSQLIntegrityCheck lic, int level);
  
  public LoadCallback createLoadCallback(LoadStep step, LoadOperation op, int level, LoaderCallback loaderCallback, LoaderCallbackTimeType loadCallbackTimeType);
  public void createLoadCallbackResult(LoadCommand loadCommand, List callbackNames, int numCallback, LoadCallback newLoadCallback);
  public LoadStep createAndPushStep(LoadCommand loadCommand, LoadStepType type);
  /**
   * Takes the earlier step, so a caller of createAndPushStep must keep the step that was current
   * before the push in order to pop back to it.
   */
  public void popStep(LoadStep previousStep);

  public LoadOperation createOperation(LoadStep step, long affectedRows, String verb, int level);

  public void setIDs(LoaderIntegrityCheckContainer lic, final LoadOperation sourceContainerOp);

  public void setLoadStep( LoadOperation op, LoadStep step);

  /**
   * Overloaded so the error count can be recorded on the whole load command or on a single
   * operation.
   */
  public void setErrorCount(LoadCommand lc, int errorCount);
  public void setErrorCount(LoadOperation op, int errorCount);

  public LoadOperation addLoadOperationToBundle(LoadCommand loadCommandInNewBundle, LoadOperation new_op);

  public LoadCallback addLoadCallbackToBundle(LoadCommand loadCommandInNewBundle, LoadCallback new_callback);

  public LoadStep addStepToBundle(LoadCommand loadCommandInNewBundle, LoadStep step);

  public LoadIntegrityCheck addLoadIntegrityCheckToBundle(LoadCommand loadCommandInNewBundle, LoadIntegrityCheck lic);

  public LoadInsertSelect addLoadInsertSelectToBundle( LoadCommand loadCommandInNewBundle, LoadInsertSelect insertSelect);

  /**
   * Together with setQuery, updates an insert-select that createInsertSelect has already made.
   */
  public void setAffectedRowCount(LoadInsertSelect insertSelect, long affectedRowCount);

  /**
   * Returns a typed list of staging tables, whereas getModifiedSourceTables returns an array of
   * source tables.
   */
  public List<DBStagingTable> getDBStagingTables();

  public void setQuery(LoadInsertSelect insertSelect, String SQLStatement);

  /**
   * Stores an object to propagate state across the loader.
   *
   * @param obj the object to store
   */
  public void storeObject(final Object obj);

  /**
   * Returns the object stored with storeObject.
   *
   * @return the stored object
   */
  public Object getStoredObject();

}
