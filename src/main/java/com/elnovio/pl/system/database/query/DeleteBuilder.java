/*
 * Turns a select Query into a DELETE statement and runs it. execute clones the query, generates
 * its SELECT SQL, and rewrites that text into a DELETE FROM the table with the same trailing
 * clause. It then hands the text and the generated bind values to
 * DefaultPreparedUpdateStatementHandler on the active connection. The fluent with* setters only
 * change fields, which execute reads when it runs. Work joins the open session if there is one,
 * otherwise it runs under the transaction manager, and it is timed inside a profiler frame.
 */
package com.elnovio.pl.system.database.query;

import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.impl.QueryExecuterImpl;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.transaction.ActiveUserTransaction;
import com.elnovio.pl.system.transaction.ConnectionHandler;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.api.database.IDeleteBuilder;
import gw.api.database.ISimpleQueryBuilder;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.entity.IEntityType;
import gw.pl.database.typekey.SQLStatementType;

import java.util.Collections;

/**
 * Builds and executes a DELETE statement for the rows selected by a query.
 */
public class DeleteBuilder implements IDeleteBuilder
{
  private static final ProfilerTag DELETE_PROFILER_TAG = new ProfilerTag("ExecuteDeleteUsingBuilder");
  /**
   * LOGSQL flag
   */
  private boolean _isLogSQL;
  private final Query _backingQuery;
  private boolean _evictFromGlobalCache;
  private String _descriptionForTheQuery;

  /**
   * Create a Delete using a standard Select Query.
   *
   * @param query Query
   */
  public DeleteBuilder(final Query query) {
    _isLogSQL = false;
    _backingQuery = query;
    // This sets the root name on the caller's query itself, so SQL generated from it uses the
    // table name as its root.
    _backingQuery.getRawQuery().setRootName(TableMetadata.getTableName(_backingQuery.getEntityType()));
    _evictFromGlobalCache = true;
    _descriptionForTheQuery = null;
  }

  public DeleteBuilder(final IEntityType entityType) {
    this(Queries.createQuery(entityType));
  }

  @Override
  public IDeleteBuilder withDescription(String descriptionForTheQuery) {
    _descriptionForTheQuery = descriptionForTheQuery;
    return this;
  }
  @Override
  public IDeleteBuilder withEvictFromGlobalCache(final boolean shouldEvict) {
    _evictFromGlobalCache = shouldEvict;
    return this;
  }

  @Override
  public ISimpleQueryBuilder getQuery() {
    return _backingQuery;
  }

  @Override
  public IDeleteBuilder withLogSQL(final boolean logSQL) {
    _isLogSQL = logSQL;
    return this;
  }

  /**
   * Perform the delete operation.
   */
  @Override
  public int execute() {
    // A one-element array lets the anonymous transaction below hand the update count back, because
    // it cannot assign a local variable.
    final int[] result = new int[1];
    final ProfilerFrame profilerFrame = Profiler.push(DELETE_PROFILER_TAG);
    try {
      if (_descriptionForTheQuery != null) {
        profilerFrame.setPropertyValue("QueryDescription", _descriptionForTheQuery);
      }
      profilerFrame.setPropertyValue("TableName", TableMetadata.getTableName(getQuery().getEntityType()));
      profilerFrame.setPropertyValue("SQLStatementType", SQLStatementType.TC_DELETE.get().getCode());
      ActiveUserTransaction transaction = new ActiveUserTransaction() {
        @Override
        public void run() throws Exception
        {
          // The eviction callback is registered against the caller's query, not the clone made
          // below.
          if (_evictFromGlobalCache) {
            DMLBuilderWithMapBase.addBundleCallbackToEvictFromGlobalCache(_backingQuery);
          }
          final QueryImpl queryImpl = _backingQuery.getRawQuery().deepClone();  //Make sure we don't destroy the state of the query that was passed in
          queryImpl.setRootName(TableMetadata.getTableName(_backingQuery.getEntityType()));  //Make sure our root alias is the correct table (and not an alias)
          final StringBuilder sqlText = new StringBuilder("DELETE ");

          final SQLDataHolder sourceQuery = queryImpl.generateSQL(Collections.emptyList(),
                                                                  Collections.emptyList(),
                                                                  false, false);
          final String sourceQueryText = sourceQuery.getSqlText().toString();

          sqlText.append(" FROM ");
          // The table name and the text after the select's alias are copied onto "DELETE  FROM ",
          // and the selected columns are dropped.
          appendWhereClauseWithoutAlias(sqlText, sourceQueryText, true);
          try {
            // The after-optimizers run in the finally block, so they fire even when the update
            // throws.
            QueryExecuterImpl.fireBeforeQueryOptimizers(queryImpl);
            ConnectionHandler connection = ConnectionHandlerFactory.getActiveConnection();
            String databaseSpecificSQLString = sqlText.toString();
            // The WHERE text is reused unchanged, so the select's bind values line up with its
            // placeholders in the same order.
            result[0] = connection.executeUpdate(new DefaultPreparedUpdateStatementHandler(databaseSpecificSQLString, sourceQuery.getValues(), _isLogSQL));
          } finally {
            QueryExecuterImpl.fireAfterQueryOptimizers(queryImpl);
          }
        }
      };
      // With a session already open, the delete runs directly in it and any exception is wrapped
      // as a TransactionException. The outer catch then rethrows that as a RuntimeException.
      if (ServerDependencies.getTransactionManager().isSessionOpen()) {
        try{
          transaction.run();
        } catch (Exception e){
          throw new TransactionException(e);
        }
      } else {
        ServerDependencies.getTransactionManager().execute(transaction);
      }
    } catch(TransactionException exception) {
      throw new RuntimeException(exception);
    } finally {
      // The frame is popped on every exit path so profiler pushes and pops stay paired.
      Profiler.pop(profilerFrame);
    }
    return result[0];
  }

  /**
   * Locates the first " FROM ", takes the next space-delimited token as the table name, and
   * appends everything from the space after the following token onward. For example, "SELECT a.ID
   * FROM tbl a WHERE x = ?" gives "tbl" and then " WHERE x = ?". If nothing follows the alias,
   * indexOf returns -1 and only the table name is appended.
   */
  protected static void appendWhereClauseWithoutAlias(final StringBuilder sqlText,
      final String sourceQueryText,
      final boolean doAddTableNameToSource) {
      assert(sourceQueryText.startsWith("SELECT "));

      // Skip past the FROM
      final int start = sourceQueryText.indexOf(" FROM ") + " FROM ".length();

      // Jump past the table name
      final int endOfTableName = sourceQueryText.indexOf(" ", start);
      assert(endOfTableName > 0);
      if (doAddTableNameToSource) {
        sqlText.append(sourceQueryText.substring(start, endOfTableName));
      }

      // Skip past the alias name.
      final int endOfAlias = sourceQueryText.indexOf(" ", endOfTableName + 1);
      if (endOfAlias > endOfTableName) {
        sqlText.append(sourceQueryText.substring(endOfAlias));
      }
  }
}
