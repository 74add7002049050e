/*
 * Hands out blocks of consecutive primary keys for an entity type by raising the per-table counter
 * kept in the MaxKey table. The calling thread wraps the work in a bootstrap transaction run
 * through the transaction manager in a joined thread. Inside it the counter row for the table is
 * locked, read and raised by the block size, and the first key of the block is passed back through
 * a one-element array. Transaction failures are unwrapped to their cause before being rethrown.
 */
package com.elnovio.pl.system.database;

import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.pl.system.bundle.KeyRangeAllocator;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.UpdateBuilder;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.transaction.BootstrapTransaction;

import gw.api.database.Relop;
import gw.api.profiler.ProfilerTag;
import gw.entity.IEntityType;
import gw.pl.database.entity.MaxKey;
import gw.pl.util.GWRunnable;

import java.util.Collections;

/**
 * The DistributedKeyRangeAllocator can hand out distributed ranges of keys
 * based on the table descriptions declared in the data model.
 */
public class DistributedKeyRangeAllocator implements KeyRangeAllocator {

  public long allocateRange(final IEntityType entityType, final int size) {
    // A one-element array gives the anonymous runnable somewhere to write its result, since it
    // cannot assign a local variable.
    final long[] result = {0};
    GWRunnable doAllocate = new GWRunnable() {
      public void run()
          throws Exception
      {
        result[0] = allocateRangeInTransaction(entityType, size);
      }
    };
    runWithinTransactionInOtherThread(doAllocate);
    return result[0];
  }

  private void runWithinTransactionInOtherThread(GWRunnable doAllocate) {
    try {
      BootstrapTransaction transactionable = new BootstrapTransaction(doAllocate);
      ServerDependencies.getTransactionManager().executeInJoinedThread(transactionable, ProfilerTag.DISTRIBUTED_KEY_ALLOCATOR);
    } catch (TransactionException e) {
      // Unchecked causes are rethrown unchanged, while a checked cause is wrapped because
      // allocateRange declares no checked exceptions.
      Throwable cause = e.getCause() != null ? e.getCause() : e;
      if (cause instanceof RuntimeException)
        throw (RuntimeException) cause;
      if (cause instanceof Error)
        throw (Error) cause;
      throw new RuntimeException("Key allocation failed due to exception", cause);
    }
  }

  private long allocateRangeInTransaction(IEntityType entityType, int size) {
    String primaryTableName = TableMetadata.getTableName(entityType);
    ServerDependencies.getLockManagerFactory().getLockManager().acquireConcurrentReadLock(MaxKey.TYPE.get(), Collections.singletonMap(MaxKey.ENTITYTABLENAME_PROP.get(), primaryTableName), "allocating keys");
    Query q = new QueryImpl<MaxKey>(MaxKey.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(MaxKey.ENTITYTABLENAME_PROP.get(), primaryTableName, true);

    try {
      MaxKey maxKey = (MaxKey) q.getProcessor().getOnlyResult();
      // Each table must have exactly one MaxKey row. Zero rows fail here, and several rows fail in
      // the catch below.
      if (maxKey == null) {
        throw new IllegalStateException("Found zero rows in max key for table " + primaryTableName);
      }
      // Worked example: a stored max of 100 with size 10 saves a new max of 110 and returns 101,
      // so the caller owns keys 101 through 110.
      long max = maxKey.getMaxKey();
      setNewMaximum(TableMetadata.getTableName(entityType), max + size);
      return max + 1; // Use one number greater than the last maxKey
    } catch (MultipleMatchesException ex) {
      throw new IllegalStateException("Found multiple rows in max key for table " + primaryTableName);
    }
  }

  /**
   * Sets MaxKey to the new maximum through an update restricted to rows whose table name equals
   * the given name, rather than by saving the fetched bean.
   */
  private void setNewMaximum(String entityTableName, long newMaximum) {
    UpdateBuilder updateBuilder = new UpdateBuilder(MaxKey.TYPE.get());
    updateBuilder.set(MaxKey.MAXKEY_PROP.get(), Long.valueOf(newMaximum)).getQuery().compare(MaxKey.ENTITYTABLENAME_PROP.get(), Relop.Equals, entityTableName);
    updateBuilder.execute();
  }

}
