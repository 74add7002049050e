/*
 * Runs the deferred upgrade work as a single-phase batch process: it re-synchronizes index names,
 * then creates archiving indexes for extractable root tables and records progress on the latest
 * UpgradeInstance. Each helper that records progress looks up the latest UpgradeInstance again,
 * adds it to a fresh bundle and commits, so every progress update is its own write. The steps in
 * doWork run in a fixed order: sync names, create indexes, mark complete, verify the schema if
 * indexes were created, then signal any waiter passed in through the constructor arguments.
 */
package com.elnovio.pl.system.database.datamodel.upgrade;

import com.elnovio.pl.system.batchprocessing.SinglePhaseBatchProcess;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.schema.Upgrader;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.api.system.PLConfigParameters;
import gw.api.system.PLLoggerCategory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.extract.entity.Extractable;
import gw.pl.persistence.core.Bundle;
import gw.pl.upgrader.entity.UpgradeInstance;
import gw.pl.util.GWRunnable;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class DeferredUpgradeBatchProcess extends SinglePhaseBatchProcess
{
  /**
   * Either null or empty, or exactly a ReentrantLock, a Condition from that lock, and a
   * one-element boolean array, in that order; doWork casts each slot to that type.
   */
  private final Object[] _args;

  public DeferredUpgradeBatchProcess(Object[] args)
  {
    super(BatchProcessType.TC_DEFERREDUPGRADETASKS.get());
    _args = args;
  }

  protected String getDescription()
  {
    return BatchProcessType.TC_DEFERREDUPGRADETASKS.get().getDescription();
  }

  protected void doWork()
  {
    try
    {
      // Index names are synchronized before any index is created, so the index statements work
      // from names that are unique in the database.
      syncIndexNames();
      boolean workDone = false;
      // Because workDone starts false, this is just the result of createArchivingIndexes.
      workDone |= createArchivingIndexes();
      // Completion is committed before the waiter is signalled, because the waiter loops on the
      // stored completion flag and would otherwise go back to waiting.
      setCompleted();
      if (workDone)
      {
        // The schema verifier only runs when some index work was done; with archiving disabled or
        // no statements run, it is skipped.
        verifyDatabaseSchema();
      }
      if (_args != null && _args.length > 0)
      {
        ReentrantLock lock = (ReentrantLock) _args[0];
        Condition condition = (Condition) _args[1];
        boolean[] workDoneArg = (boolean[]) _args[2];
        // The result is written before the lock is released, so a thread that reacquires the lock
        // after waking sees it.
        workDoneArg[0] = workDone;
        try
        {
          lock.lock();
          condition.signalAll();
        }
        finally
        {
          lock.unlock();
        }
      }
    }
    catch (TransactionException e)
    {
      // A failed transaction is rethrown unchecked, so doWork ends before the waiter is signalled.
      throw new RuntimeException(e);
    }
  }

  // Synchronizes index names with the database and makes them unique.
  private void syncIndexNames()
  {
    IndexUpgradeSupport.synchAndEnsureUniqueIndexNamesForUpgrade(DatabaseDependencies.getDatabase().getDBCatalogSupport().buildDatabaseSchema());
  }

  /*
    Creates the upgrade indexes of extractable root tables when archiving is enabled,
    tracking progress per root table. Returns whether any work was done.
  */
  private boolean createArchivingIndexes() throws TransactionException
  {
    if (PLConfigParameters.ArchiveEnabled.getValue())
    {
      // One-element array so that the anonymous runnable below can update the flag from inside the
      // transaction.
      final boolean workDone[] = {false};
      final DatabaseSchema databaseSchema = DatabaseDependencies.getDatabase().getDBCatalogSupport().buildDatabaseSchema();
      final Collection<TableMetadata> collection = DatabaseDependencies.getTableMetadataFactory().getRootTables();
      // Every root table counts as one task, even if it is not extractable, so the completed count
      // reaches the total. For example, 5 root tables of which 2 are extractable give a total of
      // 5, progress 1 through 5, and 2 index transactions.
      final int totalNumTasks = collection.size();
      setTotalNumTasks(totalNumTasks);
      int count = 0;
      for (Iterator<TableMetadata> it = collection.iterator(); it.hasNext();)
      {
        TableMetadata tableMetadata = it.next();
        final String tableName = tableMetadata.getTableName();

        if (Extractable.TYPE.get().isAssignableFrom(tableMetadata.getType()))
        {
          final TableSchema tableSchema = databaseSchema.getTable(tableName);
          final DBTable dbTable = DatabaseDependencies.getDatabase().getDataModel().getDBTable(tableMetadata.getType());
          final IndexUpgradeSupport indexUpgradeSupport = dbTable.getUpgradeSupport().getIndexUpgradeSupport();

          // Each extractable table's index statements run in their own system transaction, so a
          // failure stops the loop after the tables already processed have been committed.
          ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(new GWRunnable()
          {
            public void run() throws Exception
            {
              // The result is OR-ed in, so the flag stays true once any table reports work.
              workDone[0] |= indexUpgradeSupport.executeOrAddUpgradeIndexStatements(tableSchema, null, false);
            }
          }));
        }
        // The counter and the log line advance for skipped tables too.
        count++;
        setNumTasksCompleted(count);
        PLLoggerCategory.SERVER_DATABASE_UPGRADE.info(
          PLDisplayKeys.Java_Database_Upgrade_Deferred_Status.localize(count, totalNumTasks, tableName));
      }
      return workDone[0];
    }
    return false;
  }

  private void setTotalNumTasks(int totalNumTasks)
  {
    UpgradeInstance latestUpgradeInstance = DatabaseDependencies.getDeferredUpgrader().getLatestUpgradeInstance();
    Bundle bundle = new EntityBundleImpl();
    latestUpgradeInstance = bundle.add(latestUpgradeInstance);
    // Resetting the completed count here means a rerun starts its progress from zero.
    latestUpgradeInstance.setNumDefdTasksCompleted(0);
    latestUpgradeInstance.setTotalNumDefdTasks(totalNumTasks);
    bundle.commit();
  }

  private void setCompleted()
  {
    UpgradeInstance latestUpgradeInstance = DatabaseDependencies.getDeferredUpgrader().getLatestUpgradeInstance();
    Bundle bundle = new EntityBundleImpl();
    latestUpgradeInstance = bundle.add(latestUpgradeInstance);
    // With assertions on, this requires the completed count to equal the total set by
    // setTotalNumTasks.
    assert  latestUpgradeInstance.getTotalNumDefdTasks().equals(latestUpgradeInstance.getNumDefdTasksCompleted());
    latestUpgradeInstance.setDefdTasksCompleted(true);
    bundle.commit();
  }

  private void setNumTasksCompleted(int numTasksCompleted)
  {
    UpgradeInstance latestUpgradeInstance = DatabaseDependencies.getDeferredUpgrader().getLatestUpgradeInstance();
    Bundle bundle = new EntityBundleImpl();
    latestUpgradeInstance = bundle.add(latestUpgradeInstance);
    latestUpgradeInstance.setNumDefdTasksCompleted(numTasksCompleted);
    bundle.commit();
  }

  private void verifyDatabaseSchema()
  {
    Upgrader.runSchemaVerifier(DatabaseDependencies.getDatabase().getDBCatalogSupport().buildDatabaseSchema());
  }
}
