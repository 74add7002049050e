/*
 * Builds and runs one single-row SQL INSERT against one table in the before-upgrade phase, from
 * column-to-value mappings gathered through chained mapColumn and with* calls. The mappings and
 * options sit in fields shared with the base class. execute reads them, fills in default ID and
 * public ID values, renders the column list and the value list from the same map in one pass, and
 * runs the statement on the active connection inside a transaction. A profiler frame wraps the
 * whole run and records the table name, the statement type and an optional description. Every
 * restriction and join method throws, because an insert has no WHERE clause or joins.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.UpgradeKeyGenerator;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.DefaultPreparedUpdateStatementHandler;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.transaction.ActiveUserTransaction;
import com.elnovio.pl.system.transaction.ConnectionHandler;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.api.database.InOperation;
import gw.api.database.Range;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeBooleanExpression;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.system.PLConfigParameters;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Default implementation of {@link IBeforeUpgradeInsertBuilder}.
 *
 */
class BeforeUpgradeInsertBuilder extends BeforeUpgradeDMLBuilderWithMapBase
  implements IBeforeUpgradeInsertBuilder {

  /**
   * One tag is shared by every instance. Each execute call pushes its own frame under it and pops
   * that frame in a finally block, so frames stay balanced even when the insert fails.
   */
  private static final ProfilerTag INSERT_PROFILER_TAG = new ProfilerTag("BeforeUpgradeExecuteInsert");

  /**
   * The flag is false by default, so the database-specific insert hint is emitted only after
   * withInsertHint(true) is called before execute.
   */
  private boolean _withInsertHint;

  /**
   * Every restriction and join method below uses this message, so all of them fail with the same
   * IllegalStateException text.
   */
  private static final String ERROR_MESSAGE = "Should never be called";

  /**
   * The table goes to the base class, which holds it as _table; every column lookup by name in
   * this class goes through it.
   */
  public BeforeUpgradeInsertBuilder(BeforeUpgradeTableInternalImplDoNotUse table) {
    super(table);
  }

  /**
   * Validation and storage of the pair are left to the base class, and this builder is returned
   * for chaining. The entries of _mappedValues later become the column list and the value list of
   * the INSERT.
   */
  public IBeforeUpgradeInsertBuilder mapColumn(IBeforeUpgradeColumn column, Object value) {
    mapColumnBase(column, value);
    return this;
  }

  /**
   * The name is resolved with _table.getColumn and then follows the same path as the column
   * overload, so a name and a column object for the same column are checked and mapped the same
   * way.
   */
  public IBeforeUpgradeInsertBuilder mapColumn(String targetColumn, Object source) {
    return mapColumn(_table.getColumn(targetColumn), source);
  }

  /**
   * Each call builds a fresh set by walking the keys of _mappedValues, so a set already returned
   * does not reflect later mapColumn calls. Keys that share a column name collapse to one entry.
   * The returned set is read-only, and adding to it throws UnsupportedOperationException.
   */
  public Set<String> getMappedTargetColumns() {
    Set<String> columns = new HashSet<String>(_mappedValues.size());
    for (IBeforeUpgradeColumnRefInternal key : _mappedValues.keySet()) {
      columns.add(key.getColumnName());
    }
    return Collections.unmodifiableSet(columns);
  }

  /**
   * The base checks run first, so any rejection made there wins. This override then adds a rule
   * only an insert needs: a column used as the source is refused, since a VALUES list has no row
   * from which to read another column.
   */
  @Override
  protected void checkValueBeforeMap(IBeforeUpgradeColumnRefInternal targetColumnRef, Object source) {
    super.checkValueBeforeMap(targetColumnRef, source);
    // In insert statement, having source as a Column doesn't make any sense
    // and should be avoided.
    if (source instanceof BeforeUpgradeColumnImpl) {
      // The message names the rejected value, its runtime class and the target column it was meant
      // for.
      throw new IllegalArgumentException("Invalid value " + source + " (class " + source.getClass().getName() + ") for column " + targetColumnRef.getColumnName());
    }
  }

  /**
   * This method only records the flag. The hint text comes from the database support layer while
   * execute builds the SQL, and it is placed right after the INSERT keyword.
   */
  public IBeforeUpgradeInsertBuilder withInsertHint(boolean withInsertHint) {
    _withInsertHint = withInsertHint;    

    return this;
  }

  /**
   * The description is used only for profiling: when it is non-null, execute attaches it to the
   * profiler frame as QueryDescription. It does not change the SQL.
   */
  public IBeforeUpgradeInsertBuilder withDescription(String descriptionForTheQuery) {
    _descriptionForTheQuery = descriptionForTheQuery;
    return this;
  }

  /**
   * When true, setupDefaultBehavior does nothing, so neither the ID and public ID defaults here
   * nor the base class defaults are applied.
   */
  public IBeforeUpgradeInsertBuilder withSkipDefaultBehavior(boolean skip) {
    _isSkipDefaultBehavior = skip;
    return this;
  }

  /**
   * The flag is passed to DefaultPreparedUpdateStatementHandler when the statement runs.
   */
  public IBeforeUpgradeInsertBuilder withLogSQL(boolean logSQL) {
    _isLogSQL = logSQL;
    return this;
  }

  public int execute() {
    // The frame is pushed before any other work so the outer finally block can always pop it,
    // including when building or running the statement throws.
    ProfilerFrame profilerFrame = Profiler.push(INSERT_PROFILER_TAG);
    try {
      // The description is optional; only the table name and the statement type are recorded on
      // every run.
      if (_descriptionForTheQuery != null) {
        profilerFrame.setPropertyValue("QueryDescription", _descriptionForTheQuery);
      }
      profilerFrame.setPropertyValue("TableName", _table.getName());
      profilerFrame.setPropertyValue("SQLStatementType", SQLStatementType.TC_INSERT.get().getCode());
      // The body runs either directly in an already open session or through the transaction
      // manager. In both cases it takes its connection from
      // ConnectionHandlerFactory.getActiveConnection at the moment the statement executes.
      ActiveUserTransaction t = new ActiveUserTransaction() {
        public void run() throws Exception {
          // prepareToExecute runs before any ID is reserved or any default is mapped;
          // cleanupAfterExecute runs in the finally block further down.
          prepareToExecute();
          long startID;
          if (isTargetKeyable() && isAutoGeneratedIDs()) {
            startID = ((UpgradeKeyGenerator) DatabaseDependencies.getDatabase().getKeyGenerator()).getNextID(getTableName());
          } else {
            startID = -1;
          }
          // This call must come after startID is known, because the ID and public ID defaults are
          // built from it. It must also come before the SQL is rendered, because the loop below
          // sees only what is in _mappedValues at that point.
          setupDefaultBehavior(startID);
          ArrayList<ADTValuePair> values = new ArrayList<ADTValuePair>();
          // The statement and the value list are built side by side. For example, with mapped
          // columns A and B on table T and no hint, the text becomes INSERT  INTO T (A, B) VALUES
          // (x, y). The two spaces come from the spaces on either side of the optional hint, and x
          // and y are whatever TermSQLStringUtil renders for each value.
          StringBuilder sqlText = new StringBuilder("INSERT ");
          StringBuilder valueListText = new StringBuilder();
          if (_withInsertHint) {
            sqlText.append(DatabaseDependencies.getDatabase().getDBSupport().getAppendHintForInsert());
          }
          sqlText.append(" INTO ").append(getTableName()).append(" (");
          // The flag puts a comma before every column and every value except the first, which
          // keeps the two lists in step. With no mapped columns both lists stay empty, giving
          // empty parentheses.
          boolean firstValue = true;
          for (Map.Entry<IBeforeUpgradeColumnRefInternal, Object> entry : _mappedValues.entrySet()) {
            if (firstValue) {
              firstValue = false;
            } else {
              sqlText.append(", ");
              valueListText.append(", ");
            }
            final IBeforeUpgradeColumnRefInternal targetColumn = entry.getKey();
            // The column name and its value are written in the same iteration, so the n-th column
            // always pairs with the n-th value whatever order the map iterates in.
            sqlText.append(targetColumn.getColumnName());
            // Rendering uses the target column's JDBC type, and any parameters it produces are
            // appended to values in column order; the prepared statement handler binds them later.
            TermSQLStringUtil.appendQueryString(valueListText,
                    entry.getValue(),
                    targetColumn.getJdbcType(),
                    values, false);
          }
          sqlText.append(") VALUES (").append(valueListText).append(")");

          try {
            // The connection is the active one at execution time, which is why this work sits
            // inside the transaction body rather than directly in execute.
            final ConnectionHandler connection = ConnectionHandlerFactory.getActiveConnection();
            final String sql = sqlText.toString();
            int updateCount = connection.executeUpdate(new DefaultPreparedUpdateStatementHandler(sql, values, _isLogSQL));
            // A single INSERT with one VALUES row is expected to report one row. Any other count,
            // such as 0, aborts the body with IllegalStateException before any rekeying happens.
            if (updateCount != 1) {
              throw new IllegalStateException("Insert statement can only affect one row, but affected: " + updateCount);
            }
            // Rekeying happens only for DBTypeListTable targets and only after the count check
            // passes, so a failed insert never triggers it.
            if (getTable().getDatamodelTable() instanceof DBTypeListTable) {
              ((DBTypeListTable) getTable().getDatamodelTable()).rekey();
            }
          } finally {
            // This runs whether the statement succeeds, reports a wrong count or throws, so
            // cleanup happens before any exception leaves the body.
            cleanupAfterExecute();
          }
        }
      };
      // With a session already open, the body runs directly, and any exception it throws is
      // wrapped in TransactionException, which the outer catch then wraps in a RuntimeException.
      // Without an open session, the transaction manager runs the body.
      if (ServerDependencies.getTransactionManager().isSessionOpen()) {
        try {
          t.run();
        } catch (Exception e1) {
          throw new TransactionException(e1);
        }
      } else {
        ServerDependencies.getTransactionManager().execute(t);
      }      
    } catch (TransactionException e) {
      throw new RuntimeException(e);
    } finally {
        Profiler.pop(profilerFrame);
    }

     // The value is fixed: reaching this line means the count check inside the body passed, so one
     // row was inserted.
     return 1;
  }

  /**
   * This method fills in ID and public ID values before the SQL is rendered, then defers to the
   * base class defaults. It does nothing at all when withSkipDefaultBehavior(true) was set.
   */
  protected void setupDefaultBehavior(long startID) {
    if (!_isSkipDefaultBehavior) {
      // If the public ID column exists, we must ensure it by either setting a value or ensure the
      // ID column is mapped.
      BeforeUpgradeColumnImpl publicIDColumnObj = _table.getColumn(KeyableBean.PUBLICID_DYNPROP.getColumnName());
      // Tables without a public ID column skip straight to the base defaults.
      if (publicIDColumnObj.exists()) {
        IBeforeUpgradeColumnRefInternal publicIDColumn = getColumnRefForTarget(publicIDColumnObj);
        if (isAutoGeneratedIDs()) {
          mapColumnIfExistsAndNotAlreadyMapped(KeyableBean.ID_DYNPROP, startID);
          if (!_mappedValues.containsKey(publicIDColumn)) {
            String publicIdFunction = PLConfigParameters.PublicIDPrefix.getValue() + ":" + startID;
            mapColumnIfExistsAndNotAlreadyMapped(KeyableBean.PUBLICID_DYNPROP, publicIdFunction);
          }
        } else {
          if (!_mappedValues.containsKey(publicIDColumn)) {
            if (_mappedValues.containsKey(getColumnRefForTarget(_table.getColumn(KeyableBean.ID_DYNPROP.getColumnName())))) {
              throw new IllegalArgumentException("ID column is mapped but PublicID column is not. Please map the PublicID column.");
            }
          }
        }
      }
      // The base defaults run after this class's own defaults, and only when defaults are not
      // skipped.
      super.setupDefaultBehavior(startID);
    }

  }

  // The restriction and join methods below should never be used on an insert builder;
  // they have no meaning for an insert and always throw.

  public String getTableAlias() {
    // No alias is used, since the generated INSERT names the table without one.
    return null;
  }

  /**
   * Each of these methods throws before looking at its arguments, so null or invalid arguments get
   * the same IllegalStateException as valid ones.
   */
  public IBeforeUpgradeRestriction compare(IBeforeUpgradeReadOnlyColumn column, Relop operator, Object value) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction compare(String column, Relop operator, Object value) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction compare(IBeforeUpgradeDBFunction function, Relop operator, Object value) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction compare(IBeforeUpgradeColumnRef column, Relop operator, Object value) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction compare(IBeforeUpgradeReadOnlyColumn column, Range range) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction compare(String column, Range range) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction compare(IBeforeUpgradeDBFunction function, Range range) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction compare(IBeforeUpgradeColumnRef column, Range range) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction between(IBeforeUpgradeReadOnlyColumn column, Object startValue, Object endValue) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction between(String column, Object startValue, Object endValue) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction between(IBeforeUpgradeDBFunction function, Object startValue, Object endValue) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction between(IBeforeUpgradeColumnRef column, Object startValue, Object endValue) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  /**
   * Both the varargs and the Collection forms throw, including for an empty list of values.
   */
  public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeReadOnlyColumn column, Object... values) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction compareIn(String column, Object... values) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeColumnRef column, Object... values) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeReadOnlyColumn column, Collection<?> values) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction compareIn(String column, Collection<?> values) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeColumnRef column, Collection<?> values) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeReadOnlyColumn column, Object... values) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction compareNotIn(String column, Object... values) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeColumnRef column, Object... values) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeReadOnlyColumn column, Collection<?> values) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction compareNotIn(String column, Collection<?> values) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeColumnRef column, Collection<?> values) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction startsWith(IBeforeUpgradeReadOnlyColumn column, String value) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction startsWith(String column, String value) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction startsWith(IBeforeUpgradeColumnRef column, String value) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction contains(IBeforeUpgradeReadOnlyColumn column, String value) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction contains(String column, String value) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction contains(IBeforeUpgradeColumnRef column, String value) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  /**
   * The subselect overloads, with InOperation here and with Relop further down, fail the same way
   * whatever mix of column, name, function or column reference is passed.
   */
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(String columnInThisTable, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction columnInThisTable, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(String columnInThisTable, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction columnInThisTable, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(String columnInThisTable, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, InOperation operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(String columnInThisTable, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(String columnInThisTable, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(String columnInThisTable, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, Relop operator, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  /**
   * Combining boolean expressions is refused as well, so no restriction can be attached to the
   * insert by any route.
   */
  public IBeforeUpgradeRestriction and(IBeforeUpgradeBooleanExpression expression) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction or(IBeforeUpgradeBooleanExpression expression) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeRestriction not(IBeforeUpgradeBooleanExpression expression) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  /**
   * Joins to tables and to select builders are refused, since the insert always targets the single
   * table given to the constructor.
   */
  public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, String columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, String columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, String columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, String columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  /**
   * Outer joins throw just as the inner joins above do, so the builder never returns a queryable
   * table.
   */
  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, String columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, String columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, String columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, String columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }
}
