/*
 * Builds and runs SQL SELECT statements against one table during a database upgrade. As the caller
 * chains calls, it collects restrictions, joins, grouping, HAVING and ordering, then renders them
 * into SQL text plus a list of ADTValuePair parameters. The builder itself implements the
 * restriction interface: each predicate call is forwarded to its own AND restriction and the
 * builder returns itself, so chains stay on the builder. Every rendering path writes a select list
 * and then calls appendCoreStatement, which emits FROM, joins, WHERE, join-derived predicates,
 * GROUP BY, HAVING and ORDER BY in that order. read and rowFound run the SQL inside a
 * BootstrapTransaction, either directly when a session is open or through the transaction manager,
 * and surface failures as RuntimeException. Joined queries are other builders held in JoinInfo
 * entries, and their own restrictions are pulled into this query's WHERE clause.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.GenericRowHandler;
import com.elnovio.pl.system.database.query.QueryDebugUtil;
import com.elnovio.pl.system.database.schema.Upgrader;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.sqlhandler.PreparedSelectStatementHandler;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.transaction.BootstrapTransaction;
import com.elnovio.pl.system.transaction.ConnectionHandler;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.api.database.InOperation;
import gw.api.database.Range;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDerivedTableColumn;
import gw.api.database.upgrade.before.BeforeUpgradeOrderBy;
import gw.api.database.upgrade.before.IBeforeUpgradeBooleanExpression;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.datatype.JdbcType;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.util.GWRunnable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;

/**
 * Internal implementation of IBeforeUpgradeSelectBuilder.
 */
class BeforeUpgradeSelectBuilder implements IBeforeUpgradeSelectBuilder, IQueryableTable {

  /**
   * Separate profiler tags keep read() timings apart from rowFound() timings.
   */
  private static final ProfilerTag READ_PROFILER_TAG = new ProfilerTag("BeforeUpgradeExecuteRead");
  private static final ProfilerTag ROW_FOUND_PROFILER_TAG = new ProfilerTag("BeforeUpgradeExecuteRowFound");

  /**
   * Table that column names and column objects are resolved and validated against; getColumnRef
   * rejects columns belonging to any other table instance.
   */
  private final BeforeUpgradeTableInternalImplDoNotUse _table;
  /**
   * Optional text recorded on profiler frames as QueryDescription; while null, no such property is
   * set.
   */
  private String _descriptionForTheQuery;
  /**
   * Passed to QueryDebugUtil.logSQL on every execution to decide whether the generated SQL and its
   * parameters are logged.
   */
  private boolean _isLogSQL;
  /**
   * Adds DISTINCT after SELECT; the execution path refuses to combine it with GROUP BY.
   */
  private boolean _withDistinct;

  /**
   * Alias written after the table name in the FROM clause, or in the JOIN clause when this builder
   * is joined into another.
   */
  protected final String _alias;
  /**
   * WHERE predicates that the restriction methods of this class forward to. When this builder is
   * joined into another, these predicates are emitted in the outer query's WHERE rather than in
   * its own text.
   */
  private final BeforeUpgradeRestriction _restriction;
  /**
   * HAVING predicates, reachable only through having(); rendering throws if this has predicates
   * while no GROUP BY is set.
   */
  private final BeforeUpgradeRestriction _havingRestriction;
  /**
   * Stays null until orderBy is called. orderBy may run only once, and a non-empty array makes
   * rowFound throw.
   */
  private BeforeUpgradeOrderBy[] _columnsToOrderBy;
  /**
   * Joins in the order they were added. appendJoinText renders them, and ColumnRefUtil receives
   * them when column refs are verified.
   */
  final List<JoinInfo> _joins;
  /**
   * Null or empty means no GROUP BY; each groupBy call replaces the whole array.
   */
  private IBeforeUpgradeColumnRefInternal[] _groupBys;

  public BeforeUpgradeSelectBuilder(BeforeUpgradeTableInternalImplDoNotUse table) {
    // The table's own name serves both as the FROM text and as the seed for the generated alias.
    this(table, table.getName());
  }

  protected BeforeUpgradeSelectBuilder(BeforeUpgradeTableInternalImplDoNotUse table, String tableName) {
    // Here tableName only seeds alias generation. The FROM text comes from appendTable, which
    // writes the table's name unless a subclass overrides it.
    this(table, tableName, TableAliasGenerator.getNextTableAlias(tableName));
  }

  protected BeforeUpgradeSelectBuilder(BeforeUpgradeTableInternalImplDoNotUse table, String tableName, String tableAlias) {
    _table = table;
    _descriptionForTheQuery = null;
    _isLogSQL = false;

    _alias = tableAlias;

    // Each restriction is given this builder at construction, and WHERE and HAVING are kept as two
    // separate restriction objects.
    _restriction = new BeforeUpgradeAndRestriction(this);
    _havingRestriction = new BeforeUpgradeAndRestriction(this);
    // Null is how orderBy detects a second call. The empty join list means a builder without joins
    // renders only its own table.
    _columnsToOrderBy = null;
    _joins = new ArrayList<>();
  }

  IBeforeUpgradeRestriction getRestriction() {
    // Returns the builder rather than _restriction, so predicate calls pass through the forwarding
    // methods below, including the column-ref verification only they perform.
    return this;
  }

  BeforeUpgradeRestriction getRestrictionInternal() {
    // Gives package code the WHERE restriction directly, bypassing the column-ref verification
    // done by this class's forwarding methods.
    return _restriction;
  }

  IBeforeUpgradeColumnRefInternal[] getUniqueRowListForRowNumFunction() {
    // One-element list holding a ref to the ID column. getColumnRef throws
    // IllegalArgumentException if the table's ID column reports that it does not exist.
    return new IBeforeUpgradeColumnRefInternal[]{getColumnRef("ID")};
  }

  @Override
  public IBeforeUpgradeSelectBuilder withDescription(String descriptionForTheQuery) {
    _descriptionForTheQuery = descriptionForTheQuery;
    return this;
  }

  @Override
  public BeforeUpgradeTableInternalImplDoNotUse getTable() {
    return _table;
  }

  @Override
  public String getTableAlias() {
    return _alias;
  }

  @Override
  public IBeforeUpgradeColumnRefInternal getColumnRef(String columnName) {
    // Resolves the name through the table, then applies the existence and ownership checks of the
    // column overload.
    return getColumnRef(_table.getColumn(columnName));
  }

  @Override
  public IBeforeUpgradeColumnRefInternal getColumnRef(IBeforeUpgradeReadOnlyColumn column) {
    if (!column.exists()) {
      throw new IllegalArgumentException("Column " + column.getName() + " on table " + column.getTable().getName() + " does not exist.");
    }
    // Ownership is checked by reference identity, so a same-named column obtained from a different
    // table object is rejected.
    if (column.getTable() != _table) {
      throw new IllegalArgumentException("Column " + column.getName() + " is on table " + column.getTable().getName() + ".  It should be on table " + _table.getName());
    }
    // The cast assumes this package's column implementation; any other implementation of the
    // interface fails with ClassCastException.
    return new ColumnQueryableTerm((BeforeUpgradeColumnImpl) column, this);
  }

  @Override
  public IBeforeUpgradeSelectBuilder withLogSQL(boolean logSQL) {
    _isLogSQL = logSQL;
    return this;
  }

  @Override
  public IBeforeUpgradeSelectBuilder withDistinct(boolean withDistinct) {
    _withDistinct = withDistinct;
    return this;
  }

  @Override
  public boolean rowFound() {
    // The frame is popped in finally, so it closes on success and on every exception path.
    final ProfilerFrame profilerFrame = Profiler.push(ROW_FOUND_PROFILER_TAG);
    try {
      logProfilingInfo(profilerFrame);

      StringBuilder stringBuilder = new StringBuilder();
      // The inner select list is a constant, so only FROM, joins and WHERE shape the result.
      // Passing true lets Oracle add a rownum limit and turns any ORDER BY into an error.
      stringBuilder.append("SELECT 1 as x");
      final ArrayList<ADTValuePair> adtValuePairList = new ArrayList<>();
      appendCoreStatement(stringBuilder, adtValuePairList, true);

      StringBuilder countQueryBuilder = new StringBuilder("SELECT ");
      addOracleParallelHint(countQueryBuilder);
      // The inner statement is handed to the database's query support with a row count of 1, and
      // the result is selected from as a derived table named counttable.
      countQueryBuilder.append("1 FROM (")
        .append(DatabaseDependencies.getDatabase().getDBSupport().getQuerySupport().getSelectLimitedByRowCount(stringBuilder.toString(), 1))
        .append(") counttable");

      final String sql = countQueryBuilder.toString();

      QueryDebugUtil.logSQL(_isLogSQL, sql, adtValuePairList);

      // A one-element array lets the anonymous runnable report its answer, because it can only
      // capture effectively final locals.
      final boolean[] found = new boolean[1];
      GWRunnable runnable = new GWRunnable() {
        @Override
        public void run() throws Exception {
          ConnectionHandler connection = ConnectionHandlerFactory.getActiveConnection();
          PreparedSelectStatementHandler stmtHandler = new PreparedSelectByADTValuePairListHandler(sql, adtValuePairList, 1);
          GenericRowHandler rowHandler = new GenericRowHandler(JdbcType.INTEGER);
          connection.executeQuery(stmtHandler, rowHandler);
          List<Object[]> results = rowHandler.getResults();
          // A null result list and an empty one both mean no matching row.
          found[0] = results == null ? false : results.size() > 0;
        }
      };
      BootstrapTransaction transaction = new BootstrapTransaction(runnable);
      // When a session is already open, the runnable runs directly and its checked exceptions
      // become TransactionException. Otherwise the transaction manager executes it. Either way,
      // the outer catch turns TransactionException into RuntimeException.
      if (ServerDependencies.getTransactionManager().isSessionOpen()) {
        try {
          transaction.run();
        } catch (Exception e) {
          throw new TransactionException(e);
        }
      } else {
        ServerDependencies.getTransactionManager().execute(transaction);
      }
      return found[0];
    } catch (TransactionException e) {
      // Callers only ever see an unchecked exception here, with the TransactionException kept as
      // its cause.
      throw new RuntimeException(e);
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * Executes the select statement and returns a 2-d array of results.
   * <p/>
   * The cast to proper type is left to the caller.
   *
   * @param columnsToFetch The columns to select in the query, e.g. columns of
   *                       type {@link IBeforeUpgradeReadOnlyColumn}, column names or db functions.
   * @return The result of the select statement.
   * @throws IllegalStateException Thrown if there is a problem determining the JdbcType for one of the columns selected
   */
  @Override
  public List<Object[]> read(Object... columnsToFetch) {
    final ProfilerFrame profilerFrame = Profiler.push(READ_PROFILER_TAG);
    try {
      logProfilingInfo(profilerFrame);
      // appendSelectList fills this with one type per fetched column in select order, so index i
      // matches columnsToFetch[i]. A lone "*" adds nothing, so the check loop below has nothing to
      // check.
      final List<JdbcType> jdbcTypes = new ArrayList<>(columnsToFetch.length);

      final List<ADTValuePair> adtValuePairList = new ArrayList<>();
      // The private overload is used, so the Oracle hint and the GROUP BY versus DISTINCT check
      // apply. It fills jdbcTypes and the parameter list in the same pass.
      final String sql = generateQueryButDontExecute(jdbcTypes, adtValuePairList, columnsToFetch);

      QueryDebugUtil.logSQL(_isLogSQL, sql, adtValuePairList);

      final JdbcType[] jdbcTypesArray = jdbcTypes.toArray(new JdbcType[jdbcTypes.size()]);
      // Types are validated before any database call, so a missing type fails without starting a
      // transaction. For example, read("ID", fn) with fn a db function that reports no type throws
      // "JdbcType must be specified for db function at position 2".
      for (int i = 0; i < jdbcTypesArray.length; i++) {
        JdbcType jdbcType = jdbcTypesArray[i];
        if (jdbcType == null) {
          if (columnsToFetch[i] instanceof IBeforeUpgradeDBFunction) {
            throw new IllegalStateException("JdbcType must be specified for db function at position " + (i + 1));
          }
          throw new IllegalStateException("JdbcType could not be determined for column at position " + (i + 1));
        }
      }

      // The row handler is created outside the runnable so its results can still be read after the
      // transaction finishes.
      final GenericRowHandler rowHandler = new GenericRowHandler(jdbcTypesArray);
      GWRunnable runnable = new GWRunnable() {
        @Override
        public void run() throws Exception {
          ConnectionHandler connection = ConnectionHandlerFactory.getActiveConnection();
          PreparedSelectStatementHandler stmtHandler = new PreparedSelectByADTValuePairListHandler(sql, adtValuePairList, 1);
          connection.executeQuery(stmtHandler, rowHandler);
        }
      };
      BootstrapTransaction transaction = new BootstrapTransaction(runnable);
      // Same transaction branching as rowFound: run directly on an open session, otherwise through
      // the transaction manager.
      if (ServerDependencies.getTransactionManager().isSessionOpen()) {
        try {
          transaction.run();
        } catch (Exception e) {
          throw new TransactionException(e);
        }
      } else {
        ServerDependencies.getTransactionManager().execute(transaction);
      }
      // Rows come back as Object arrays in select order; casting each value is left to the caller.
      return rowHandler.getResults();
    } catch (TransactionException e) {
      throw new RuntimeException(e);
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  private void logProfilingInfo(ProfilerFrame profilerFrame) {
    // The description and table name are set only when present, while the statement type is always
    // recorded as a select.
    if (_descriptionForTheQuery != null){
      profilerFrame.setPropertyValue("QueryDescription", _descriptionForTheQuery);
    }
    if (_table != null) {
      profilerFrame.setPropertyValue("TableName", _table.getName());
    }
    profilerFrame.setPropertyValue("SQLStatementType", SQLStatementType.TC_SELECT.get().getCode());
  }


  @Override
  public String generateQueryButDontExecute(Object... columnsToFetch) {
    // A null or empty column list both fail here via ArrayUtils.isEmpty. This public variant
    // returns only the text: it discards the collected types and parameters and adds no Oracle
    // hint.
    if (ArrayUtils.isEmpty(columnsToFetch)) {
      throw new IllegalArgumentException("Please specify at least one column.");
    }
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("SELECT ").append(_withDistinct ? "DISTINCT " : "");
    ArrayList<JdbcType> jdbcTypes = new ArrayList<>();
    ArrayList<ADTValuePair> adtValuePairList = new ArrayList<>();
    appendSelectList(stringBuilder, jdbcTypes, adtValuePairList, false, columnsToFetch);
    appendCoreStatement(stringBuilder, adtValuePairList);
    return stringBuilder.toString();
  }

  private String generateQueryButDontExecute(List<JdbcType> jdbcTypes, List<ADTValuePair> adtValuePairList, Object... columnsToFetch) {
    StringBuilder stringBuilder = new StringBuilder();
    // Rejects GROUP BY combined with DISTINCT before any SQL text is built.
    if (!ArrayUtils.isEmpty(_groupBys) && _withDistinct) {
      throw new IllegalArgumentException("Query uses GROUP BY and DISTINCT");
    }

    stringBuilder.append("SELECT ");
    addOracleParallelHint(stringBuilder);
    stringBuilder.append(_withDistinct ? "DISTINCT " : "");

    appendSelectList(stringBuilder, jdbcTypes, adtValuePairList, false, columnsToFetch);
    appendCoreStatement(stringBuilder, adtValuePairList);
    return stringBuilder.toString();
  }

  private void addOracleParallelHint(StringBuilder stringBuilder) {
    // All three conditions must hold: an Oracle database, an upgrade in progress, and an active
    // upgrader context that asks for parallel queries.
    if (DBType.getCurrentType().isOracle() && Upgrader.isUpgradeInProgress()
      && UpgraderContext.getActiveContext().useParallelQuery()) {
      stringBuilder.append("/*+ PARALLEL ");
      int degreeOfParallelism = UpgraderContext.getActiveContext().getDegreeOfParallelism();
      if (degreeOfParallelism != 0) {
        stringBuilder.append("(").append(degreeOfParallelism).append(")");
      }
      stringBuilder.append(" */ ");
    }
  }

  /**
   * Writes the comma-separated select list and records one JdbcType per column. Any parameters the
   * terms contribute go into adtValuePairList.
   */
  private void appendSelectList(StringBuilder stringBuilder, List<JdbcType> jdbcTypes, List<ADTValuePair> adtValuePairList, boolean useBindVariables, Object... columnsToFetch) {
    boolean hasGroupBy = !ArrayUtils.isEmpty(_groupBys);
    final Set<String> groupBys;
    // Names of the grouped columns; each plain select column must remove its own name from this
    // set.
    if (hasGroupBy) {
      groupBys = new HashSet<>();
      for (IBeforeUpgradeColumnRefInternal groupBy : _groupBys) {
        groupBys.add(groupBy.getColumnName());
      }
    } else {
      groupBys = Collections.emptySet();
    }
    // special case that allows select *
    if (columnsToFetch.length == 1 && columnsToFetch[0] instanceof String && columnsToFetch[0].equals("*")) {
      // Only a lone "*" takes this path; "*" mixed with other columns is looked up as a column
      // name and fails.
      stringBuilder.append("*");
    } else {
      for (int i = 0; i < columnsToFetch.length; i++) {
        if (i > 0) {
          stringBuilder.append(", ");
        }
        // Resolve the select column to a queryable term
        IQueryableTermRHS columnQueryableTermRHS = convertColumnToQueryableTermRHS(this, columnsToFetch[i]);
        // Db functions skip the check. Because matching names are removed, each grouped column can
        // be selected only once. With groupBy("A","B"), selecting "A" plus a function passes,
        // "A","A" fails on the second "A", and "C" fails. Grouped columns that are never selected
        // are allowed.
        if (hasGroupBy && !(columnQueryableTermRHS instanceof IBeforeUpgradeDBFunction) && (!groupBys.remove(columnQueryableTermRHS.getDisplayName()))) {
          throw new IllegalArgumentException("A GROUP BY is specified but the select column "
                  + columnQueryableTermRHS.getDisplayName()
                  + " is not part of the group by list.");
        }
        columnQueryableTermRHS.appendSQLString(stringBuilder, adtValuePairList, useBindVariables);
        // The type comes from the resolved term, so a db function without a declared type
        // contributes null here and read() rejects it afterwards.
        JdbcType jdbcType = columnQueryableTermRHS.getJdbcType();
        // INTEGER columns are read as BIGINT
        if (jdbcType == JdbcType.INTEGER) {
          jdbcType = JdbcType.BIGINT;
        }
        jdbcTypes.add(jdbcType);
      }
    }
  }

  /**
   * Method to transform the given selectColumn to an IQueryableTermRHS.
   *
   * @param selectBuilder The current SelectBuilder
   * @param selectColumn  The column to transform
   * @return The resulting IQueryableTermRHS
   */
  protected static IQueryableTermRHS convertColumnToQueryableTermRHS(BeforeUpgradeSelectBuilder selectBuilder, Object selectColumn) {
    IQueryableTermRHS selectColumnRHS;
    // The branch order matters. A column ref already bound to a builder is used as is; a column
    // object is verified against this table and then bound; a String is resolved by name; a
    // single-column function is attached to this builder. A null selectColumn matches no branch,
    // and the getClass call in the error message throws NullPointerException.
    if (selectColumn instanceof IBeforeUpgradeColumnRefInternal) {
      selectColumnRHS = (IBeforeUpgradeColumnRefInternal) selectColumn;
    } else if (selectColumn instanceof IBeforeUpgradeColumn) {
      IBeforeUpgradeColumn column = (IBeforeUpgradeColumn) selectColumn;
      verifyColumn(column, selectBuilder.getTable());
      selectColumnRHS = selectBuilder.getColumnRef(column);
    } else if (selectColumn instanceof String) {
      selectColumnRHS = selectBuilder.getColumnRef((String) selectColumn);
    } else if (selectColumn instanceof BeforeUpgradeDBFunctionWithOneColumn) {
      // add reference to the select builder to the DB function
      ((BeforeUpgradeDBFunctionWithOneColumn) selectColumn).setColumnRef(selectBuilder);
      // This mutates the function object, so passing the same function to another builder
      // re-points it at that builder.
      selectColumnRHS = (IQueryableTermRHS) selectColumn;
    } else if (selectColumn instanceof BeforeUpgradeDBFunctionWithExpressionList) {
      // Expression-list functions are taken unchanged and are not bound to this builder.
      selectColumnRHS = (BeforeUpgradeDBFunctionWithExpressionList) selectColumn;
    } else {
      throw new IllegalArgumentException("Unknown selectColumn " + selectColumn + " of type " + selectColumn.getClass().getName());
    }
    return selectColumnRHS;
  }


  protected static void verifyColumn(IBeforeUpgradeReadOnlyColumn column, BeforeUpgradeTableInternalImplDoNotUse table) {
    // Performs the same checks as getColumnRef, but with quoted names in the message; column
    // objects therefore fail here first, with this wording.
    if (!column.exists()) {
      throw new IllegalArgumentException("Column \"" + column.getName() + "\" on table \"" + column.getTable().getName() + "\" does not exist.");
    }
    if (column.getTable() != table) {
      throw new IllegalArgumentException("Column \"" + column.getName() + "\" is on table \"" + column.getTable().getName() + "\".  It should be on table " + table.getName() + ".");
    }
  }

  void appendCoreStatement(StringBuilder stringBuilder, List<ADTValuePair> list) {
    // Package entry point without the rownum limit; the SELECT renderers in this class and outer
    // queries that embed this one use it.
    appendCoreStatement(stringBuilder, list, false);
  }

  private void appendCoreStatement(StringBuilder stringBuilder, List<ADTValuePair> list, boolean withRownum) {
    // Predicates are always rendered with bind variables switched off on this path, for WHERE and
    // for join-derived predicates alike.
    boolean useBindVariable = false;

    stringBuilder.append(" FROM ");
    // The FROM target goes through the overridable appendTable, followed by this builder's alias.
    appendTable(stringBuilder, list);
    stringBuilder.append(" ").append(_alias);


    //
    // Build join text if there is any and get a list of predicates from the join
    List<IBeforeUpgradePredicate> predicatesFromJoin = appendJoinText(stringBuilder, list);
    // Join text is written first, but the predicates it collects are emitted only after this
    // builder's own WHERE predicates.
    appendRestrictions(stringBuilder, list, "WHERE", useBindVariable);
    // if there are predicates from the join, append
    // those as well
    if (!predicatesFromJoin.isEmpty()) {
      // Picks the connector. With one own predicate and one join predicate the text reads "WHERE
      // <own> AND <join>"; with no own predicates, the join predicates open the WHERE clause.
      if (_restriction.hasPredicates()) {
        stringBuilder.append(" AND ");
      } else {
        stringBuilder.append(" WHERE ");
      }
      BeforeUpgradeRestriction.appendSQLString(predicatesFromJoin, "AND", stringBuilder, list, useBindVariable);
    }

    // Only Oracle gets the rownum limit, and only for rowFound. It is skipped when HAVING
    // predicates exist, because rownum filters rows before grouping and could change which groups
    // pass HAVING. AND is chosen when any WHERE text was already written.
    if (withRownum && DBType.getCurrentType().isOracle() && !_havingRestriction.hasPredicates()) {
      stringBuilder.append(_restriction.hasPredicates() || !predicatesFromJoin.isEmpty() ? " AND " : " WHERE ").append("rownum <= 1");
    }

    if (!ArrayUtils.isEmpty(_groupBys)) {
      // Grouped refs are rendered in the order given to groupBy, separated by commas.
      stringBuilder.append(" GROUP BY ");
      boolean first = true;
      for (IBeforeUpgradeColumnRefInternal groupBy : _groupBys) {
        if (first) {
          first = false;
        } else {
          stringBuilder.append(", ");
        }
        groupBy.appendSQLString(stringBuilder);
      }
    }
    // HAVING always follows GROUP BY; the call throws if HAVING predicates exist without a
    // groupBy.
    appendHavingRestrictions(stringBuilder, list);

    if (_columnsToOrderBy != null && _columnsToOrderBy.length > 0) {
      // rowFound passes withRownum as true, so a builder with a non-empty ordering cannot be
      // checked for existence.
      if (withRownum) {
        throw new IllegalArgumentException("Cannot execute rowFound() with an ORDER BY");
      }
      stringBuilder.append(" ORDER BY ");
      boolean first = true;
      for (BeforeUpgradeOrderBy orderBy : _columnsToOrderBy) {
        if (first) {
          first = false;
        } else {
          stringBuilder.append(", ");
        }
        IQueryableTermLHS orderByColumnRef;
        Object orderByColumn = orderBy.getColumn();
        // An order-by entry may be a name, a column object or an already-bound term. Names and
        // column objects resolve against this table only, so ordering by a joined table's column
        // needs a term from that joined builder.
        if (orderByColumn instanceof String) {
          orderByColumnRef = getColumnRef((String) orderByColumn);
        } else if (orderByColumn instanceof IBeforeUpgradeColumn) {
          orderByColumnRef = getColumnRef((IBeforeUpgradeColumn) orderByColumn);
        } else if (orderByColumn instanceof IQueryableTermLHS) {
          orderByColumnRef = (IQueryableTermLHS) orderByColumn;
        } else {
          throw new IllegalStateException("Order By column of unknown type: " + orderByColumn.getClass());
        }
        orderByColumnRef.appendSQLString(stringBuilder);
        // Ascending is the default and adds no keyword.
        if (orderBy.getOrder() == BeforeUpgradeOrderBy.Order.DESCENDING) {
          stringBuilder.append(" DESC");
        }
      }
    }
  }

  protected void appendTable(StringBuilder stringBuilder, List<ADTValuePair> list) {
    // Overridable hook for the FROM or JOIN target. Joined builders are rendered through it as
    // well, so a subclass can supply text other than a plain table name.
    stringBuilder.append(_table.getName());
  }

  private List<IBeforeUpgradePredicate> appendJoinText(StringBuilder stringBuilder, List<ADTValuePair> list) {
    // Renders this builder's own joins and returns the predicates they pull up for the WHERE
    // clause.
    return appendJoinText(stringBuilder, _joins, list);
  }

  /**
   * Build JOIN text
   */
  static List<IBeforeUpgradePredicate> appendJoinText(StringBuilder stringBuilder, List<JoinInfo> joins, List<ADTValuePair> list) {
    // For each join, writes the keyword, table and alias, then recurses into the joined builder's
    // own joins before this join's ON condition. With aliases shown as a, b and c, this gives
    // nested text such as "INNER JOIN B b INNER JOIN C c ON c.ID = b.CID ON b.ID = a.BID".
    // Predicates from every level are returned together.
    List<IBeforeUpgradePredicate> predicates = new ArrayList<>();
    for (JoinInfo join : joins) {
      BeforeUpgradeSelectBuilder query = join._query;
      JoinType joinType = join._joinType;
      stringBuilder.append(" ").append(joinType._keyword).append(" ");
      query.appendTable(stringBuilder, list);
      stringBuilder.append(" ").append(query.getTableAlias());
      predicates.addAll(query.appendJoinText(stringBuilder, list));
      stringBuilder.append(" ON ");
      join._predicate.appendSQLString(stringBuilder, list, false);

      // predicates from the inner join query need to
      // be handled later on
      BeforeUpgradeRestriction innerQueryRestriction = query._restriction;
      // A joined builder's WHERE predicates are not rendered inside its join text. They are
      // collected here and joined with AND into the outermost WHERE clause.
      predicates.addAll(innerQueryRestriction.getPredicates());
    }
    return predicates;
  }

  /**
   * Appends the where restriction clause, if one exists.
   *
   * @param stringBuilder    The stringBuilder to append on
   * @param list             the list of ADT value pairs
   * @param keyword          The condition keyword, WHERE or HAVING
   * @param useBindVariables Whether bind variables are used
   */
  void appendRestrictions(StringBuilder stringBuilder, List<ADTValuePair> list, String keyword, boolean useBindVariables) {
    // Renders this builder's WHERE predicates under the given keyword.
    appendRestrictions(_restriction, stringBuilder, list, keyword, useBindVariables);
  }

  private void appendHavingRestrictions(StringBuilder stringBuilder, List<ADTValuePair> list) {
    // A HAVING clause without a GROUP BY fails here rather than producing SQL.
    if (ArrayUtils.isEmpty(_groupBys) && _havingRestriction.hasPredicates()) {
      throw new IllegalStateException("Cannot use a having() without a groupBy()");
    }
    appendRestrictions(_havingRestriction, stringBuilder, list, "HAVING", false);
  }

  /**
   * Appends the restriction clause of a particular BeforeUpgradeRestriction,
   * if one exists.
   *
   * @param restriction      The restriction to append on
   * @param stringBuilder    The stringBuilder to append on
   * @param list             the list of ADT value pairs
   * @param keyword          The condition keyword, WHERE or HAVING
   * @param useBindVariables Whether bind variables are used
   */
  private static void appendRestrictions(BeforeUpgradeRestriction restriction, StringBuilder stringBuilder,
                                         List<ADTValuePair> list, String keyword, boolean useBindVariables) {
    // An empty restriction writes nothing, not even the keyword.
    if (restriction.hasPredicates()) {
      stringBuilder.append(" ").append(keyword).append(" ");
      restriction.appendSQLString(stringBuilder, list, useBindVariables);
    }
  }

  @Override
  public IBeforeUpgradeSelectBuilder orderBy(BeforeUpgradeOrderBy... columnsToOrderBy) {
    // Only one call is allowed, even when the first call passed an empty array.
    if (_columnsToOrderBy != null) {
      throw new IllegalStateException("Order by columns are already set");
    }
    _columnsToOrderBy = columnsToOrderBy;
    return this;
  }

  @Override
  public IBeforeUpgradeSelectBuilder groupBy(Object... columnsToGroupBy) {
    // Replaces any earlier grouping. An empty argument list leaves an empty array, which renders
    // no GROUP BY.
    _groupBys = new IBeforeUpgradeColumnRefInternal[columnsToGroupBy.length];
    for (int i = 0; i < columnsToGroupBy.length; i++) {
      Object columnToGroupBy = columnsToGroupBy[i];
      // Functions are rejected before conversion, and the cast below needs the resolved term to be
      // a column ref.
      if (columnToGroupBy instanceof IBeforeUpgradeDBFunction) {
        throw new IllegalArgumentException("Cannot group by a function");
      }
      _groupBys[i] = (IBeforeUpgradeColumnRefInternal) convertColumnToQueryableTermRHS(this, columnToGroupBy);
    }
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction having() {
    // Returns the HAVING restriction itself, so chained calls on it add HAVING predicates and no
    // longer return this builder.
    return _havingRestriction;
  }

  @Override
  public IBeforeUpgradeSelectBuilder createQueryOnDerivedTable(BeforeUpgradeDerivedTableColumn... columnsToSelect) {
    // Uses this builder as the inner query of a derived table that selects the given columns.
    return new BeforeUpgradeDerivedTable(this, columnsToSelect);
  }

  @Override
  public IBeforeUpgradeInsertSelectBuilder insertInto(IBeforeUpgradeTable targetTable) {
    // This builder becomes the select part of an insert into the target; the cast requires this
    // package's table implementation.
    return new BeforeUpgradeInsertSelectBuilder((BeforeUpgradeTableInternalImplDoNotUse) targetTable, this);
  }

  /**
   * Writes this query as SELECT text into the caller's builder and parameter list. The collected
   * types are thrown away and no Oracle hint is added.
   */
  public void appendSQLStringForSELECT(StringBuilder stringBuilder, List<ADTValuePair> list, Object... selectColumns) {
    stringBuilder.append("SELECT ").append(_withDistinct ? "DISTINCT " : "");
    appendSelectList(stringBuilder, new ArrayList<>(selectColumns.length), list, false, selectColumns);
    appendCoreStatement(stringBuilder, list);
  }

  public void appendSQLStringForSELECT(StringBuilder stringBuilder, List<ADTValuePair> list, StringBuilder selectColumns) {
    stringBuilder.append("SELECT ").append(_withDistinct ? "DISTINCT " : "");
    // The column text is appended as is, skipping column resolution and the GROUP BY membership
    // check.
    stringBuilder.append(selectColumns);
    appendCoreStatement(stringBuilder, list);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable) {
    // Single-table joins use ID as the column on the other side, so join("BID", B) gives an ON
    // condition equating B's ID with this table's BID.
    return join(columnInThisTable, otherTable, "ID");
  }

  @Override
  public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable) {
    // The name is resolved through this table; validation happens later, in joinImpl, through
    // getColumnRef.
    return join(getTable().getColumn(columnInThisTable), otherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
    // Each table overload creates a fresh builder with otherTable.query(), so restrictions added
    // to the returned builder belong to that join only.
    return join(columnInThisTable, otherTable.query(), columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, String columnInOtherTable) {
    return join(columnInThisTable, otherTable.query(), columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
    return join(columnInThisTable, otherTable.query(), columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, String columnInOtherTable) {
    return join(columnInThisTable, otherTable.query(), columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
    // Column objects on the other side are reduced to their name, which the joined builder
    // resolves against its own table.
    return join(columnInThisTable, otherQuery, columnInOtherTable.getName());
  }

  @Override
  public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, String columnInOtherTable) {
    // Every inner join overload ends here with JoinType.INNER.
    return joinImpl(columnInThisTable, (BeforeUpgradeSelectBuilder) otherQuery, columnInOtherTable, JoinType.INNER);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
    return join(getTable().getColumn(columnInThisTable), otherQuery, columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, String columnInOtherTable) {
    return join(getTable().getColumn(columnInThisTable), otherQuery, columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable) {
    // As with inner joins, a single-table left outer join uses ID as the column on the other side.
    return leftOuterJoin(columnInThisTable, otherTable.query(), "ID");
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable) {
    return leftOuterJoin(getTable().getColumn(columnInThisTable), otherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
    return leftOuterJoin(columnInThisTable, otherTable.query(), columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, String columnInOtherTable) {
    return leftOuterJoin(columnInThisTable, otherTable.query(), columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
    return leftOuterJoin(columnInThisTable, otherTable.query(), columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, String columnInOtherTable) {
    return leftOuterJoin(columnInThisTable, otherTable.query(), columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
    return leftOuterJoin(columnInThisTable, otherQuery, columnInOtherTable.getName());
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, String columnInOtherTable) {
    // Every left outer join overload ends here with JoinType.LEFT_OUTER.
    return joinImpl(columnInThisTable, (BeforeUpgradeSelectBuilder) otherQuery, columnInOtherTable, JoinType.LEFT_OUTER);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
    return leftOuterJoin(getTable().getColumn(columnInThisTable), otherQuery, columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, String columnInOtherTable) {
    return leftOuterJoin(getTable().getColumn(columnInThisTable), otherQuery, columnInOtherTable);
  }

  private IBeforeUpgradeQueryableTable joinImpl(IBeforeUpgradeReadOnlyColumn columnInThisTable, BeforeUpgradeSelectBuilder otherQuery, String columnInOtherTable, JoinType joinType) {
    // Both sides pass through getColumnRef, the other column against the joined builder's table
    // and this column against this table. A mismatch throws before the join is recorded.
    _joins.add(new JoinInfo(otherQuery, joinType, otherQuery.getColumnRef(columnInOtherTable), getColumnRef(columnInThisTable)));
    // Returns the joined builder so the caller can add restrictions or further joins to it; its
    // restrictions later end up in this query's WHERE clause.
    return otherQuery;
  }


  /**
   * Contains everything needed to generate our JOIN text.
   */
  static final class JoinInfo {
    /**
     * Joined builder, rendered through its appendTable and alias, with its own joins nested
     * inside.
     */
    public final BeforeUpgradeSelectBuilder _query;
    public final JoinType _joinType;
    /**
     * Equality condition written after ON.
     */
    public final BeforeUpgradeComparisonPredicate _predicate;

    /**
     * Creates a new instance of JoinInfo
     *
     * @param query              the query builder associated with the join
     * @param joinType           an enum describing the kind of join
     * @param columnInOtherTable this is the column on the joined table
     * @param columnInThisTable  this is the column on the owning table
     */
    private JoinInfo(BeforeUpgradeSelectBuilder query, JoinType joinType, IBeforeUpgradeColumnRefInternal columnInOtherTable, IBeforeUpgradeColumnRefInternal columnInThisTable) {
      _query = query;
      _joinType = joinType;
      // The joined table's column sits on the left of the equality and this table's column on the
      // right.
      _predicate = new BeforeUpgradeComparisonPredicate(columnInOtherTable, Relop.Equals, columnInThisTable);
    }
  }

  /**
   * Maps each join kind to the SQL keyword text placed before the joined table.
   */
  private enum JoinType {
    INNER("INNER JOIN"),
    LEFT_OUTER("LEFT OUTER JOIN");

    public final String _keyword;

    JoinType(String keyword) {
      _keyword = keyword;
    }
  }

  // From IBeforeUpgradeRestriction


  @Override
  public IBeforeUpgradeRestriction compare(IBeforeUpgradeReadOnlyColumn column, Relop op, Object value) {
    // These forwarding methods add to the WHERE restriction and return the builder, so a chain can
    // mix predicates with builder calls.
    _restriction.compare(column, op, value);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compare(String column, Relop op, Object value) {
    _restriction.compare(column, op, value);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compare(IBeforeUpgradeDBFunction function, Relop op, Object value) {
    _restriction.compare(function, op, value);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compare(IBeforeUpgradeColumnRef column, Relop op, Object value) {
    // Only the column-ref overloads verify against this builder and its joins, since a ref may
    // come from a joined builder. Names and column objects are handled inside the restriction
    // itself.
    ColumnRefUtil.verifyColumnRef(column, this, _joins);
    _restriction.compare(column, op, value);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compare(IBeforeUpgradeReadOnlyColumn column, Range range) {
    _restriction.compare(column, range);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compare(String column, Range range) {
    _restriction.compare(column, range);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compare(IBeforeUpgradeDBFunction function, Range range) {
    _restriction.compare(function, range);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compare(IBeforeUpgradeColumnRef column, Range range) {
    ColumnRefUtil.verifyColumnRef(column, this, _joins);
    _restriction.compare(column, range);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction between(IBeforeUpgradeReadOnlyColumn column, Object startValue, Object endValue) {
    _restriction.between(column, startValue, endValue);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction between(String column, Object startValue, Object endValue) {
    _restriction.between(column, startValue, endValue);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction between(IBeforeUpgradeDBFunction function, Object startValue, Object endValue) {
    _restriction.between(function, startValue, endValue);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction between(IBeforeUpgradeColumnRef column, Object startValue, Object endValue) {
    ColumnRefUtil.verifyColumnRef(column, this, _joins);
    _restriction.between(column, startValue, endValue);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeReadOnlyColumn column, Object... values) {
    _restriction.compareIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareIn(String column, Object... values) {
    _restriction.compareIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeColumnRef column, Object... values) {
    ColumnRefUtil.verifyColumnRef(column, this, _joins);
    _restriction.compareIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeReadOnlyColumn column, Collection<?> values) {
    _restriction.compareIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareIn(String column, Collection<?> values) {
    _restriction.compareIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeColumnRef column, Collection<?> values) {
    ColumnRefUtil.verifyColumnRef(column, this, _joins);
    _restriction.compareIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeReadOnlyColumn column, Object... values) {
    _restriction.compareNotIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareNotIn(String column, Object... values) {
    _restriction.compareNotIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeColumnRef column, Object... values) {
    ColumnRefUtil.verifyColumnRef(column, this, _joins);
    _restriction.compareNotIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeReadOnlyColumn column, Collection<?> values) {
    _restriction.compareNotIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareNotIn(String column, Collection<?> values) {
    _restriction.compareNotIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeColumnRef column, Collection<?> values) {
    ColumnRefUtil.verifyColumnRef(column, this, _joins);
    _restriction.compareNotIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction startsWith(IBeforeUpgradeReadOnlyColumn column, String value) {
    _restriction.startsWith(column, value);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction startsWith(String column, String value) {
    _restriction.startsWith(column, value);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction startsWith(IBeforeUpgradeColumnRef column, String value) {
    ColumnRefUtil.verifyColumnRef(column, this, _joins);
    _restriction.startsWith(column, value);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction contains(IBeforeUpgradeReadOnlyColumn column, String value) {
    _restriction.contains(column, value);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction contains(String column, String value) {
    _restriction.contains(column, value);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction contains(IBeforeUpgradeColumnRef column, String value) {
    ColumnRefUtil.verifyColumnRef(column, this, _joins);
    _restriction.contains(column, value);
    return this;
  }

  // From IBeforeUpgradeRestriction - subselect(columnInThisTable, op, queryToJoinTo, columnInQuery)


  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
    // Subselect overloads forward unchanged; the restriction builds the IN or comparison against
    // the other query.
    _restriction.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(String columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
    _restriction.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
    _restriction.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
    ColumnRefUtil.verifyColumnRef(column, this, _joins);
    _restriction.subselect(column, op, queryToJoinTo, columnInQuery);
    return this;
  }

  // From IBeforeUpgradeRestriction - subselect(columnInThisTable, op, queryToJoinTo, columnInQuery name)


  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
    _restriction.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(String columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
    _restriction.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
    _restriction.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
    ColumnRefUtil.verifyColumnRef(column, this, _joins);
    _restriction.subselect(column, op, queryToJoinTo, columnInQuery);
    return this;
  }

  // From IBeforeUpgradeRestriction - subselect(columnInThisTable, op, queryToJoinTo, functionInQuery)


  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
    _restriction.subselect(columnInThisTable, op, queryToJoinTo, functionInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(String columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
    _restriction.subselect(columnInThisTable, op, queryToJoinTo, functionInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
    _restriction.subselect(functionInThisTable, op, queryToJoinTo, functionInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
    ColumnRefUtil.verifyColumnRef(column, this, _joins);
    _restriction.subselect(column, op, queryToJoinTo, functionInQuery);
    return this;
  }

  // From IBeforeUpgradeRestriction - subselect(columnInThisTable, relop, queryToJoinTo, columnInQuery)


  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
    // Relop variants compare the column or function with the subquery's column using the given
    // operator, rather than IN.
    _restriction.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(String columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
    _restriction.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
    _restriction.subselect(functionInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
    ColumnRefUtil.verifyColumnRef(column, this, _joins);
    _restriction.subselect(column, op, queryToJoinTo, columnInQuery);
    return this;
  }

  // From IBeforeUpgradeRestriction - subselect(columnInThisTable, relop, queryToJoinTo, columnInQuery name)


  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
    _restriction.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(String columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
    _restriction.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
    _restriction.subselect(functionInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
    ColumnRefUtil.verifyColumnRef(column, this, _joins);
    _restriction.subselect(column, op, queryToJoinTo, columnInQuery);
    return this;
  }

  // From IBeforeUpgradeRestriction - subselect(columnInThisTable, relop, queryToJoinTo, functionInQuery)


  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
    _restriction.subselect(columnInThisTable, op, queryToJoinTo, functionInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(String columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
    _restriction.subselect(columnInThisTable, op, queryToJoinTo, functionInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
    _restriction.subselect(functionInThisTable, op, queryToJoinTo, functionInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
    ColumnRefUtil.verifyColumnRef(column, this, _joins);
    _restriction.subselect(column, op, queryToJoinTo, functionInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction and(IBeforeUpgradeBooleanExpression exp) {
    // and, or and not add the given expression to the same WHERE restriction, which is itself
    // combined with AND.
    _restriction.and(exp);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction or(IBeforeUpgradeBooleanExpression exp) {
    _restriction.or(exp);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction not(IBeforeUpgradeBooleanExpression exp) {
    _restriction.not(exp);
    return this;
  }
}
