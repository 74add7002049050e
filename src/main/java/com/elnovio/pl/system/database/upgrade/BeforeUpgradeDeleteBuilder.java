/*
 * Builds and runs a single-table SQL DELETE for a before-upgrade table. The class acts as its own
 * restriction and queryable table. Every predicate method (compare, between, compareIn,
 * compareNotIn, startsWith, contains, subselect, and, or, not) forwards to one shared restriction
 * object and returns this, so calls chain. execute renders "DELETE FROM <table>" plus an optional
 * WHERE clause, runs it inside a BootstrapTransaction, optionally with Oracle parallel-DML session
 * settings around it, and returns the affected row count. Every join and leftOuterJoin overload
 * throws, so predicates can refer only to the one target table.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.DefaultPreparedUpdateStatementHandler;
import com.elnovio.pl.system.database.query.optimizer.oracle.AlterSessionParallelDml;
import com.elnovio.pl.system.database.query.optimizer.oracle.SetDegreeOfParallelism;
import com.elnovio.pl.system.database.schema.Upgrader;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.transaction.BootstrapTransaction;
import com.elnovio.pl.system.transaction.ConnectionHandler;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.api.database.InOperation;
import gw.api.database.Range;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeBooleanExpression;
import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.util.ArgCheck;
import gw.pl.util.GWRunnable;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Predicates must be added before execute, which reads the restriction's current contents each
 * time it runs. Nothing is cleared afterwards, so calling execute again repeats the same delete
 * with the same predicates.
 */
class BeforeUpgradeDeleteBuilder implements IBeforeUpgradeDeleteBuilder, IQueryableTable {
  /**
   * A single static tag shared by all instances. It labels the profiler frame that execute pushes,
   * and the description, table name and statement type are recorded on that frame.
   */
  private static final ProfilerTag DELETE_PROFILER_TAG = new ProfilerTag("BeforeUpgradeExecuteDelete");

  /**
   * The only table this builder deletes from. getColumnRef compares a column's table to this
   * instance by reference, so an equal-looking but different table object is rejected.
   */
  private final BeforeUpgradeTableInternalImplDoNotUse _table;

  /**
   * Created in the constructor with this builder passed in. All predicate methods add to it.
   * execute asks it whether any predicates exist and has it render them and their bind values into
   * the SQL.
   */
  private final BeforeUpgradeRestriction _restriction;

  /**
   * User-provided profiling SQL / Query description
   */
  private String _descriptionForTheQuery;

  /**
   * True then the SQL will be logged every time the query executes
   */
  private boolean _isLogSQL;

  /**
   * The one message used by every join and leftOuterJoin overload, since a delete here never spans
   * more than one table.
   */
  private static final String ERROR_MESSAGE = "Join not allowed in a delete";

  /**
   * Three states: null means the caller gave no preference, while true or false is an explicit
   * choice set by withParallelDml. Outside an upgrade a null counts as false. During an upgrade
   * the value, null included, is passed to the upgrader context, which makes the decision.
   */
  private Boolean _parallelDml;

  /**
   * Rejects a null table via ArgCheck before anything else. A new builder has no description, SQL
   * logging off and no parallel-DML preference.
   */
  public BeforeUpgradeDeleteBuilder(BeforeUpgradeTableInternalImplDoNotUse table) {
    ArgCheck.nonNull(table, "table");
    _table = table;
    // Assigned after _table so that the restriction receives a builder whose table is already set.
    // The restriction is handed this before the constructor finishes.
    _restriction = new BeforeUpgradeAndRestriction(this);
    _descriptionForTheQuery = null;
    _isLogSQL = false;
    _parallelDml = null;
  }

  @Override
  public IBeforeUpgradeDeleteBuilder withDescription(String descriptionForTheQuery) {
    // A null description is allowed and means execute sets no QueryDescription property on the
    // profiler frame. Returns this for chaining.
    _descriptionForTheQuery = descriptionForTheQuery;
    return this;
  }

  @Override
  public BeforeUpgradeTableInternalImplDoNotUse getTable() {
    // Returns the same table instance given to the constructor; it is never reassigned.
    return _table;
  }

  @Override
  public String getTableAlias() {
    // The alias is simply the table name. This matches execute, which writes the bare table name
    // after DELETE FROM with no separate alias.
    return getTable().getName();
  }

  @Override
  public IBeforeUpgradeDeleteBuilder withParallelDml(boolean useParallelDml) {
    // Autoboxed into the Boolean field, replacing the null "no preference". The last call wins if
    // this is invoked more than once.
    _parallelDml = useParallelDml;
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction getRestriction() {
    // Returns this builder rather than _restriction, so callers go through this class's overloads.
    // That is where column references are checked with ColumnRefUtil before being forwarded.
    return this;
  }

  /**
   * Delete does not support selecting from multiple tables.
   */
  @Override
  public IBeforeUpgradeColumnRefInternal getColumnRef(String columnName) {
    // Resolves the name through the table, then delegates to the column overload so the existence
    // and same-table checks below still apply.
    return getColumnRef(_table.getColumn(columnName));
  }

  /**
   * Delete does not support selecting from multiple tables.
   */
  @Override
  public IBeforeUpgradeColumnRefInternal getColumnRef(IBeforeUpgradeReadOnlyColumn column) {
    // Checked first, so a column that does not exist is reported as missing rather than as
    // belonging to the wrong table.
    if (!column.exists()) {
      throw new IllegalArgumentException("Column " + column.getName() + " is on table " + column.getTable().getName() + " does not exist.");
    }

    // Delete does not allow joins, so a column must come from exactly one table
    if (column.getTable() != _table) {
      // The message names both the column's actual table and this builder's table, to show which
      // one was expected.
      throw new IllegalArgumentException("Column " + column.getName() + " is on table " + column.getTable().getName() + ".  It should be on table " + _table.getName());
    }

    // The column has passed both checks, so it is wrapped as a term bound to this builder as its
    // queryable table.
    return new ColumnQueryableTerm((BeforeUpgradeColumnImpl) column, this);
  }


  @Override
  public IBeforeUpgradeQueryableTable getQueryableTable() {
    // The builder is its own queryable table; no separate table wrapper exists for a delete.
    return this;
  }

  @Override
  public IBeforeUpgradeDeleteBuilder withLogSQL(boolean logSQL) {
    // Stored until execute, which passes it to DefaultPreparedUpdateStatementHandler along with
    // the SQL.
    _isLogSQL = logSQL;
    return this;
  }

  @Override
  public int execute() {
    // Pushed before any SQL is built, so building, running and error wrapping are all profiled.
    // The finally block at the end pops it on every path.
    ProfilerFrame profilerFrame = Profiler.push(DELETE_PROFILER_TAG);
    try {
      // The description is optional. TableName and SQLStatementType are always recorded.
      if (_descriptionForTheQuery != null) {
        profilerFrame.setPropertyValue("QueryDescription", _descriptionForTheQuery);
      }
      profilerFrame.setPropertyValue("TableName", _table.getName());
      // Records the DELETE statement-type code, so profiler output can tell this frame apart from
      // other statement kinds.
      profilerFrame.setPropertyValue("SQLStatementType", SQLStatementType.TC_DELETE.get().getCode());

      StringBuilder stringBuilder = new StringBuilder();
      // Filled by the restriction while it renders the WHERE clause, then handed with the SQL to
      // the statement handler as its bind values.
      final ArrayList<ADTValuePair> adtValuePairList = new ArrayList<ADTValuePair>();
      stringBuilder.append("DELETE FROM ").append(_table.getName());
      // With no predicates the statement has no WHERE clause and removes every row. For example, a
      // builder on table T with no compare calls runs "DELETE FROM T".
      if (_restriction.hasPredicates()) {
        stringBuilder.append(" WHERE ");
        _restriction.appendSQLString(stringBuilder, adtValuePairList, false);
      }
      // The SQL and the bind list are fixed before the transaction starts. The anonymous runnable
      // captures both, which is why they are final.
      final String sql = stringBuilder.toString();
      // A one-element array, because the anonymous class cannot assign a local variable. run
      // writes the count into it and it is read after the transaction completes.
      final int[] rowCount = new int[1];

      // All database work is inside this runnable, so it runs on whatever connection the
      // surrounding transaction makes active.
      BootstrapTransaction transaction = new BootstrapTransaction(new GWRunnable() {
        public void run() throws Exception {
          SetDegreeOfParallelism setDegreeOfParallelism = null;
          AlterSessionParallelDml alterParallelDml = null;
          // Decided once and held in a local, so the finally block below undoes exactly the
          // settings that were applied here, even if the inputs change meanwhile.
          boolean useParallelDml = useParallelDml();
          if (useParallelDml) {
            // Called only when parallel DML is on. The same degree is used both for the table
            // setting and for the session setting.
            int degreeOfParallelism = getDegreeOfParallelism();
            setDegreeOfParallelism = new SetDegreeOfParallelism(degreeOfParallelism, _table.getName());
            // Both settings are applied before the delete, table degree first, then session
            // parallel DML. The second argument passed to these calls is null here.
            setDegreeOfParallelism.executeBeforeQuery(DatabaseDependencies.getDatabase(), null);
            alterParallelDml = new AlterSessionParallelDml(degreeOfParallelism);
            alterParallelDml.executeBeforeQuery(DatabaseDependencies.getDatabase(), null);

          }

          try {
            // Taken inside run, so it is the connection of the transaction that is running this
            // code, whether that is an already open session or a new one.
            ConnectionHandler connection = ConnectionHandlerFactory.getActiveConnection();
            // Runs the prepared DELETE with the collected bind values and stores the number of
            // affected rows for execute to return.
            rowCount[0] = connection.executeUpdate(new DefaultPreparedUpdateStatementHandler(sql, adtValuePairList, _isLogSQL));

            // Only when the table's data-model object is a DBTypeListTable is rekey called on it
            // after the delete, still within the same transaction. Other tables skip this step.
            if (getTable().getDatamodelTable() instanceof DBTypeListTable) {
              ((DBTypeListTable) getTable().getDatamodelTable()).rekey();
            }
          } finally {
            // Runs even if the delete or rekey throws, so the settings made above are always
            // reverted. It checks the same local flag, so nothing is reverted when nothing was
            // set.
            if (useParallelDml) {
              setDegreeOfParallelism.executeAfterQuery(DatabaseDependencies.getDatabase(), null);
              alterParallelDml.executeAfterQuery(DatabaseDependencies.getDatabase(), null);
            }
          }
        }

        // Non-Oracle databases never use parallel DML, whatever the caller asked for. On Oracle
        // during an upgrade the context decides from the caller's preference; otherwise an
        // explicit true enables it and null or false disables it.
        private boolean useParallelDml() {
          if (!DBType.getCurrentType().isOracle()) {
            return false;
          }

          if (Upgrader.isUpgradeInProgress()) {
            return UpgraderContext.getActiveContext().useParallelDml(_parallelDml);
          } else {
            return _parallelDml == null ? false : _parallelDml;
          }
        }

        // Called only after useParallelDml returned true. During an upgrade the degree comes from
        // the upgrader context. Otherwise 0 is returned, for example when a caller enabled
        // parallel DML on Oracle outside an upgrade.
        private int getDegreeOfParallelism() {
          if (Upgrader.isUpgradeInProgress()) {
            return UpgraderContext.getActiveContext().getDegreeOfParallelism();
          } else {
            return 0;
          }
        }
      });

      // Execute the SQL query.
      if (ServerDependencies.getTransactionManager().isSessionOpen()) {
        // If a session is already open, the transaction runs directly in it, and any checked or
        // unchecked Exception is wrapped in TransactionException. Otherwise the transaction
        // manager executes it.
        try {
          transaction.run();
        } catch (Exception e) {
          throw new TransactionException(e);
        }
      } else {
        // Here the transaction manager runs the work itself. Any TransactionException it throws
        // reaches the same catch as one from the branch above.
        ServerDependencies.getTransactionManager().execute(transaction);
      }

      // Read only after the transaction has finished, so it holds the count that executeUpdate
      // returned.
      return rowCount[0];
    } catch (TransactionException e) {
      // TransactionException, whichever branch raised it, is rethrown as an unchecked
      // RuntimeException. Other runtime exceptions pass through unchanged.
      throw new RuntimeException(e);
    } finally {
      // Pops the frame on success and on every exception path, keeping profiler push and pop calls
      // balanced.
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * Forwards to the shared restriction and returns this builder, not the restriction, so later
   * chained calls still pass through this class's checks.
   */
  @Override
  public IBeforeUpgradeRestriction compare(IBeforeUpgradeReadOnlyColumn column, Relop op, Object value) {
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
    // A column reference may belong to a different builder, so it is verified against this builder
    // before it is forwarded. The column, name and function overloads skip this check.
    ColumnRefUtil.verifyColumnRef(column, this, null);
    _restriction.compare(column, op, value);
    return this;
  }

  /**
   * Same pattern as compare with a Relop, but the bounds come from a Range object.
   */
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
    // Range form of the column-reference check: a reference from another builder is stopped here,
    // before it reaches the restriction.
    ColumnRefUtil.verifyColumnRef(column, this, null);
    _restriction.compare(column, range);
    return this;
  }

  /**
   * Both bounds are passed through unchanged. How they are rendered is left to the restriction.
   */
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
    // Column references are checked against this builder first, as in the compare overloads.
    ColumnRefUtil.verifyColumnRef(column, this, null);
    _restriction.between(column, startValue, endValue);
    return this;
  }

  /**
   * The varargs value list is forwarded unchanged. An empty or null array is handled, or not,
   * entirely by the restriction.
   */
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
    ColumnRefUtil.verifyColumnRef(column, this, null);
    _restriction.compareIn(column, values);
    return this;
  }

  /**
   * Collection form of compareIn. The values are passed on exactly as given.
   */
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
    ColumnRefUtil.verifyColumnRef(column, this, null);
    _restriction.compareIn(column, values);
    return this;
  }

  /**
   * Negated membership, with the same overload set and forwarding as compareIn.
   */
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
    ColumnRefUtil.verifyColumnRef(column, this, null);
    _restriction.compareNotIn(column, values);
    return this;
  }

  /**
   * Collection form of compareNotIn, forwarded unchanged.
   */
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
    ColumnRefUtil.verifyColumnRef(column, this, null);
    _restriction.compareNotIn(column, values);
    return this;
  }

  /**
   * The value is forwarded unchanged. How it is matched against the column is left to the
   * restriction.
   */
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
    ColumnRefUtil.verifyColumnRef(column, this, null);
    _restriction.startsWith(column, value);
    return this;
  }

  /**
   * The same forwarding as startsWith, but for the contains match that the restriction renders.
   */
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
    ColumnRefUtil.verifyColumnRef(column, this, null);
    _restriction.contains(column, value);
    return this;
  }

  /**
   * A subselect does not count as a join here: the other query is given to the restriction as a
   * predicate, so the DELETE still names only _table.
   */
  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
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
    // Only the column reference on this side is verified. The query on the other side is passed on
    // as it was given.
    ColumnRefUtil.verifyColumnRef(column, this, null);
    _restriction.subselect(column, op, queryToJoinTo, columnInQuery);
    return this;
  }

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
    ColumnRefUtil.verifyColumnRef(column, this, null);
    _restriction.subselect(column, op, queryToJoinTo, columnInQuery);
    return this;
  }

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
    ColumnRefUtil.verifyColumnRef(column, this, null);
    _restriction.subselect(column, op, queryToJoinTo, functionInQuery);
    return this;
  }

  /**
   * The Relop overloads of subselect compare the left side with the subquery's column using an
   * operator instead of an InOperation. The forwarding is the same.
   */
  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop op, IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery) {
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
    ColumnRefUtil.verifyColumnRef(column, this, null);
    _restriction.subselect(column, op, queryToJoinTo, columnInQuery);
    return this;
  }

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
    ColumnRefUtil.verifyColumnRef(column, this, null);
    _restriction.subselect(column, op, queryToJoinTo, columnInQuery);
    return this;
  }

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
    // The final subselect overload, with the same column-reference check as the others.
    ColumnRefUtil.verifyColumnRef(column, this, null);
    _restriction.subselect(column, op, queryToJoinTo, functionInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction and(IBeforeUpgradeBooleanExpression exp) {
    // Adds the expression to the shared restriction and returns this builder, as every predicate
    // method does.
    _restriction.and(exp);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction or(IBeforeUpgradeBooleanExpression exp) {
    // Forwarded like and. How the expression is grouped with existing predicates is decided by the
    // restriction.
    _restriction.or(exp);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction not(IBeforeUpgradeBooleanExpression exp) {
    // Forwarded unchanged to the restriction, like and and or.
    _restriction.not(exp);
    return this;
  }

  @Override
  public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable) {
    // Every join overload throws this IllegalStateException, whether the other side is a table or
    // a select builder, because the DELETE is built against _table alone.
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

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable) {
    // leftOuterJoin is refused in the same way, with the same shared message, for all of its
    // overloads.
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, String columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, String columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, String columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, IBeforeUpgradeReadOnlyColumn columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery, String columnInOtherTable) {
    throw new IllegalStateException(ERROR_MESSAGE);
  }
}
