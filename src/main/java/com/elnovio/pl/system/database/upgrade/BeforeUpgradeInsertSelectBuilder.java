/*
 * Builds and runs one INSERT ... SELECT statement that copies rows produced by a source select
 * builder into a target table during a database upgrade. Callers map target columns to constants,
 * source column refs, database functions or scalar subqueries, through mapColumn or
 * mapAllUnmappedColumns. Restriction, join, grouping and distinct calls are forwarded to the
 * wrapped select builder, so the object also acts as the queryable source of the copy. execute()
 * fills in ID and public ID mappings, renders the column list and the select list in one pass over
 * _mappedValues, and runs the text with its bind values as a prepared update, inside the open
 * session or a new transaction. Session settings are applied around the statement (parallel DML
 * only on Oracle), and afterwards the key generator is advanced and typelist tables are rekeyed.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.UpgradeKeyGenerator;
import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.DefaultPreparedUpdateStatementHandler;
import com.elnovio.pl.system.database.query.optimizer.oracle.AllowUnloggedOperation;
import com.elnovio.pl.system.database.query.optimizer.oracle.AlterSessionParallelDml;
import com.elnovio.pl.system.database.query.optimizer.oracle.SetDegreeOfParallelism;
import com.elnovio.pl.system.database.schema.Upgrader;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.ActiveUserTransaction;
import com.elnovio.pl.system.transaction.ConnectionHandler;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.api.database.InOperation;
import gw.api.database.Range;
import gw.api.database.Relop;
import gw.api.database.upgrade.SchemaTransformationException;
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
import gw.api.system.PLConfigParameters;
import gw.entity.TypeKey;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;
import gw.util.CaseInsensitiveSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Plays two roles at once: the insert builder that owns the inherited column mappings, and the
 * source queryable table (getSourceQueryableTable returns this) whose query calls land on
 * _sourceQuery. The inherited _table field is the target table, while getTable() returns the
 * source table; keeping the two apart is the main care needed when editing this class.
 */
class BeforeUpgradeInsertSelectBuilder extends BeforeUpgradeDMLBuilderWithMapBase implements IBeforeUpgradeInsertSelectBuilder
{

  /**
   * Queryable view of the target table, used as the owner object when target column refs are built
   * in getColumnRefForTarget. It answers only its alias and its table, both read from the outer
   * _table at call time. Every lookup, join, restriction and boolean method throws
   * IllegalStateException, so an attempt to query or join the target through this object fails at
   * once instead of producing SQL.
   */
  private class TargetTable implements IQueryableTable {

    /**
     * Shared message for every method of this view that must not be reached.
     */
    private static final String ERROR_MESSAGE = "Should never be called";

    @Override
    public String getTableAlias() {
      // The alias is the real target table name, not a generated alias, which matches the bare
      // name written after INSERT INTO in execute().
      return _table.getName();
    }

    @Override
    public BeforeUpgradeTableInternalImplDoNotUse getTable() {
      return _table;
    }
    /**
     * Column refs are never looked up through this view; target refs are made by the outer
     * getColumnRefWithCaching with this object as the owner.
     */
    @Override
    public IBeforeUpgradeColumnRefInternal getColumnRef(String columnName) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeColumnRefInternal getColumnRef(IBeforeUpgradeReadOnlyColumn column) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }

    /**
     * Joins from the target are rejected; only the source query, reached through the outer class,
     * can be joined.
     */
    @Override
    public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, String columnInOtherTable) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, String columnInOtherTable) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, String columnInOtherTable) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, String columnInOtherTable) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }

    /**
     * Left outer joins are rejected for the same reason as inner joins.
     */
    @Override
    public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable,IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable,String columnInOtherTable) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable,IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable,String columnInOtherTable) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery,IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery,String columnInOtherTable) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery,IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery,String columnInOtherTable) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }

    /**
     * Restrictions on the target are rejected; WHERE conditions belong to the source query only.
     */
    @Override
    public IBeforeUpgradeRestriction compare(IBeforeUpgradeReadOnlyColumn column, Relop op, Object value) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction compare(String column, Relop op, Object value) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction compare(IBeforeUpgradeDBFunction function, Relop op, Object value) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction compare(IBeforeUpgradeColumnRef column, Relop op, Object value) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction compare(IBeforeUpgradeReadOnlyColumn column, Range range) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction compare(String column, Range range) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction compare(IBeforeUpgradeDBFunction function, Range range) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction compare(IBeforeUpgradeColumnRef column, Range range) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction between(IBeforeUpgradeReadOnlyColumn column, Object startValue, Object endValue) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction between(String column, Object startValue, Object endValue) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction between(IBeforeUpgradeDBFunction function, Object startValue, Object endValue) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction between(IBeforeUpgradeColumnRef column, Object startValue, Object endValue) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }

    /**
     * IN and NOT IN lists, prefix and substring matches are all rejected on the target view.
     */
    @Override
    public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeReadOnlyColumn column, Object... values) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction compareIn(String column, Object... values) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeColumnRef column, Object... values) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeReadOnlyColumn column, Collection<?> values) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction compareIn(String column, Collection<?> values) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeColumnRef column, Collection<?> values) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeReadOnlyColumn column, Object... values) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction compareNotIn(String column, Object... values) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeColumnRef column, Object... values) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeReadOnlyColumn column, Collection<?> values) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction compareNotIn(String column, Collection<?> values) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeColumnRef column, Collection<?> values) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction startsWith(IBeforeUpgradeReadOnlyColumn column, String value) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction startsWith(String column, String value) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction startsWith(IBeforeUpgradeColumnRef column, String value) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction contains(IBeforeUpgradeReadOnlyColumn column, String value) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction contains(String column, String value) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction contains(IBeforeUpgradeColumnRef column, String value) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }

    /**
     * Subselect restrictions, with either an InOperation or a Relop, are rejected on the target
     * view.
     */
    @Override
    public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction subselect(String columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction subselect(String columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction subselect(String columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction subselect(String columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction subselect(String columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }

    @Override
    public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction subselect(String columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }

    /**
     * Boolean combinators are rejected too, so no restriction tree can ever be rooted at the
     * target table.
     */
    @Override
    public IBeforeUpgradeRestriction and(IBeforeUpgradeBooleanExpression exp) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction or(IBeforeUpgradeBooleanExpression exp) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }
    @Override
    public IBeforeUpgradeRestriction not(IBeforeUpgradeBooleanExpression exp) {
      throw new IllegalStateException(ERROR_MESSAGE);
    }

  }


  /**
   * Wrapped select builder; its appendSQLStringForSELECT writes everything after the column list,
   * that is the select, FROM, joins, WHERE, GROUP BY and HAVING.
   */
  private final BeforeUpgradeSelectBuilder _sourceQuery;
  
  // don't use an insert hint by default.
  private boolean _withInsertHint = false;
  /**
   * Three states: null means the caller never chose, which leaves the decision to the upgrader
   * context during an upgrade and means no parallel DML outside one; see useParallelDml in
   * execute().
   */
  private Boolean _parallelDml;

  /**
   * Built once in the constructor and used as the owner of cached target column refs.
   */
  private final IQueryableTable _targetTable;
  
  /**
   * Starts from a fresh query on the source table; the cast throws ClassCastException if query()
   * returns any other builder type.
   */
  protected BeforeUpgradeInsertSelectBuilder(BeforeUpgradeTableInternalImplDoNotUse targetTable, BeforeUpgradeTableInternalImplDoNotUse sourceTable)
  {
    this(targetTable, (BeforeUpgradeSelectBuilder) sourceTable.query());
  }

  protected BeforeUpgradeInsertSelectBuilder(BeforeUpgradeTableInternalImplDoNotUse targetTable, BeforeUpgradeSelectBuilder sourceQuery)
  {
    // The base class keeps this table as the inherited _table, so every mapping, ID and rekey step
    // works on the target, not on the source.
    super(targetTable);
    _sourceQuery = sourceQuery;
    _withInsertHint = false;
    // TargetTable is an inner class, so it must be created after super() has set _table, which it
    // reads on each call.
    _targetTable = new TargetTable();
    _parallelDml = null;
  }
  
  /**
   * Returns the source table, not the target; mapAllUnmappedColumns relies on this for its
   * existence check and its source column list.
   */
  @Override
  public BeforeUpgradeTableInternalImplDoNotUse getTable()
  {
    return _sourceQuery.getTable();
  }
  
  /**
   * Target table as seen by callers, read through the TargetTable view, so it is the same object
   * as the inherited _table.
   */
  @Override
  public IBeforeUpgradeTable getTargetTable()
  {
    return _targetTable.getTable();
  }

  /**
   * Name lookups resolve against the source query, so the returned ref renders with the source
   * alias inside the SELECT.
   */
  @Override
  public IBeforeUpgradeColumnRefInternal getColumnRef(String columnName)
  {
    return _sourceQuery.getColumnRef(columnName);
  }

  /**
   * Same resolution for a column object; a ref from here is the usual value passed to mapColumn to
   * copy a source column.
   */
  @Override
  public IBeforeUpgradeColumnRefInternal getColumnRef(IBeforeUpgradeReadOnlyColumn column)
  {
    return _sourceQuery.getColumnRef(column);
  }

  /**
   * The column is first checked against the target _table by verifyColumn, then its ref is
   * obtained through getColumnRefWithCaching with TargetTable as owner; setupDefaultBehavior looks
   * such refs up as keys of _mappedValues.
   */
  @Override
  protected IBeforeUpgradeColumnRefInternal getColumnRefForTarget(IBeforeUpgradeColumn column)
  {
    BeforeUpgradeSelectBuilder.verifyColumn(column, _table);
    return getColumnRefWithCaching(column, _targetTable);
  }

  /**
   * Records the mapping through the base class and returns this so mapping calls can be chained.
   */
  @Override
  public IBeforeUpgradeInsertSelectBuilder mapColumn(IBeforeUpgradeColumn targetColumn, Object source)
  {
    mapColumnBase(targetColumn, source);
    return this;
  }
  
  /**
   * The name is resolved on the target _table, not the source, before the mapping is stored.
   */
  @Override
  public IBeforeUpgradeInsertSelectBuilder mapColumn(String targetColumn, Object source)
  {
    return mapColumn(_table.getColumn(targetColumn), source);
  }

  /**
   * Maps a target column to a one-column subquery; the subquery must be a
   * BeforeUpgradeSelectBuilder or the cast throws ClassCastException.
   */
  @Override
  public IBeforeUpgradeInsertSelectBuilder mapColumn(IBeforeUpgradeColumn targetColumn, IBeforeUpgradeQueryableTable subQuery, Object selectColumn)
  {
    // Both arguments are checked here; a null target column is left to mapColumnBase.
    ArgCheck.nonNull(subQuery, "subQuery");
    ArgCheck.nonNull(selectColumn, "selectColumn");
    
    BeforeUpgradeSelectBuilder subQueryAsSelectBuilder = (BeforeUpgradeSelectBuilder)subQuery;
    // selectColumn may be a name, column or function, converted into the single term the subquery
    // will select.
    IQueryableTermRHS selectColumnRHS = BeforeUpgradeSelectBuilder.convertColumnToQueryableTermRHS(subQueryAsSelectBuilder, selectColumn);

    // Stored as a SubQueryData value, which execute() recognises and renders as a parenthesised
    // scalar subselect in the select list.
    mapColumn(targetColumn, new SubQueryData(subQueryAsSelectBuilder, selectColumnRHS));
    return this;
  }

  @Override
  public IBeforeUpgradeInsertSelectBuilder mapColumn(String targetColumn, IBeforeUpgradeQueryableTable subQuery, Object selectColumn)
  {
    return mapColumn(_table.getColumn(targetColumn), subQuery, selectColumn);
  }

  /**
   * Returns a case-insensitive snapshot of mapped target column names, so "ID" and "id" count as
   * one column.
   */
  @Override
  public Set<String> getMappedTargetColumns()
  {
    // A new set is built on each call, so mappings made after this call do not appear in a set
    // already returned.
    Set<String> columns = new CaseInsensitiveSet(_mappedValues.size());
    for (IBeforeUpgradeColumnRefInternal key : _mappedValues.keySet())
    {
      columns.add(key.getColumnName());
    }
    return Collections.unmodifiableSet(columns);
  }

  @Override
  public IBeforeUpgradeInsertSelectBuilder mapAllUnmappedColumns(Object... exceptions)
  {
    return mapAllUnmappedColumns(false, exceptions);
  }
  
  /**
   * Maps every source column that also exists in the target and is neither mapped nor excluded,
   * then optionally maps target datamodel defaults for the columns still left. Columns already
   * mapped are never replaced. For example, with source columns ID, Name, Old, target columns ID
   * and Name, and exceptions ("id"), only Name is mapped, to the source Name ref; Old is skipped,
   * with a warning only when the target datamodel declares it.
   */
  @Override
  public IBeforeUpgradeInsertSelectBuilder mapAllUnmappedColumns(boolean mapColumnsWithDefaults, Object... exceptions)
  {
    // getTable() is the source table here, so a missing source table stops the call before any
    // mapping is made.
    if (!getTable().exists())
    {
      throw new SchemaTransformationException("Table "+_table.getName()+" does not exist");
    }
    // Exclusions may be column names or column objects and are matched without regard to case; any
    // other value, null included, throws IllegalArgumentException.
    Set<String> columnsToSkip = new CaseInsensitiveSet();
    for (Object exception : exceptions)
    {
      if (exception instanceof String)
      {
        columnsToSkip.add((String) exception);
      }
      else if (exception instanceof IBeforeUpgradeColumn)
      {
        columnsToSkip.add(((IBeforeUpgradeColumn) exception).getName());
      }
      else
      {
        throw new IllegalArgumentException("Must be either a String or an IBeforeUpgradeColumn: "+exception);
      }
    }

    // Snapshot of existing mappings taken once; columns mapped later in the first loop are not
    // added to it.
    Set<String> mappedColumns = getMappedTargetColumns();

    String sourceTableName = getTable().getName();
    // Requires an active UpgraderContext; its cached database schema is consulted before the
    // database catalog.
    TableSchema sourceTableSchema = UpgraderContext.getActiveContext().getDatabaseSchema().getTable(sourceTableName);
    ColumnSchema[] columnSchemasInSourceTable;
    // On a cache miss the schema is read from the catalog and stored in the context, so later
    // calls for the same table skip the catalog read.
    if (sourceTableSchema == null)
    {
      TableSchema tableSchema = DatabaseDependencies.getDatabase().getDBCatalogSupport().buildTableSchema(sourceTableName);
      UpgraderContext.getActiveContext().getDatabaseSchema().addTable(tableSchema); // cache this new database schema information
      columnSchemasInSourceTable = tableSchema.getColumnSchemas();
    }
    else
    {
      columnSchemasInSourceTable = sourceTableSchema.getColumnSchemas();
    }
    // Iterates columns as they exist in the database schema of the source, not as declared in the
    // datamodel.
    for (ColumnSchema columnSchemaInSourceTable : columnSchemasInSourceTable)
    {
      String columnName = columnSchemaInSourceTable.getName();
      BeforeUpgradeColumnImpl columnInSourceTable = getTable().getColumn(columnName);
      if (columnInSourceTable.exists() && !columnsToSkip.contains(columnName) && !mappedColumns.contains(columnName))
      {
        // Only map the column if it:
        // (a) exists in the source table
        // (b) exists in the target table
        // (c) has not already been mapped
        // (d) is not explicitly mentioned in a list of column names to skip

        BeforeUpgradeColumnImpl columnInTargetTable = _table.getColumn(columnName);
        // Only columns present in the target database table are mapped, each to the source column
        // ref obtained through this object.
        if (columnInTargetTable.exists())
        {
          mapColumn(columnInTargetTable, getSourceQueryableTable().getColumnRef(columnInSourceTable));
        }
        else if (columnInTargetTable.existsInDatamodel())
        {
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn("Column not mapped in an INSERT-SELECT because it does not exist " +
                                                        "in the database, but it exists in the datamodel: " +
                                                        columnInTargetTable.getName() + " from table " + sourceTableName +
                                                        " to table " + _table.getName());
        }
      }
    }
    
    // Second pass over target datamodel columns: each column that exists in the database, is not
    // excluded and has no mapping yet gets its non-null default as a literal.
    if (mapColumnsWithDefaults)
    {
      // Re-read so that columns mapped in the first pass are not mapped again with their defaults.
      mappedColumns = getMappedTargetColumns();
      DBColumn dbColumns[] = _table.getDatamodelTable().getDBColumns();
      for (DBColumn dbColumn : dbColumns)
      {
        String columnName = dbColumn.getName();
        if (!columnsToSkip.contains(columnName) && !mappedColumns.contains(columnName) && _table.getColumn(columnName).exists())
        {
          BeforeUpgradeColumnImpl columnInTargetTable = _table.getColumn(columnName);
          Object defaultValue = columnInTargetTable.getDBColumn().getDefaultValue();
          // Columns whose default is null stay unmapped and are left to the database.
          if (defaultValue != null)
          {
            // A typekey default is a TypeKey object, but the column holds the typecode ID, so the
            // code is looked up on its typelist; for example, a code found with ID 3 maps the
            // literal 3.
            if(columnInTargetTable.getDBColumn().isTypeKey()) {
              TypeKey typeKey = (TypeKey) defaultValue;
              Integer typeKeyID = TypeKeyUpgradeHelper.getTypeKeyID(typeKey.getIntrinsicType().getRelativeName(), typeKey.getCode());
              if (typeKeyID != null) {
                defaultValue = typeKeyID;
              } else {
                // A typekey default whose code has no ID on its typelist stops the call with
                // IllegalArgumentException; mappings made before this point remain.
                throw new IllegalArgumentException("No typecode " + typeKey.getCode() + " found on typelist " + typeKey.getIntrinsicType().getRelativeName() + ".");
              }
            }
            mapColumn(columnInTargetTable, defaultValue);
          }
        }
      }
    }

    return this;
  }

  /**
   * The source alias, so refs created through this object render against the SELECT's FROM table.
   */
  @Override
  public String getTableAlias()
  {
    return _sourceQuery.getTableAlias();
  }

  /**
   * Overrides the context or default choice; it only takes effect on Oracle, as useParallelDml
   * shows.
   */
  @Override
  public IBeforeUpgradeInsertSelectBuilder withParallelDml(boolean useParallelDml)
  {
    _parallelDml = useParallelDml;
    return this;
  }
  /**
   * Applied to the source SELECT, which removes duplicate rows before they are inserted.
   */
  @Override
  public IBeforeUpgradeInsertSelectBuilder withDistinct(boolean withDistinct)
  {
    _sourceQuery.withDistinct(withDistinct);
    return this;
  }
  
  /**
   * Root restriction of the source query, where WHERE conditions can be added directly.
   */
  @Override
  public IBeforeUpgradeRestriction getSourceRestriction()
  {
    return _sourceQuery.getRestriction();
  }
  
  /**
   * Returns this builder itself, whose query methods forward to _sourceQuery and whose alias is
   * the source alias.
   */
  @Override
  public IBeforeUpgradeQueryableTable getSourceQueryableTable()
  {
    return this;
  }

  /**
   * Grouping is applied to the source SELECT; mapped values must then be grouped columns or
   * aggregates for the SQL to be valid.
   */
  @Override
  public IBeforeUpgradeInsertSelectBuilder groupBy(Object... columnsToGroupBy)
  {
    _sourceQuery.groupBy(columnsToGroupBy);
    return this;
  }

  /**
   * HAVING clause of the source query, applied after groupBy.
   */
  @Override
  public IBeforeUpgradeRestriction having()
  {
    return _sourceQuery.having();
  }


  /**
   * @return the number of rows inserted
   */
  @Override
  public int execute()
  {
    // One-element array so the anonymous transaction below can hand the affected row count back to
    // this method.
    final int[] rowCount = new int[1];
    // Pushed before any work and popped in the finally block, so the frame is closed on success
    // and on failure.
    final ProfilerFrame profilerFrame = Profiler.push(INSERT_SELECT_PROFILER_TAG);
    try {
      if (_descriptionForTheQuery != null) {
        profilerFrame.setPropertyValue("QueryDescription", _descriptionForTheQuery);
      }

      // Profiling is keyed by the target table name, and the statement is recorded as an INSERT.
      profilerFrame.setPropertyValue("TableName", _targetTable.getTable().getName());
      profilerFrame.setPropertyValue("SQLStatementType", SQLStatementType.TC_INSERT.get().getCode());

      // Builds and runs the statement inside run(); the code after this block decides whether it
      // joins the open session or runs in a new transaction.
      ActiveUserTransaction transaction = new ActiveUserTransaction()
      {
        @Override
        public void run() throws Exception
        {
          // Called first in run(), before any mapping is read or the SQL is built.
          prepareToExecute();
          // Read once and used both for the ID choice and for whether the key table is advanced
          // after the insert.
          final boolean autoGeneratedIDs = isAutoGeneratedIDs();
          // Only needed when _targetTable.isKeyable(). Passing an invalid value otherwise
          long max = isTargetKeyable()
            ? autoGeneratedIDs
                ? ((UpgradeKeyGenerator)DatabaseDependencies.getDatabase().getKeyGenerator()).getNextID(_table.getDatamodelTable().getName())
                : -1 // We didn't ask for the next id, therefore -1 is invalid.
            : -1;
          // if this is dest table is keyable and we are not setting the ID ourselves (via map) then set up default behavior
          setupDefaultBehavior(max);
          // Bind values collected in placeholder order; those of the select list are added during
          // the loop below, before _sourceQuery adds those of its own clauses.
          List<ADTValuePair> list = new ArrayList<ADTValuePair>();
          StringBuilder sqlText = new StringBuilder("INSERT ");
          // The dialect's insert hint is added either on request or whenever the upgrader
          // configuration allows unlogged operations, giving "INSERT <hint> INTO T (...)".
          if (_withInsertHint || DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().isAllowUnloggedOperations()) {
            sqlText.append(DatabaseDependencies.getDatabase().getDBSupport().getAppendHintForInsert());
          }
          sqlText.append(" INTO ").append(getTableName());
          sqlText.append(" (");
          StringBuilder selectColumns = new StringBuilder();
          // Each map entry appends one name to the column list and one expression to selectColumns
          // at the same position, so the i-th column receives the i-th select expression.
          boolean first = true;
          // For example, mappings {ID to an ID function, NAME to a source ref} give "INSERT INTO T
          // (ID, NAME) " plus a select list "<id expr>, <alias>.NAME".
          for (Map.Entry<IBeforeUpgradeColumnRefInternal, Object> entry : _mappedValues.entrySet()) {
            if (first) {
              first = false;
            } else {
              sqlText.append(", ");
              selectColumns.append(", ");
            }
            IBeforeUpgradeColumnRefInternal targetColumn = entry.getKey();
            Object value = entry.getValue();
            sqlText.append(targetColumn.getColumnName());
            // A subquery mapping is written as "(SELECT ...)" by its own builder, which also adds
            // its bind values to list.
            if (value instanceof SubQueryData) {
              SubQueryData queryData = (SubQueryData) value;
              selectColumns.append("(");
              queryData._subQuery.appendSQLStringForSELECT(selectColumns, list, queryData._selectColumn);
              selectColumns.append(")");
            } else {
              // Other values, including constants, functions and column refs, are rendered with
              // the target column's JDBC type, which decides how a constant is bound.
              TermSQLStringUtil.appendQueryString(selectColumns, value, targetColumn.getJdbcType(), list, false);
            }
          }
          sqlText.append(") ");
          // The source query writes its SELECT, with selectColumns as the select list, directly
          // after the column list.
          _sourceQuery.appendSQLStringForSELECT(sqlText, list, selectColumns);
          // Calls the private execute overload of this anonymous class, not the outer execute().
          execute(autoGeneratedIDs, list, sqlText);
        }

        // Sets the session options, runs the statement and its follow-up work, then undoes the
        // options in the finally block.
        private void execute(boolean autoGeneratedIDs, List<ADTValuePair> list, StringBuilder sqlText) {
          SetDegreeOfParallelism setDegreeOfParallelism = null;
          AlterSessionParallelDml alterParallelDml = null;
          // Created and applied on every run, whatever the parallel setting, and undone in the
          // finally block.
          AllowUnloggedOperation allowUnloggedOperation = new AllowUnloggedOperation(getTableName());
          boolean useParallelDml = useParallelDml();
          // The degree is computed once and used both for the table's degree setting and for the
          // session's parallel DML.
          if (useParallelDml) {
            int degreeOfParallelism = getDegreeOfParallelism();
            setDegreeOfParallelism = new SetDegreeOfParallelism(degreeOfParallelism, getTableName());
            setDegreeOfParallelism.executeBeforeQuery(DatabaseDependencies.getDatabase(), null);

            alterParallelDml = new AlterSessionParallelDml(degreeOfParallelism);
            alterParallelDml.executeBeforeQuery(DatabaseDependencies.getDatabase(), null);
          }
          allowUnloggedOperation.executeBeforeQuery(DatabaseDependencies.getDatabase(), null);
          try {
            ConnectionHandler connection = ConnectionHandlerFactory.getActiveConnection();
            DefaultPreparedUpdateStatementHandler h = new DefaultPreparedUpdateStatementHandler(sqlText.toString(), list, _isLogSQL);
            // executeUpdate returns the number of inserted rows, which becomes the return value of
            // the outer execute().
            rowCount[0] = connection.executeUpdate(h);
            // The ID fetched before the insert covers one row; updateMaxKeyTable reserves the
            // rest, so the generator moves past every ID this statement used.
            if (autoGeneratedIDs && isTargetKeyable()) {
              updateMaxKeyTable(rowCount[0]);
            }
            // Type list tables are rekeyed after rows are inserted into them. Note that this
            // checks the target table, not the source table returned by getTable().
            if(_table != null) {
              // Only a target whose datamodel table is a typelist table is rekeyed.
              if(_table.getDatamodelTable() instanceof DBTypeListTable) {
                ((DBTypeListTable) _table.getDatamodelTable()).rekey();
              }
            }
          } finally {
            // Base cleanup runs first, then the unlogged setting is undone, then both parallel
            // settings, each after success or failure.
            cleanupAfterExecute();
            allowUnloggedOperation.executeAfterQuery(DatabaseDependencies.getDatabase(), null);
            // Both objects were set in the matching branch above whenever useParallelDml is true,
            // so neither is null here.
            if (useParallelDml) {
              setDegreeOfParallelism.executeAfterQuery(DatabaseDependencies.getDatabase(), null);
              alterParallelDml.executeAfterQuery(DatabaseDependencies.getDatabase(), null);
            }
          }
        }

        // Non-Oracle databases never get parallel DML; during an upgrade the context decides and
        // may receive null; otherwise only an explicit true enables it.
        private boolean useParallelDml() {
          if (!DBType.getCurrentType().isOracle()) {
            return false;
          }
          else if (Upgrader.isUpgradeInProgress()) {
            return UpgraderContext.getActiveContext().useParallelDml(_parallelDml);
          }
          else {
            return _parallelDml != null ? _parallelDml : false;
          }
        }

        // Only called when parallel DML is on; outside an upgrade the degree passed on is 0.
        private int getDegreeOfParallelism() {
          if (Upgrader.isUpgradeInProgress()) {
            return UpgraderContext.getActiveContext().getDegreeOfParallelism();
          } else {
            return 0;
          }
        }
      };
      // With an open session the statement runs in it directly, and any exception is wrapped in
      // TransactionException.
      if (ServerDependencies.getTransactionManager().isSessionOpen()) {
        try {
          transaction.run();
        }
        catch (Exception e) {
          throw new TransactionException(e);
        }
      } else {
        // Without an open session the transaction manager runs the work itself.
        ServerDependencies.getTransactionManager().execute(transaction);
      }
    }
    catch (TransactionException e) {
      // Every TransactionException, including the one created above, reaches the caller wrapped in
      // a RuntimeException.
      throw new RuntimeException(e);
    } finally {
      Profiler.pop(profilerFrame);
    }
    // Reached only on success, so the count is the value set by executeUpdate.
    return rowCount[0];
  }

  /**
   * Reserves rowCount - 1 further IDs for the target table; 0 or 1 rows reserve nothing, and 5
   * rows reserve 4 on top of the one taken before the insert.
   */
  private void updateMaxKeyTable(int rowCount) {
    if (rowCount > 1) {
      UpgradeKeyGenerator keyGen = (UpgradeKeyGenerator)DatabaseDependencies.getDatabase().getKeyGenerator();
      keyGen.getNextIDRange(_table.getDatamodelTable().getName(), rowCount - 1);
    }
  }

  /**
   * Adds the ID and public ID mappings when the target has a public ID column, then lets the base
   * class add its defaults. When skipping is requested, none of this runs, not even the base-class
   * step.
   */
  @Override
  protected void setupDefaultBehavior(long startID)
  {
    if (!_isSkipDefaultBehavior) {
      // A target with no public ID column skips straight to the base-class defaults.
      final BeforeUpgradeColumnImpl publicIDColumnObj = _table.getColumn(KeyableBean.PUBLICID_DYNPROP.getColumnName());
      if (publicIDColumnObj.exists()) {
        IBeforeUpgradeColumnRefInternal publicIDColumn = getColumnRefForTarget(publicIDColumnObj);
        // With generated IDs, ID gets a function from startID and the source's unique row list,
        // and the public ID is built from that same ID expression.
        if (isAutoGeneratedIDs()) {
          // we are generating the ID, so the standard generation via ROWNUM + max key will work fine
          IBeforeUpgradeDBFunction idFunction = new BeforeUpgradeDBFunctionID(startID, _sourceQuery.getUniqueRowListForRowNumFunction());
          // An ID mapping already made by the caller is kept.
          mapColumnIfExistsAndNotAlreadyMapped(KeyableBean.ID_DYNPROP, idFunction);
          if (!_mappedValues.containsKey(publicIDColumn)) {
            // The public ID becomes the configured prefix, a colon, then the ID as text; for
            // example, prefix "ab" and ID 101 give "ab:101".
            IBeforeUpgradeDBFunction publicIdFunction = new BeforeUpgradeDBFunctionConcatenate( PLConfigParameters.PublicIDPrefix.getValue() + ":" , new BeforeUpgradeDBFunctionCastIntExprToString(idFunction));
            mapColumnIfExistsAndNotAlreadyMapped(KeyableBean.PUBLICID_DYNPROP, BeforeUpgradeDBFunctionMaker.Literal(publicIdFunction));
          }
        } else {
          // When the caller supplies IDs, the public ID must be mapped too, or the call throws
          // IllegalArgumentException before any SQL is built.
          if (_mappedValues.containsKey(publicIDColumn)) {
            // The user has used mapColumn to set the publicID. This is ok.
          } else {
            // if the publicID does not already exist and the programmer is providing an ID value, throw if the publicid is not already set.
            throw new IllegalArgumentException("ID column is mapped but PublicID column is not. Please map the PublicID column.");
          }
        }
      }
      // Runs only when skipping is off, after the ID and public ID choices above.
      super.setupDefaultBehavior(startID);
    }
  }

  /**
   * Requests the dialect's insert hint even when the configuration does not allow unlogged
   * operations.
   */
  @Override
  public IBeforeUpgradeInsertSelectBuilder withInsertHint(boolean withInsertHint)
  {
    _withInsertHint = withInsertHint;
    return this;
  }

  /**
   * Stored as the QueryDescription property of the profiler frame when execute() runs.
   */
  @Override
  public IBeforeUpgradeInsertSelectBuilder withDescription(String descriptionForTheQuery)
  {
    _descriptionForTheQuery = descriptionForTheQuery;
    return this;
  }


  /**
   * Turns off setupDefaultBehavior completely, including the base-class part, so the caller must
   * map the ID and any other required columns.
   */
  @Override
  public IBeforeUpgradeInsertSelectBuilder withSkipDefaultBehavior(boolean skip)
  {
    _isSkipDefaultBehavior = skip;
    return this;
  }

  /**
   * Passed to the prepared statement handler created in execute().
   */
  @Override
  public IBeforeUpgradeInsertSelectBuilder withLogSQL(boolean logSQL)
  {
    _isLogSQL = logSQL;
    return this;
  }
  

  // -----------------------------------------------------------------------------------
  // the remaining methods are forwarded along to the _sourceQuery object.
  // -----------------------------------------------------------------------------------

  @Override
  public IBeforeUpgradeRestriction compare(IBeforeUpgradeReadOnlyColumn column, Relop op, Object value)
  {
    // Restrictions are added to the source query's WHERE clause, and the returned restriction
    // belongs to _sourceQuery.
    return _sourceQuery.compare(column, op, value);
  }

  @Override
  public IBeforeUpgradeRestriction compare(String column, Relop op, Object value)
  {
    return _sourceQuery.compare(column, op, value);
  }

  @Override
  public IBeforeUpgradeRestriction compare(IBeforeUpgradeDBFunction function, Relop op, Object value)
  {
    return _sourceQuery.compare(function, op, value);
  }

  @Override
  public IBeforeUpgradeRestriction compare(IBeforeUpgradeColumnRef column, Relop op, Object value)
  {
    return _sourceQuery.compare(column, op, value);
  }

  /**
   * Range comparisons are forwarded unchanged to the source query.
   */
  @Override
  public IBeforeUpgradeRestriction compare(IBeforeUpgradeReadOnlyColumn column, Range range)
  {
    return _sourceQuery.compare(column, range);
  }

  @Override
  public IBeforeUpgradeRestriction compare(String column, Range range)
  {
    return _sourceQuery.compare(column, range);
  }

  @Override
  public IBeforeUpgradeRestriction compare(IBeforeUpgradeDBFunction function, Range range)
  {
    return _sourceQuery.compare(function, range);
  }

  @Override
  public IBeforeUpgradeRestriction compare(IBeforeUpgradeColumnRef column, Range range)
  {
    return _sourceQuery.compare(column, range);
  }

  /**
   * BETWEEN conditions are forwarded unchanged to the source query.
   */
  @Override
  public IBeforeUpgradeRestriction between(IBeforeUpgradeReadOnlyColumn column, Object startValue, Object endValue)
  {
    return _sourceQuery.between(column, startValue, endValue);
  }

  @Override
  public IBeforeUpgradeRestriction between(String column, Object startValue, Object endValue)
  {
    return _sourceQuery.between(column, startValue, endValue);
  }

  @Override
  public IBeforeUpgradeRestriction between(IBeforeUpgradeDBFunction function, Object startValue, Object endValue)
  {
    return _sourceQuery.between(function, startValue, endValue);
  }

  @Override
  public IBeforeUpgradeRestriction between(IBeforeUpgradeColumnRef column, Object startValue, Object endValue)
  {
    return _sourceQuery.between(column, startValue, endValue);
  }

  /**
   * IN lists, given as varargs or as a collection, go to the source query.
   */
  @Override
  public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeReadOnlyColumn column, Object... values)
  {
    return _sourceQuery.compareIn(column, values);
  }

  @Override
  public IBeforeUpgradeRestriction compareIn(String column, Object... values)
  {
    return _sourceQuery.compareIn(column, values);
  }

  @Override
  public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeColumnRef column, Object... values)
  {
    return _sourceQuery.compareIn(column, values);
  }

  @Override
  public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeReadOnlyColumn column, Collection<?> values)
  {
    return _sourceQuery.compareIn(column, values);
  }

  @Override
  public IBeforeUpgradeRestriction compareIn(String column, Collection<?> values)
  {
    return _sourceQuery.compareIn(column, values);
  }

  @Override
  public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeColumnRef column, Collection<?> values)
  {
    return _sourceQuery.compareIn(column, values);
  }

  /**
   * NOT IN lists go to the source query in the same way.
   */
  @Override
  public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeReadOnlyColumn column, Object... values)
  {
    return _sourceQuery.compareNotIn(column, values);
  }

  @Override
  public IBeforeUpgradeRestriction compareNotIn(String column, Object... values)
  {
    return _sourceQuery.compareNotIn(column, values);
  }

  @Override
  public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeColumnRef column, Object... values)
  {
    return _sourceQuery.compareNotIn(column, values);
  }

  @Override
  public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeReadOnlyColumn column, Collection<?> values)
  {
    return _sourceQuery.compareNotIn(column, values);
  }

  @Override
  public IBeforeUpgradeRestriction compareNotIn(String column, Collection<?> values)
  {
    return _sourceQuery.compareNotIn(column, values);
  }

  @Override
  public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeColumnRef column, Collection<?> values)
  {
    return _sourceQuery.compareNotIn(column, values);
  }

  /**
   * Prefix matches go to the source query.
   */
  @Override
  public IBeforeUpgradeRestriction startsWith(IBeforeUpgradeReadOnlyColumn column, String value)
  {
    return _sourceQuery.startsWith(column, value);
  }

  @Override
  public IBeforeUpgradeRestriction startsWith(String column, String value)
  {
    return _sourceQuery.startsWith(column, value);
  }

  @Override
  public IBeforeUpgradeRestriction startsWith(IBeforeUpgradeColumnRef column, String value)
  {
    return _sourceQuery.startsWith(column, value);
  }

  /**
   * Substring matches go to the source query.
   */
  @Override
  public IBeforeUpgradeRestriction contains(IBeforeUpgradeReadOnlyColumn column, String value)
  {
    return _sourceQuery.contains(column, value);
  }

  @Override
  public IBeforeUpgradeRestriction contains(String column, String value)
  {
    return _sourceQuery.contains(column, value);
  }

  @Override
  public IBeforeUpgradeRestriction contains(IBeforeUpgradeColumnRef column, String value)
  {
    return _sourceQuery.contains(column, value);
  }

  /**
   * Subselect restrictions compare a source column, ref or function with the result of another
   * query, joined by an InOperation.
   */
  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery)
  {
    return _sourceQuery.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(String columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery)
  {
    return _sourceQuery.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery)
  {
    return _sourceQuery.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery)
  {
    return _sourceQuery.subselect(column, op, queryToJoinTo, columnInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery)
  {
    return _sourceQuery.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(String columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery)
  {
    return _sourceQuery.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery)
  {
    return _sourceQuery.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery)
  {
    return _sourceQuery.subselect(column, op, queryToJoinTo, columnInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery)
  {
    return _sourceQuery.subselect(columnInThisTable, op, queryToJoinTo, functionInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(String columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery)
  {
    return _sourceQuery.subselect(columnInThisTable, op, queryToJoinTo, functionInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery)
  {
    return _sourceQuery.subselect(functionInThisTable, op, queryToJoinTo, functionInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery)
  {
    return _sourceQuery.subselect(column, op, queryToJoinTo, functionInQuery);
  }

  /**
   * The Relop variants compare against the subquery result with a relational operator instead of
   * IN or NOT IN.
   */
  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery)
  {
    return _sourceQuery.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(String columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery)
  {
    return _sourceQuery.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery)
  {
    return _sourceQuery.subselect(functionInThisTable, op, queryToJoinTo, columnInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery)
  {
    return _sourceQuery.subselect(column, op, queryToJoinTo, columnInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery)
  {
    return _sourceQuery.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(String columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery)
  {
    return _sourceQuery.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery)
  {
    return _sourceQuery.subselect(functionInThisTable, op, queryToJoinTo, columnInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery)
  {
    return _sourceQuery.subselect(column, op, queryToJoinTo, columnInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery)
  {
    return _sourceQuery.subselect(columnInThisTable, op, queryToJoinTo, functionInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(String columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery)
  {
    return _sourceQuery.subselect(columnInThisTable, op, queryToJoinTo, functionInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery)
  {
    return _sourceQuery.subselect(functionInThisTable, op, queryToJoinTo, functionInQuery);
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery)
  {
    return _sourceQuery.subselect(column, op, queryToJoinTo, functionInQuery);
  }

  /**
   * Boolean combinators build on the source query's restriction tree.
   */
  @Override
  public IBeforeUpgradeRestriction and(IBeforeUpgradeBooleanExpression exp)
  {
    return _sourceQuery.and(exp);
  }

  @Override
  public IBeforeUpgradeRestriction or(IBeforeUpgradeBooleanExpression exp)
  {
    return _sourceQuery.or(exp);
  }

  @Override
  public IBeforeUpgradeRestriction not(IBeforeUpgradeBooleanExpression exp)
  {
    return _sourceQuery.not(exp);
  }

  /**
   * Joins are added to the source query; the result is whatever _sourceQuery.join returns, not
   * this builder, so later mapping calls still go through the builder reference.
   */
  @Override
  public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable)
  {
    return _sourceQuery.join(columnInThisTable, otherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable)
  {
    return _sourceQuery.join(columnInThisTable, otherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, IBeforeUpgradeReadOnlyColumn columnInOtherTable)
  {
    return _sourceQuery.join(columnInThisTable, otherTable, columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, String columnInOtherTable)
  {
    return _sourceQuery.join(columnInThisTable, otherTable, columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, IBeforeUpgradeReadOnlyColumn columnInOtherTable)
  {
    return _sourceQuery.join(columnInThisTable, otherTable, columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, String columnInOtherTable)
  {
    return _sourceQuery.join(columnInThisTable, otherTable, columnInOtherTable);
  }

  /**
   * Joins to another select builder attach that query to the source query's FROM clause.
   */
  @Override
  public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, IBeforeUpgradeReadOnlyColumn columnInOtherTable)
  {
    return _sourceQuery.join(columnInThisTable, otherQuery, columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, String columnInOtherTable)
  {
    return _sourceQuery.join(columnInThisTable, otherQuery, columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, IBeforeUpgradeReadOnlyColumn columnInOtherTable)
  {
    return _sourceQuery.join(columnInThisTable, otherQuery, columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, String columnInOtherTable)
  {
    return _sourceQuery.join(columnInThisTable, otherQuery, columnInOtherTable);
  }

  /**
   * Left outer joins are forwarded the same way, so source rows with no match still reach the
   * insert.
   */
  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable)
  {
    return _sourceQuery.leftOuterJoin(columnInThisTable, otherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable)
  {
    return _sourceQuery.leftOuterJoin(columnInThisTable, otherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, IBeforeUpgradeReadOnlyColumn columnInOtherTable)
  {
    return _sourceQuery.leftOuterJoin(columnInThisTable, otherTable, columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, String columnInOtherTable)
  {
    return _sourceQuery.leftOuterJoin(columnInThisTable, otherTable, columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, IBeforeUpgradeReadOnlyColumn columnInOtherTable)
  {
    return _sourceQuery.leftOuterJoin(columnInThisTable, otherTable, columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, String columnInOtherTable)
  {
    return _sourceQuery.leftOuterJoin(columnInThisTable, otherTable, columnInOtherTable);
  }

  /**
   * Left outer joins to another select builder are also handled entirely by the source query.
   */
  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, IBeforeUpgradeReadOnlyColumn columnInOtherTable)
  {
    return _sourceQuery.leftOuterJoin(columnInThisTable, otherQuery, columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, String columnInOtherTable)
  {
    return _sourceQuery.leftOuterJoin(columnInThisTable, otherQuery, columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, IBeforeUpgradeReadOnlyColumn columnInOtherTable)
  {
    return _sourceQuery.leftOuterJoin(columnInThisTable, otherQuery, columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, String columnInOtherTable)
  {
    return _sourceQuery.leftOuterJoin(columnInThisTable, otherQuery, columnInOtherTable);
  }
  
}
