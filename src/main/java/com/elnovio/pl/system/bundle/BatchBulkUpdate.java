/*
 * Runs one batched SQL UPDATE for a single entity type and then brings the cache and bundle in
 * line with the rows it wrote. applyBulkWriteToDatabase fetches rows from the supplier and checks
 * that each holds exactly the parameter values the clauses and predicates need. It then sorts the
 * rows by id and sends them as one JDBC batch through BatchBulkWritePreparedStatementHandler. If
 * the total update count differs from the row count, it logs and throws
 * ConcurrentDataChangeException. Otherwise the sorted rows are kept, and applyToCache and
 * applyToBundle read them, so both must run only after a successful write.
 */
package com.elnovio.pl.system.bundle;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.elnovio.pl.system.cache.CacheChangeBatch;
import com.elnovio.pl.system.cache.CacheChangeHandler;
import com.elnovio.pl.system.cache2.CacheChange;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;
import com.elnovio.pl.system.exception.ConcurrentDataChangeException;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BatchBulkUpdate
    extends BulkWrite
{
  /**
   * Orders rows by the natural ordering of their Key ids, which requires Key to be Comparable;
   * rows with equal ids keep no defined relative order.
   */
  private static final Ordering<BatchUpdateRow> ID_ORDERING = Ordering.natural().onResultOf(new Function<BatchUpdateRow, Key>()
  {
    @Override
    public Key apply( BatchUpdateRow row )
    {
      return row.getId();
    }
  } );

  private final ImmutableList<BatchUpdateClause> _updateClauses;
  private final ImmutableList<BatchUpdatePredicate> _predicates;
  private final Supplier<? extends List<BatchUpdateRow>> _rowSupplier;

  /**
   * Stays null if the write throws, so applyToCache and applyToBundle must not run unless
   * applyBulkWriteToDatabase returned normally.
   */
  private List<BatchUpdateRow> _rowsWrittenToDatabase = null; // This is set in applyBulkWriteToDatabase, then used in the other post-access methods

  /**
   * With no predicates, each row's UPDATE matches on its id alone.
   */
  public BatchBulkUpdate( IEntityType type, Supplier<? extends List<BatchUpdateRow>> rowSupplier, List<? extends BatchUpdateClause> updateClauses )
  {
    this( type, rowSupplier, updateClauses, ImmutableList.<BatchUpdatePredicate>of() );
  }

  public BatchBulkUpdate( IEntityType type, Supplier<? extends List<BatchUpdateRow>> rowSupplier, List<? extends BatchUpdateClause> updateClauses, List<? extends BatchUpdatePredicate> predicates )
  {
    // The bulk write covers exactly the one entity type passed in.
    super( Collections.singleton( type ) );
    // The SET list also gets audit and version columns only for editable or versionable entities,
    // so without a clause it could be empty.
    Preconditions.checkArgument( !updateClauses.isEmpty(), "updateClauses must contain at least one update clause" );
    _updateClauses = ImmutableList.copyOf( updateClauses );
    _predicates = ImmutableList.copyOf( predicates );
    _rowSupplier = rowSupplier;
  }

  @Override
  public final int applyBulkWriteToDatabase( IEntityType type )
  {
    // Rows are written in id order
    List<BatchUpdateRow> rows = ID_ORDERING.sortedCopy( getRows() );

    // The handler builds one UPDATE and binds one batch entry per row; the returned count is the
    // total across the batch.
    int updateCount = ConnectionHandlerFactory.getActiveConnection().executeBatchUpdate( new BatchBulkWritePreparedStatementHandler( type, _updateClauses, _predicates, rows ) );
    // Each entry matches at most one row by id, so a full success equals rows.size(); for example,
    // 10 rows with 9 updated means one row was missing or failed a predicate.
    if( updateCount != rows.size() )
    {
      // This call always throws, so the assignment below is reached only when the counts agree.
      updateCountMismatch( type, rows, updateCount );
    }

    _rowsWrittenToDatabase = rows;

    return _rowsWrittenToDatabase.size();
  }

  @Override
  public final void applyToCache( CacheChangeHandler cache, CacheChangeBatch batch )
  {
    Set<Key> changedIds = getChangedIds( batch );

    // Every written row is evicted from the cache, whether or not it also goes into the batch.
    for( BatchUpdateRow row : _rowsWrittenToDatabase )
    {
      CacheChange cacheChange = CacheChange.evictBean( row.getId() );
      cacheChange.applyToCache( cache );

      // Ids already listed as inserted, removed or updated in the batch are skipped, so each id is
      // recorded at most once.
      if( !changedIds.contains( row.getId() ) )
      {
        batch.addUpdated( Collections.singletonList( cacheChange ) );
      }
    }
  }

  @Override
  public final void applyToBundle()
  {
    for( BatchUpdateRow row : _rowsWrittenToDatabase )
    {
      // Only beans already loaded into the current bundle are touched; rows with no bean there are
      // ignored.
      KeyableBean bean = getBundle().getBeanInBundle( row.getId() );
      if( bean != null )
      {
        ((AbstractKeyableBeanProxy)bean).setLazyLoadedRow();
      }
    }
  }

  @Override
  public final BulkWrite.Category getCategory()
  {
    return BulkWrite.Category.UPDATE;
  }

  /**
   * Get the rows from the supplier after verifying the number of row values
   */
  private List<BatchUpdateRow> getRows()
  {
    // The supplier is called here, at write time, so the rows reflect whatever it yields when the
    // write runs.
    List<BatchUpdateRow> rows = _rowSupplier.get();

    int expectedParameterCount = calculateParameterCount();

    for( BatchUpdateRow row : rows )
    {
      // Each row must carry clause values then predicate values; for example, two one-parameter
      // clauses and a two-parameter predicate require exactly 4 values.
      if( row.getValues().size() != expectedParameterCount )
      {
        String message = String.format( "Row supplier returned a row that did not have the expected number (%d) of parameters: %s", expectedParameterCount, row );
        throw new IllegalArgumentException( message );
      }
    }

    return rows;
  }

  /**
   * Calculate the number of parameters required for the SQL needed to carry out the bulk update.
   *
   * @return the number of DB column parameters
   */
  private int calculateParameterCount()
  {
    int result = 0;

    for( BatchUpdateClause updateClause : _updateClauses )
    {
      result += updateClause.getParameterTypes().size();
    }

    for( BatchUpdatePredicate predicate : _predicates )
    {
      result += predicate.getParameterTypes().size();
    }

    return result;
  }

  private void updateCountMismatch( IEntityType type, List<BatchUpdateRow> rows, int updateCount )
  {
    // A count above the row count is logged as an error; a count below it, including zero, is
    // logged only at debug level.
    if( updateCount > rows.size() )
    {
      tooManyRowsUpdated( rows, updateCount );
    }
    else
    {
      tooFewRowsUpdated( type, rows, updateCount );
    }

    // Both branches end here, so any mismatch aborts the write with a concurrent-change exception.
    throw new ConcurrentDataChangeException();
  }

  private void tooManyRowsUpdated( List<BatchUpdateRow> rows, int updateCount )
  {
    String message = "A batch update operation updated more rows (" + updateCount + ") than were specified (" + rows.size() + ")\n" +
                     "  This is usually due to an Oracle bug that results in incorrect update counts when a query plan is invalidated\n" +
                     "  A concurrent update exception will be thrown to force a retry\n" +
                     "  If you encounter this bug on Oracle make sure you have Oracle patch 12813641 installed if you are running Oracle 11.2.0.2 or 11.2.0.3\n" +
                     "  If you encounter this bug on another version of Oracle, or on another database, please contact Elnovio support\n";
    // A throwable is attached only under debug logging, which adds a stack trace; otherwise the
    // message is logged with a null throwable.
    RuntimeException exceptionForStacktrace = PLLoggerCategory.CONCURRENT_CHANGE_EXCEPTION.isDebugEnabled() ? new RuntimeException() : null;
    PLLoggerCategory.CONCURRENT_CHANGE_EXCEPTION.error( message, exceptionForStacktrace );
  }

  private void tooFewRowsUpdated( IEntityType type, List<BatchUpdateRow> rows, int updateCount )
  {
    // The detailed message lists every row, so it is built only when debug logging is on.
    if( PLLoggerCategory.CONCURRENT_CHANGE_EXCEPTION.isDebugEnabled() )
    {
      StringBuilder message = new StringBuilder();
      message.append( "Some rows did not update for entity " ).append( type.getRelativeName() ).append( ", specified " ).append( rows.size() )
        .append( " rows but only " ).append( updateCount ).append( " rows were updated.\n" )
        .append( "  This is usually due to another user updating/deleting the same rows concurrently. The rows were:\n" );
      for( BatchUpdateRow row : rows )
      {
        message.append( "    " ).append( row ).append( "\n" );
      }
      PLLoggerCategory.CONCURRENT_CHANGE_EXCEPTION.debug( message.toString() );
    }
  }

  /**
   * Gathers the ids of all the beans that were inserted, removed or updated
   * in the given cache change batch.
   */
  private Set<Key> getChangedIds( CacheChangeBatch batch )
  {
    HashSet<Key> changedIds = Sets.newHashSet();

    addChangedIds( changedIds, batch.getInserted() );
    addChangedIds( changedIds, batch.getRemoved() );
    addChangedIds( changedIds, batch.getUpdated() );

    return changedIds;
  }

  private void addChangedIds( Set<Key> changedIds, CacheChange[] cacheChanges )
  {
    for( CacheChange cacheChange : cacheChanges )
    {
      // The id is taken from each change's version key, so it matches the Key ids compared in
      // applyToCache.
      changedIds.add( cacheChange.getVersionKey().getId() );
    }
  }
}
