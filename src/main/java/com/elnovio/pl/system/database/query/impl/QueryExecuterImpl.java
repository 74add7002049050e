/*
 * Runs bean-path select and count queries against the configured database. executeQuery splits
 * monetary columns into amount and currency columns and adds any sort columns that are not already
 * selected, mapping view-entity sort columns onto their underlying paths. It then generates
 * chunked SQL, reads the rows, and folds each amount/currency pair back into one MonetaryAmount.
 * The count methods build a base select, wrap it in SELECT COUNT(*), and read a single integer.
 * All reads go through read(), which runs the query's optimizers around the database call.
 */
package com.elnovio.pl.system.database.query.impl;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IMonetaryAmountPropertyInfoInternal;
import com.elnovio.commons.entity.type2.IViewEntityLinkPropInfoInternal;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.ResultSetHandler;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.SQLPrintingDBQuerySupport;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.QueryDebugUtil;
import com.elnovio.pl.system.database.query.SimpleIntHandler;
import com.elnovio.pl.system.database.sqlhandler.PreparedSelectStatementHandler;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.entity.displayName.DisplayNamesLoader;
import com.elnovio.pl.system.entity.displayName.Entity;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.system.transaction.ActiveUserTransaction;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;
import com.elnovio.pl.system.transaction.Transaction;

import gw.api.database.QueryOptimizer;
import gw.api.profiler.Profiler;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.persistence.core.Key;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.GWRunnable;
import gw.util.CaseInsensitiveSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

public class QueryExecuterImpl implements QueryExecuter {

  static final boolean LOG_ALL_QUERIES = false;

  //------------------------------------------------------------------------------------------
  //  initialization
  //------------------------------------------------------------------------------------------
  public static void init() {
    // Installs a fresh instance as the query executer held by DatabaseDependencies.
    QueryExecuter ex = new QueryExecuterImpl();
    DatabaseDependencies.setQueryExecuter(ex);
  }

  private DisplayNamesLoader getDisplayNamesLoader() {
    return PLDependencies.getDisplayNamesLoader();
  }

  private Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

  private DBQuerySupport getDBQuerySupport() {
    DBQuerySupport dbQuerySupport;
    // Each link of the chain is checked for null, and any null leads to a new SQL-printing
    // instance; nothing is cached, so each call with no database support builds another one.
    if (DatabaseDependencies.getDatabase() != null &&  DatabaseDependencies.getDatabase().getDBSupport() != null &&
        DatabaseDependencies.getDatabase().getDBSupport().getQuerySupport() != null) {
      dbQuerySupport = DatabaseDependencies.getDatabase().getDBSupport().getQuerySupport();
    } else {
      // fall back to SQL printing query support when no database query support is available
      dbQuerySupport = new SQLPrintingDBQuerySupport(true);
    }
    return dbQuerySupport;
  }

  //------------------------------------------------------------------------------------------
  //  Generic Query execution, called from queries
  //------------------------------------------------------------------------------------------

  // Use this method (rather than getDatabase().read(...)) to make sure the query is executed
  // in the right user security environment.
  private void read(final Query<?> query, final ResultSetHandler rh, final PreparedSelectStatementHandler stmtHandler) {
    try {
      // When the query has optimizers and no session is open, the read runs inside a transaction:
      // as the active user if a service token is set, otherwise as a system service. Otherwise
      // readImpl is called directly on the current thread.
      if(!query.getOptimizers().isEmpty() && !ServerDependencies.getTransactionManager().isSessionOpen()) {
        final ServiceToken activeServiceToken = PLDependencies.getCommonDependencies().getServiceToken();
        try {
          final Transaction transactionWithUser;
          if(activeServiceToken != null) {
            transactionWithUser = new ActiveUserTransaction() {
              public void run() throws Exception {
                readImpl(query, rh, stmtHandler);
              }
            };
          } else {
            transactionWithUser = new SystemServiceTransaction(new GWRunnable() {
              public void run() throws Exception {
                readImpl(query, rh, stmtHandler);
              }
            });
          }
          ServerDependencies.getTransactionManager().execute(transactionWithUser);
        } finally {
          // Whatever service token the transaction leaves behind, the one seen before it (even
          // null) is put back, so the caller's security context is unchanged afterwards.
          if(activeServiceToken != PLDependencies.getCommonDependencies().getServiceToken()) {
            PLDependencies.getCommonDependencies().setServiceToken(activeServiceToken);
          }
        }
      } else {
        readImpl(query, rh, stmtHandler);
      }
    } catch(Exception e) {
      // Checked exceptions from the transaction or the read are rethrown unchecked, so read
      // declares none.
      ExceptionUtil.throwUnchecked(e);
    }
  }

  private void readImpl(final Query<?> query, final ResultSetHandler rh, final PreparedSelectStatementHandler stmtHandler) {
    // Before-optimizers run first, and after-optimizers run in finally, so they fire even when the
    // read throws.
    fireBeforeQueryOptimizers(query);
    try {
      getDatabase().read(rh, stmtHandler);
    } finally {
      fireAfterQueryOptimizers(query);
    }
  }

  public static void fireBeforeQueryOptimizers(Query<?> query) {
    try {
      // A throw from any optimizer ends the loop, so later optimizers are skipped; the connection
      // is then marked for death and the error is rethrown.
      for (QueryOptimizer optimizer : query.getOptimizers()) {
        if (optimizer.shouldExecute()) {
          optimizer.executeBeforeQuery(DatabaseDependencies.getDatabase(), query);
        }
      }
    } catch(Throwable t) {
      handleConnectionMarkForDeath("failed to execute query optimizer pre-statement", t);
    }
  }

  public static void fireAfterQueryOptimizers(Query<?> query) {
    try {
      for (QueryOptimizer optimizer : query.getOptimizers()) {
        if (optimizer.shouldExecute()) {
          optimizer.executeAfterQuery(DatabaseDependencies.getDatabase(), query);
        }
      }
    } catch(Throwable t) {
      handleConnectionMarkForDeath( "failed to execute query optimizer post-statement", t);
    }
  }

  /**
   * Always ends by rethrowing t unchecked. If marking the connection fails, both errors are
   * logged, and t, not the marking error, is what propagates.
   */
  private static void handleConnectionMarkForDeath(String reason, Throwable t) {
    try {
      ConnectionHandlerFactory.getActiveConnection().markConnectionForDeath( reason, t );
    } catch(Throwable t2) {
      PLLoggerCategory.SERVER_DATABASE.error("Failed to mark connection for death while handling an exception: " + t2.getMessage(), t2);
      PLLoggerCategory.SERVER_DATABASE.error("Original exception when marking for death: " + t.getMessage(), t);
    }

    // ensure the original exception is thrown
    ExceptionUtil.throwUnchecked(t);
  }

  public List /*Object[]*/ executeQuery(Query query, QueryColumnBeanPath[] columns,
                                        OrderByColumn[] obColumns, int startRow, int chunkSize) {
    // A monetary column becomes two entries here, amount then currency. So for columns [Id, Total]
    // with Total monetary, selectColumns holds three paths while columns still holds two.
    List<QueryColumnBeanPath> selectColumns = processQuerySelectColumns(query, Arrays.asList(columns));
    // make a fresh copy to use in handler.getResults() below - we don't
    // want extra columns (to order by) returned in the results if they
    // are not in original query
    List<QueryColumnBeanPath> rowHandlerColumns = new ArrayList( selectColumns );

    // get the query set to run, but order by any sort columns.
    CaseInsensitiveSet<String> selectColumnsAsStr = new CaseInsensitiveSet<String>();
    // Sort paths are compared case-insensitively and without any SQL function, so a column already
    // selected is not selected again just to sort by it.
    for (QueryColumnBeanPath column : selectColumns) {
      selectColumnsAsStr.add(column.getPathWithoutFunction());
    }
    List<OrderByColumn> orderByColumns = new ArrayList<OrderByColumn>();
    if (obColumns != null) {
      for(OrderByColumn column: obColumns) {
        QueryColumnBeanPath sortColumn = column.getSortColumn();
        // For a view-entity return type, each sort column is rewritten onto the query's underlying
        // paths. View columns, view typekeys and other view properties are each handled
        // separately.
        if (InternalMethods.asIEntityTypeInternal(query.getReturnType()).isViewEntity()) {
          IEntityPropInfoInternal leafProperty = (IEntityPropInfoInternal) sortColumn.getLeafProperty();
          if (leafProperty.isViewEntityColumn()) {
            // A display-name column sorts by every sort column that the display-name entity
            // defines for that path, each in the requested direction.
            if (leafProperty.asViewEntityColumn().isViewEntityName()) {
              String path = leafProperty.asViewEntityColumn().getPath();
              QueryColumnBeanPath queryColumnBeanPath = new QueryColumnBeanPath(query.getQueryType(), path);
              Entity entity = getDisplayNamesLoader().getEntity(queryColumnBeanPath.getLeafProperty().getFeatureType());
              List queryColumns = entity.getSortColumns(query.getQueryType().getRelativeName() + "." + path);
              for (Object queryColumn : queryColumns) {
                OrderByColumn orderByColumn = (OrderByColumn) queryColumn;
                orderByColumns.add(new OrderByColumn(orderByColumn.getSortColumn(), column.getDirection()));
                if (!selectColumnsAsStr.contains(orderByColumn.getSortColumn().getPathWithoutFunction())) {
                  selectColumns.add(orderByColumn.getSortColumn());
                }
              }
            } else {
              // Any other view column sorts by the bean path it maps to.
              QueryColumnBeanPath queryColumnBeanPath = leafProperty.asViewEntityColumn().getQueryColumnBeanPath();
              orderByColumns.add(new OrderByColumn(queryColumnBeanPath, column.getDirection()));
              if (!selectColumnsAsStr.contains(queryColumnBeanPath.getPathWithoutFunction())) {
                selectColumns.add(queryColumnBeanPath);
              }
            }
          } else if (leafProperty.isViewEntityTypekey()) {
            QueryColumnBeanPath queryColumnBeanPath = leafProperty.asViewEntityTypekey().createQueryColumnBeanPath(query.getReturnType());
            orderByColumns.add(new OrderByColumn(queryColumnBeanPath, column.getDirection()));
            if (!selectColumnsAsStr.contains(queryColumnBeanPath.getPathWithoutFunction())) {
              selectColumns.add(queryColumnBeanPath);
            }
          } else {
            // Other properties are rebased onto the view's primary type, and a leading
            // view-entity-link hop is replaced by the link's own path. For example, link.Name,
            // where link maps to A.B, becomes A.B.Name; a path with no dot is kept as is.
            String viewEntityPath = sortColumn.getPathFromRoot();
            int dotIndex = viewEntityPath.indexOf('.');
            if (dotIndex > 0) {
              IPropertyInfo firstHopProperty = query.getReturnType().getTypeInfo().getProperty(viewEntityPath.substring(0, dotIndex));
              if (((IEntityPropInfoInternal)firstHopProperty).isViewEntityLink()) {
                viewEntityPath = ((IViewEntityLinkPropInfoInternal)firstHopProperty).getPath() + viewEntityPath.substring(dotIndex);
              }
            }
            QueryColumnBeanPath queryColumnBeanPath = new QueryColumnBeanPath(InternalMethods.asIEntityTypeInternal(query.getReturnType()).getViewPrimaryType(), viewEntityPath);
            orderByColumns.add(new OrderByColumn(queryColumnBeanPath, column.getDirection()));
            if (!selectColumnsAsStr.contains(queryColumnBeanPath.getPathWithoutFunction())) {
              selectColumns.add(queryColumnBeanPath);
            }
          }
        } else if (sortColumn.getRootType().isAssignableFrom(query.getReturnType())) {
          orderByColumns.add(column);
          if (!selectColumnsAsStr.contains(column.getSortColumn().getPathWithoutFunction())) {
            selectColumns.add(column.getSortColumn());
          }
        } else {
          // Incompatible sort columns are left out of the ORDER BY. Only those with no table
          // object trip the assertion, and only when assertions are enabled.
          if (sortColumn.getTableObject() == null) {
            assert false : "Base type of sort column "+ sortColumn.getRootType() + " is not compatible with the query return type "+ query.getReturnType();
          }
        }
      }
    }

    final DBQuerySupport dbSupport = getDBQuerySupport();
    SQLDataHolder sql = query.generateSQL(selectColumns, orderByColumns, true, true);

    // wrap the query to get startRow -> chunkSize
    sql.wrapQueryForChunking(dbSupport, startRow, chunkSize);
    // Logging comes after chunk wrapping, so the logged text and bind values are what is actually
    // sent.
    maybeLogSQL(query, sql.getSqlText(), sql.getValues());
    // Tags the current profiler frame with the query's table name and the select statement type.
    Profiler.peek().setPropertyValue("TableName", TableMetadata.getTableName(query.getQueryType()));
    Profiler.peek().setPropertyValue("SQLStatementType", SQLStatementType.TC_SELECT.get().getCode());

    // get the connection, then prepare, then read
    PreparedSelectStatementHandler stmtHandler = new SQLDataHolderPreparedStatementHandler(sql, startRow, chunkSize);

    // The handler is built from rowHandlerColumns, so only the original select columns reach the
    // returned rows.
    ResultSetHandler rh = new QueryBeanPathRowHandler(rowHandlerColumns.toArray(new QueryColumnBeanPath[rowHandlerColumns.size()]));

    read(query, rh, stmtHandler);

    // Rows are walked against the caller's columns, not selectColumns. After a monetary pair is
    // collapsed, index j lines up with columns again.
    List results = rh.getResults();
    for(int resultsIndex = 0; resultsIndex < results.size(); resultsIndex++) {
      Object result = results.get(resultsIndex);
      Object[] objects = (Object[]) result;
      for (int j = 0; j < objects.length; j++) {
        Object object = objects[j];
        QueryColumnBeanPath bp = columns[j];
        // An id column with no SQL function is rebuilt as a Key of the id property's owner type,
        // keeping the raw key value.
        if (object instanceof Key
            && bp.getSqlFunction() == null
            && bp.getLeafProperty().getName().equalsIgnoreCase("id")) {
          objects[j] = new Key(((IEntityPropertyInfo)bp.getLeafProperty()).getOwnersType(), ((Key)object).getValue());
        }
        // Convert MCAs.
        else if (bp.getLeafPropertyRaw() instanceof IMonetaryAmountPropertyInfoInternal) {
          int replaceAtIndex = j;
          MonetaryAmount ca = null;
          // If both amount and currency are null, the monetary amount is null
          if (objects[j] == null && objects[j+1] == null) {
            // Both branches move j past the amount and currency slots, so the removal loop below
            // works the same either way.
            j += 2;
          } else {
            ca = new MonetaryAmount((BigDecimal) objects[j++], (Currency) objects[j++]);
          }
          objects[replaceAtIndex] = ca;
          // Remove the extra currency column
          while (--j > replaceAtIndex) {
            objects = ArrayUtils.remove(objects, j);
          }
          // ArrayUtils.remove returns a new array, so the row stored in results has to be
          // replaced.
          results.set(resultsIndex, objects);
        }
      }
    }
    return results;
  }

  /**
   * Counts every row the query would return, with no limit.
   */
  public int getNumRows(Query query, List<QueryColumnBeanPath> selectColumns) {
    SQLDataHolder baseCountQuery = createBaseCountQuery(query, selectColumns);
    StringBuffer countStarQuery = wrapCountStar(baseCountQuery.getSqlText().toString());
    return executeCountQuery(query, baseCountQuery, countStarQuery);
  }

  public int getNumRowsLimitedBy(Query query, List<QueryColumnBeanPath> selectColumns, int limit) {
    // A limit of zero or less is rejected before any SQL is built.
    if (limit <= 0) {
      throw new DBException( PLDisplayKeys.Java_Database_DBException_QueryThresholdLimitNotGreaterThanZero );
    }
    SQLDataHolder baseCountQuery = createBaseCountQuery(query, selectColumns);
    String countQuerySqlText = baseCountQuery.getSqlText().toString();

    // If the row count can be limited in the select itself, count over the limited select
    if (getDBQuerySupport().canApplyRowNumLimit(query, countQuerySqlText)) {
      String selectLimitedByRowCount = getDBQuerySupport().getSelectLimitedByRowCount(countQuerySqlText, limit);
      StringBuffer countStarQuery = wrapCountStar(selectLimitedByRowCount);
      return executeCountQuery(query, baseCountQuery, countStarQuery);
    } else {
      // Otherwise, update count query to select count(*)
      StringBuffer countStarQuery = wrapCountStar(baseCountQuery.getSqlText().toString());
      // and apply max limit
      return Math.min(limit, executeCountQuery(query, baseCountQuery, countStarQuery));
    }
  }

  /**
   * Takes in an existing SQL count query and wraps it in a SELECT COUNT(*) to return just the number of rows counted
   *
   * @param baseCountQuery The plain base SQL to count
   *
   * @return A SQL Query StringBuffer that will return just the number of rows counted
   */
  private StringBuffer wrapCountStar(String baseCountQuery) {
    String optionClause = "";
    // For example, SELECT x FROM t OPTION(RECOMPILE) becomes SELECT COUNT(*) FROM (SELECT x FROM
    // t) countTable OPTION(RECOMPILE). Everything from the first " OPTION(" onward is moved.
    if (DBType.getCurrentType().isSQLServer()) {
      // we need to move the OPTION clause to the outer query
      int optionClauseIndex = baseCountQuery.indexOf(" OPTION(");
      if (optionClauseIndex > -1) {
        optionClause = baseCountQuery.substring(optionClauseIndex);
        if (!optionClause.startsWith(" ")) {
          optionClause = " " + optionClause;
        }
        baseCountQuery = baseCountQuery.substring(0, optionClauseIndex);
      }
    }
    // only add brackets if the base query is not already bracketed
    StringBuffer wrappedQuery = new StringBuffer();
    wrappedQuery.append("SELECT COUNT(*) FROM ");
    boolean startsWithBracket = baseCountQuery.startsWith("(");
    if(!startsWithBracket) {
      wrappedQuery.append("(");
    }
    wrappedQuery.append(baseCountQuery);
    if(!startsWithBracket) {
      wrappedQuery.append(")");
    }
    // The derived table is aliased countTable, and any cut-off OPTION clause goes after the alias.
    wrappedQuery.append(" countTable")
            .append(optionClause);
    return wrappedQuery;
  }

  /**
   * Creates the base 'SELECT' component for count queries.
   * Uses the given select columns if there are any; otherwise the distinct count columns
   * for a distinct query, or the query's count column.
   *
   * @param query The bean path query.
   *
   * @param selectColumns The full set of columns that are in the query select statement.
   * @return An SQLDataHolder that can be used to execute the base query.
   */
  private SQLDataHolder createBaseCountQuery(Query query, List<QueryColumnBeanPath> selectColumns) {
    // The base query never carries an ORDER BY. Its last flag is set when the query has a HAVING
    // clause or is distinct.
    return query.generateSQL(selectColumns != null && !selectColumns.isEmpty()
        ? processQuerySelectColumns(query, selectColumns)
        : query.isDistinct() ? getDistinctCountQueryBeanPath(query) : Collections.singletonList(((QueryImpl)query).getCountQueryBeanPath()),
        Collections.<OrderByColumn>emptyList(), true, query.hasHavingClause() || query.isDistinct());
  }

  /**
   * If any of the beanPaths are monetary amounts, replace them with the amount/currency path
   * so that the amount and currency are selected as independent columns.
   */
  private List<QueryColumnBeanPath> processQuerySelectColumns(final Query query, final List<QueryColumnBeanPath> beanpaths) {

    // make sure we don't modify the list of columns passed in
    List<QueryColumnBeanPath> selectColumns = new ArrayList<QueryColumnBeanPath>();

    for (QueryColumnBeanPath column : beanpaths) {
      // A column with no table object must be rooted in a type assignable from the query type;
      // anything else throws IllegalArgumentException before SQL is generated.
      if (column.getTableObject() == null && !(column.getRootType().getRootType().isAssignableFrom(query.getQueryType()))) {
        throw new IllegalArgumentException("Column " + column.getFullPath() + "'s base type (" + column.getRootType().getRootType() +") is not assignable from query class " + query.getQueryType());
      }
      if (column.getLeafPropertyRaw() instanceof IMonetaryAmountPropertyInfoInternal) {
        QueryColumnBeanPath amountBeanPath;
        QueryColumnBeanPath currencyBeanPath;
        IMonetaryAmountPropertyInfoInternal caPropInfo = (IMonetaryAmountPropertyInfoInternal)column.getLeafPropertyRaw();
        // Path-based columns get amount and currency paths as siblings of the monetary leaf.
        // Table-object columns look up both properties on the owner type and bind them to the same
        // table object.
        if (column.getTableObject() == null) {
          String amountPath = column.getPathWithoutLeaf() + "." + caPropInfo.getAmountPropertyName();
          amountBeanPath = new QueryColumnBeanPath(amountPath);
          String currPath = column.getPathWithoutLeaf() + "." + caPropInfo.getCurrencyPropertyName();
          currencyBeanPath = new QueryColumnBeanPath(currPath);
        } else {
          IEntityPropertyInfo amountPropInfo = (IEntityPropertyInfo) caPropInfo.getOwnersType().getTypeInfo().getProperty(caPropInfo.getAmountPropertyName());
          amountBeanPath = new QueryColumnBeanPath(amountPropInfo, column.getTableObject());

          IEntityPropertyInfo currPropInfo = (IEntityPropertyInfo) caPropInfo.getOwnersType().getTypeInfo().getProperty(caPropInfo.getCurrencyPropertyName());
          currencyBeanPath = new QueryColumnBeanPath(currPropInfo, column.getTableObject());
        }

        // Amount is added before currency. executeQuery depends on this order when it reads
        // objects[j] as BigDecimal and objects[j+1] as Currency.
        selectColumns.add(amountBeanPath);
        selectColumns.add(currencyBeanPath);
      } else {
        selectColumns.add(column);
      }
    }

    return selectColumns;
  }

  /**
   * Keyable primary types count distinct ids. Other types count over the QueryColumns bean-path
   * list, which may hold several columns.
   */
  private List<QueryColumnBeanPath> getDistinctCountQueryBeanPath(final Query query) {
    IEntityType primaryObjectType = query.getPrimaryTableObject().getPrimaryObjectType();
    if (InternalMethods.asIEntityTypeInternal(primaryObjectType).isKeyable()) {
      // just grab the id BeanPath
      return Collections.singletonList(new QueryColumnBeanPath(InternalMethods.asIEntityTypeInternal(query.getQueryType()).getIDProperty()));
    } else {
      QueryColumns columns = new QueryColumns(query);
      // return the processed columns... these may be multiple columns
      return Arrays.asList(columns.getBeanPathList());
    }
  }

  private int executeCountQuery(Query query, SQLDataHolder baseCountQuery, StringBuffer countStarQuery) {
    // Wrap the count query in a SELECT COUNT(*)
    SQLDataHolder wrappedSQL = new SQLDataHolder(countStarQuery, baseCountQuery.getValues());
    maybeLogSQL(query, countStarQuery, baseCountQuery.getValues());
    Profiler.peek().setPropertyValue("TableName", TableMetadata.getTableName(query.getQueryType()));
    Profiler.peek().setPropertyValue("SQLStatementType", SQLStatementType.TC_SELECT.get().getCode());

    // get the connection, then prepare, then read
    PreparedSelectStatementHandler stmtHandler = new SQLDataHolderPreparedStatementHandler(wrappedSQL, 0, -1);

    ResultSetHandler rh = new SimpleIntHandler();
    read(query, rh, stmtHandler);
    List results = rh.getResults();
    // An empty or null result raises a DBException rather than being read as zero.
    if (results == null || results.size() <= 0) {
      throw new DBException( PLDisplayKeys.Java_Database_DBException_QueryDidNoteturnTheCount );
    } else {
      //noinspection UnnecessaryUnboxing
      return ((Integer) results.get(0)).intValue();
    }
  }

  /**
   * Passes the query's own SQL-logging flag to QueryDebugUtil, together with the SQL text and its
   * bind values.
   */
  private void maybeLogSQL(Query query, CharSequence sql, List<ADTValuePair> values) {
    QueryDebugUtil.logSQL(query.isLogSQLForQuery(), sql, values);
  }
}
