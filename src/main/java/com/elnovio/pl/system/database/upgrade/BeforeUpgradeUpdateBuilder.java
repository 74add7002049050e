/*
 * Builds and runs one SQL UPDATE against a single table from the before-upgrade API. Column
 * assignments from set and increment go into the inherited _mappedValues map. Every WHERE
 * predicate and join is passed on to an inner BeforeUpgradeSelectBuilder over the same table, and
 * the restriction methods return this builder so calls chain. execute() turns the map and
 * restrictions into SQL text plus a list of values: a plain UPDATE when no joins were added,
 * otherwise a database-specific update join. It then runs that statement in the open session or a
 * new transaction, wrapping it in Oracle parallel DML when that is chosen. Oracle hint flags set
 * here are combined with the active UpgraderContext, and left outer joins and joins to derived
 * tables are rejected.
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
import com.elnovio.pl.system.database.spatial.SpatialPointUpdateData;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.transaction.ActiveUserTransaction;
import com.elnovio.pl.system.transaction.ConnectionHandler;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.api.database.InOperation;
import gw.api.database.Range;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeBooleanExpression;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeJoinableRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.datatype.JdbcType;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.util.ArgCheck;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Acts as its own restriction and queryable table, so a caller can add predicates and joins
 * directly on the update builder before calling execute().
 */
class BeforeUpgradeUpdateBuilder extends BeforeUpgradeDMLBuilderWithMapBase implements IBeforeUpgradeUpdateBuilder
{
  /**
   * Holds every predicate and join added through this builder; generateSQL reads its joins to pick
   * the SQL form and its restriction to write the WHERE clause.
   */
  private final BeforeUpgradeSelectBuilder _select;
  /**
   * Left false unless withUseBindVariables is called; passed to every value and predicate append,
   * together with the shared ADTValuePair list.
   */
  private boolean _useBindVariables;
  private boolean _useMergeHint;
  /**
   * Left false unless withOrderedHintOnOracle is called; the active UpgraderContext can still turn
   * the hint on through isOrderedHintSetOrConfigured.
   */
  private boolean _orderedHint;
  /**
   * Joined tables named for the USE_NL hint; because it is a HashSet, naming the same table twice
   * keeps one entry.
   */
  private final Set<IBeforeUpgradeQueryableTable> _useNlHint;

  protected BeforeUpgradeUpdateBuilder(BeforeUpgradeTableInternalImplDoNotUse table)
  {
    super(table);
    // The inner select is built over the same table with the table name given for both name
    // arguments, which matches getTableAlias returning the plain table name.
    _select = new BeforeUpgradeSelectBuilder(table, table.getName(), table.getName());
    _useMergeHint = false;
    _useNlHint = new HashSet<IBeforeUpgradeQueryableTable>();
    // null records that withParallelDml was never called, which useParallelDml inside execute()
    // handles differently from an explicit false.
    _parallelDml = null;
  }

  @Override
  public String getTableAlias()
  {
    return _table.getName(); // ie. same as table name
  }

  @Override
  public IBeforeUpgradeColumnRefInternal getColumnRef(String columnName)
  {
    // Column references come from the inner select, so they carry the same alias as the predicates
    // written into the WHERE clause.
    return _select.getColumnRef(columnName);
  }

  @Override
  public IBeforeUpgradeColumnRefInternal getColumnRef(IBeforeUpgradeReadOnlyColumn column)
  {
    return _select.getColumnRef(column);
  }


  @Override
  public IBeforeUpgradeUpdateBuilder set(IBeforeUpgradeColumn column, Object value)
  {
    // A query passed as a plain value is rejected because a subquery needs a chosen select column;
    // the three-argument set wraps both in SubQueryData.
    if (value instanceof IBeforeUpgradeQueryableTable)
    {
      throw new IllegalArgumentException("Please use the 3-parameter form of set() when using a query.");
    }
    // Stores the column and value pair in the inherited map that the SQL generators later walk in
    // iteration order.
    mapColumnBase(column, value);
    return this;
  }

  @Override
  public IBeforeUpgradeUpdateBuilder set(String column, Object value)
  {
    // Resolves the name through the table being updated, so only columns of that table can be
    // targets.
    return set(_table.getColumn(column), value);
  }

  @Override
  public IBeforeUpgradeUpdateBuilder set(IBeforeUpgradeColumn columnInThisTable,
                                       IBeforeUpgradeQueryableTable subQuery,
                                       Object selectColumn)
  {
    // Both the subquery and its select column must be non-null before the cast and conversion
    // below.
    ArgCheck.nonNull(subQuery, "subQuery");
    ArgCheck.nonNull(selectColumn, "selectColumn");

    // The cast throws ClassCastException for any IBeforeUpgradeQueryableTable that is not a
    // BeforeUpgradeSelectBuilder, including this update builder itself.
    final BeforeUpgradeSelectBuilder subQueryAsSelectBuilder = (BeforeUpgradeSelectBuilder) subQuery;
    // Turns the column name, column or function into a right-hand term that belongs to the
    // subquery, so it is resolved against the subquery's tables.
    final IQueryableTermRHS selectColumnRHS = BeforeUpgradeSelectBuilder.convertColumnToQueryableTermRHS(subQueryAsSelectBuilder, selectColumn);
    
    set(columnInThisTable, new SubQueryData(subQueryAsSelectBuilder, selectColumnRHS));
    return this;
  }

  @Override
  public IBeforeUpgradeUpdateBuilder set(String columnInThisTable,
                                       IBeforeUpgradeQueryableTable subQuery,
                                       Object selectColumn)
  {
    return set(_table.getColumn(columnInThisTable), subQuery, selectColumn);
  }

  @Override
  public IBeforeUpgradeUpdateBuilder increment(IBeforeUpgradeColumn column, int increment)
  {
    // IncrementData makes appendRHS render the old value plus the amount; for example increment(X,
    // 2) becomes "X = X + 2" with the 2 typed as INTEGER.
    mapColumnBase(column, new IncrementData(increment));
    return this;
  }

  @Override
  public IBeforeUpgradeUpdateBuilder increment(String column, int increment)
  {
    return increment(_table.getColumn(column), increment);
  }

  @Override
  public IBeforeUpgradeUpdateBuilder incrementDate(IBeforeUpgradeColumn column, int increment)
  {
    // Stores a database function as an ordinary value rather than IncrementData, so the SQL comes
    // from the date function; a negative count is passed through unchanged.
    return this.set(column, BeforeUpgradeDBFunction.AddDaysToDate(increment, column));
  }

  @Override
  public IBeforeUpgradeUpdateBuilder incrementDate(String column, int increment)
  {
    // The string column name goes to AddDaysToDate as it is, and set(String, Object) resolves the
    // target column from this table.
    return this.set(column, BeforeUpgradeDBFunction.AddDaysToDate(increment, column));
  }

  @Override
  public Set<String> getMappedTargetColumns()
  {
    // Collects only the names, so two mapped references that share a column name give one entry.
    Set<String> columns = new HashSet<String>(_mappedValues.size());

    for(IBeforeUpgradeColumnRefInternal key : _mappedValues.keySet())
    {
      columns.add(key.getColumnName());
    }

    // Returns a read-only snapshot; columns set after this call do not appear in the returned set.
    return Collections.unmodifiableSet(columns);
  }


  @Override
  public IBeforeUpgradeJoinableRestriction getRestriction()
  {
    // The builder itself implements the restriction methods by passing them to _select, so it
    // returns itself here.
    return this;
  }

  BeforeUpgradeSelectBuilder getRestrictionInternal()
  {
    // Gives package code direct access to the inner select that holds the joins and predicates.
    return _select;
  }

  @Override
  public IBeforeUpgradeQueryableTable getQueryableTable()
  {
    return this;
  }


  // implement IBeforeUpgradeUpdateBuilder
  @Override
  public int execute()
  {
    // A one-element array lets the anonymous transaction below write the row count, since a
    // captured local must be effectively final.
    final int[] rowCount = new int[1];

    // The frame is pushed before any work and popped in the finally at the end, so it is removed
    // even when the update throws.
    final ProfilerFrame profilerFrame = Profiler.push(UPDATE_PROFILER_TAG);
    try
    {
      // The description is recorded only when withDescription was given a non-null value.
      if (_descriptionForTheQuery != null)
      {
        profilerFrame.setPropertyValue("QueryDescription", _descriptionForTheQuery);
      }

      // record the table name and statement type in the active profiler frame
      profilerFrame.setPropertyValue("TableName", _table.getName());
      profilerFrame.setPropertyValue("SQLStatementType", SQLStatementType.TC_UPDATE.get().getCode());

      // All database work happens inside run(), so the same code serves both the open-session path
      // and the transaction-manager path chosen below.
      final ActiveUserTransaction transaction = new ActiveUserTransaction()
      {
        @Override
        public void run() throws Exception
        {
          // cleanupAfterExecute is only reached through the try further down, so a failure in this
          // call, in SQL generation or in the parallel setup skips it.
          prepareToExecute();
          // generateSQL fills this list in the same order it writes the SQL text, so the values
          // line up with the statement for the prepared update handler.
          final ArrayList<ADTValuePair> list = new ArrayList<ADTValuePair>();
          final String sql = generateSQL(list);
          
          SetDegreeOfParallelism setDegreeOfParallelism = null;
          AlterSessionParallelDml alterParallelDml = null;

          // Decided once and reused in the finally, so the after-query steps run exactly when the
          // before-query steps ran.
          final boolean useParallelDml = this.useParallelDml();
          if (useParallelDml)
          {
            final int degreeOfParallelism = this.getDegreeOfParallelism();
            // Sets the degree on the target table first, then alters the session below; both use
            // the same degree value.
            setDegreeOfParallelism = new SetDegreeOfParallelism(degreeOfParallelism, getTableName());
            setDegreeOfParallelism.executeBeforeQuery(DatabaseDependencies.getDatabase(), null);
            
            alterParallelDml = new AlterSessionParallelDml(degreeOfParallelism);
            alterParallelDml.executeBeforeQuery(DatabaseDependencies.getDatabase(), null);
          }

          try
          {
            // Uses the connection of the active transaction, so the update commits or rolls back
            // with it.
            final ConnectionHandler connection = ConnectionHandlerFactory.getActiveConnection();
            // The handler executes the generated SQL with the collected values, and its returned
            // count becomes execute()'s result.
            rowCount[0] = connection.executeUpdate(new DefaultPreparedUpdateStatementHandler(sql, list, _isLogSQL));

            // Only while an upgrade is in progress and only when the target table is a
            // DBTypeListTable, rekey is called after the update succeeds.
            if (Upgrader.isUpgradeInProgress() && getTable().getDatamodelTable() instanceof DBTypeListTable)
            {
              ((DBTypeListTable) getTable().getDatamodelTable()).rekey();
            }
          }
          finally {
            // Cleanup runs before the parallel settings are reverted, and both happen whether or
            // not the update threw.
            cleanupAfterExecute();
            
            // When useParallelDml is true both objects were created above, so neither is null
            // here.
            if (useParallelDml) {
              setDegreeOfParallelism.executeAfterQuery(DatabaseDependencies.getDatabase(), null);
              alterParallelDml.executeAfterQuery(DatabaseDependencies.getDatabase(), null);
            }
          }
        }
        
        // Non-Oracle gives false. During an upgrade the UpgraderContext decides, given the
        // explicit setting or null. Otherwise the explicit setting is used, or false if none was
        // made.
        private boolean useParallelDml()
        {
          if (!DBType.getCurrentType().isOracle())
          {
            // parallel DML only applies to Oracle
            return false;
          }
          else if (Upgrader.isUpgradeInProgress())
          {
            // let the upgrader context decide, passing the explicit setting (may be null)
            return UpgraderContext.getActiveContext().useParallelDml(_parallelDml);
          }
          else
          {
            // no UpgraderContext to worry about -- just default to False if
            // _parallelDml hasn't been initialized:
            return (_parallelDml != null) ? _parallelDml.booleanValue() : false;
          }
        }
        
        // The degree comes from the active UpgraderContext only during an upgrade; outside an
        // upgrade this returns 0.
        private int getDegreeOfParallelism()
        {
          if (Upgrader.isUpgradeInProgress())
          { 
            return UpgraderContext.getActiveContext().getDegreeOfParallelism();
          }
          else 
          {
            // Not in an upgrade.  This value isn't used if useParallelDml()
            // is false.
            return 0;
          }
        }
      };

      // When a session is already open the transaction runs directly in it, and any exception is
      // wrapped in TransactionException; otherwise the transaction manager runs it.
      if (ServerDependencies.getTransactionManager().isSessionOpen())
      {
        try
        {
          transaction.run();
        }
        catch (Exception e)
        {
          throw new TransactionException(e);
        }
      }
      else
      {
        ServerDependencies.getTransactionManager().execute(transaction);
      }
    }
    catch (TransactionException e)
    {
      // Callers never see the checked TransactionException; it is rethrown wrapped in a
      // RuntimeException.
      throw new RuntimeException(e);
    }
    finally
    {
      Profiler.pop(profilerFrame);
    }

    // Reached only when the update completed, so this is the count stored by executeUpdate.
    return rowCount[0];
  }

  private String generateSQL(ArrayList<ADTValuePair> list)
  {
    // Any join recorded on the inner select switches generation to the database-specific update
    // join.
    if(_select._joins.isEmpty())
    {
      // no joins: a standard SQL-92 update; otherwise a database-specific update join is generated
      return generateSQLForStandardUpdate(list);
    }

    return generateSQLForUpdateJoin(list);
  }

  private String generateSQLForStandardUpdate(ArrayList<ADTValuePair> list)
  {
    // 20 is only the starting capacity; the builder grows as SET pairs and predicates are
    // appended.
    StringBuilder sqlText = new StringBuilder(20);
    sqlText.append("UPDATE ").append(getTableName()).append(" SET ");

    //  append SET X = Y pairs
    boolean first = true;
    // The order of SET pairs follows the map's iteration order, and the values in the list follow
    // the same order.
    for (Map.Entry<IBeforeUpgradeColumnRefInternal, Object> entry : _mappedValues.entrySet())
    {
      if (first)
      {
        first = false;
      }
      else
      {
        sqlText.append(", ");
      }

      IBeforeUpgradeColumnRefInternal targetColumn = entry.getKey();
      Object value = entry.getValue();
      // Each pair becomes "name = value"; for example set(A, 5) plus increment(B, 1) gives "UPDATE
      // T SET A = <5>, B = B + <1>", subject to map order.
      sqlText.append(targetColumn.getColumnName()).append(" = ");
      // appendRHS writes the value and adds any values it needs to the list at this same position
      // in the text.
      appendRHS(sqlText, list, targetColumn, value);
    }

    // WHERE condition
    if (_select.getRestrictionInternal().hasPredicates())
    {
      // Without predicates no WHERE clause is written, so the statement updates every row of the
      // table.
      sqlText.append(" WHERE ");
      _select.getRestrictionInternal().appendSQLString(sqlText, list, _useBindVariables);
    }

    return sqlText.toString();
  }

  private String generateSQLForUpdateJoin(ArrayList<ADTValuePair> list)
  {
    // Oracle, SQL Server, H2 and DB2 each get their own update-join generator; any other type
    // fails with IllegalStateException.
    DBType dbType = DBType.getCurrentType();
    final IUpdateJoinGenerator joinGenerator;

    if(dbType.isOracle())
    {
      joinGenerator = new UpdateBuilderJoinGeneratorOracle();
    }
    else if (dbType.isSQLServer())
    {
      joinGenerator = new UpdateBuilderJoinGeneratorMicrosoft();
    }
    else if (dbType.isH2())
    {
      joinGenerator = new UpdateBuilderJoinGeneratorH2();
    }
    else if (dbType.isDB2())
    {
      joinGenerator = new UpdateBuilderJoinGeneratorDB2();
    }
    else
    {
      throw new IllegalStateException("Unknown database type: " + dbType);
    }

    // The generator gets the mapped values, this builder (for its restriction and hint settings)
    // and the shared value list it must fill.
    return joinGenerator.generateSQL(_mappedValues, this, list);
  }

  /**
   * Checks the value's kind in a fixed order: increment, subquery, column reference, spatial
   * point, and anything else as a literal typed by the target column.
   */
  void appendRHS(StringBuilder stringBuilder, ArrayList<ADTValuePair> list, IBeforeUpgradeColumnRefInternal targetColumn, Object value)
  {
    if(value instanceof IncrementData)
    {
      // The target column is written again on the right so the new value is the stored value plus
      // the increment.
      targetColumn.appendSQLString(stringBuilder, list, _useBindVariables);
      stringBuilder.append(" + ");
      // The increment is always typed as INTEGER, whatever the target column's own type.
      TermSQLStringUtil.appendQueryString(stringBuilder, ((IncrementData) value)._increment, JdbcType.INTEGER, list, _useBindVariables);
    }
    else if(value instanceof SubQueryData)
    {
      SubQueryData queryData = (SubQueryData) value;
      stringBuilder.append("(");
      // The subquery writes its SELECT of the chosen column into the same text and list, and the
      // parentheses make it one scalar value.
      queryData._subQuery.appendSQLStringForSELECT(stringBuilder, list, queryData._selectColumn);
      stringBuilder.append(")");
    }
    else if (value instanceof IBeforeUpgradeColumnRefInternal)
    {
      IBeforeUpgradeColumnRefInternal columnSource = (IBeforeUpgradeColumnRefInternal) value;
      // A column source is written with no value list or bind setting, so copying another column
      // adds nothing to the list.
      columnSource.appendSQLString(stringBuilder);
    }
    else if (value instanceof SpatialPointUpdateData)
    {
      SpatialPointUpdateData data = (SpatialPointUpdateData) value;
      // Spatial points are built from two existing columns, longitude then latitude, using the
      // current database's own SQL.
      DatabaseDependencies.getDatabase().getDBSupport().appendSpatialPointCreation(stringBuilder,
          data.getLongitudeColumn(), data.getLatitudeColumn());
    }
    else
    {
      // Every remaining value, including database functions, is written through TermSQLStringUtil
      // using the target column's JDBC type.
      TermSQLStringUtil.appendQueryString(stringBuilder, value, targetColumn.getJdbcType(), list, _useBindVariables);
    }
  }

  @Override
  public IBeforeUpgradeUpdateBuilder withDescription(String descriptionForTheQuery)
  {
    _descriptionForTheQuery = descriptionForTheQuery;

    return this;
  }

  @Override
  public IBeforeUpgradeUpdateBuilder withLogSQL(boolean logSQL)
  {
    _isLogSQL = logSQL;
    return this;
  }

  @Override
  public IBeforeUpgradeUpdateBuilder withUseBindVariables(boolean useBindVariables)
  {
    _useBindVariables = useBindVariables;
    return this;
  }

  @Override
  public IBeforeUpgradeUpdateBuilder withUseMergeHintOnOracle(boolean useHint)
  {
    _useMergeHint = useHint;
    return this;
  }

  /**
   * include the MERGE hint on the Oracle DBMS
   *
   * @return true if the update join is to use an MERGE hint
   */
  final boolean isUseMergeHintSetOrConfigured()
  {
    // If the flag is set the context is not consulted; otherwise the active UpgraderContext's
    // configuration decides.
    return _useMergeHint || UpgraderContext.getActiveContext().isUpdateJoinUseMergeHintConfigured();
  }

  @Override
  public IBeforeUpgradeUpdateBuilder withOrderedHintOnOracle(boolean useHint)
  {
    _orderedHint = useHint;
    return this;
  }

  /**
   * Include the ORDERED hint on the Oracle DBMS
   *
   * @return true if the update join is to use an ORDERED hint
   */
  final boolean isOrderedHintSetOrConfigured()
  {
    // If the flag is set the context is not consulted; otherwise the active UpgraderContext's
    // configuration decides.
    return _orderedHint || UpgraderContext.getActiveContext().isUpdateJoinOrderedHintConfigured();
  }

  @Override
  public IBeforeUpgradeUpdateBuilder withUseNlHintOnOracle(IBeforeUpgradeQueryableTable table)
  {
    // duplicates not allowed
    _useNlHint.add(table);
    return this;
  }

  // null means parallel DML was not set explicitly
  private Boolean _parallelDml;

  @Override
  public IBeforeUpgradeUpdateBuilder withParallelDml(boolean useParallelDml)
  {
    // The boolean is boxed into the field; once set it can be changed between true and false but
    // never goes back to null.
    _parallelDml = useParallelDml;
    return this;
  }

  /**
   * include the USE_NL hint on the Oracle DBMS
   * @return true if the update join is to use an USE_NL hint
   */
  final boolean isUseNlHintSetOrConfigured()
  {
    // True when any table was named or the context configures the hint; the per-table overload
    // below checks only the tables named here.
    return !_useNlHint.isEmpty() || UpgraderContext.getActiveContext().isUpdateJoinUseNlHintConfigured();
  }

  final boolean isUseNlHintSetOrConfigured(IBeforeUpgradeQueryableTable table)
  {
    // Looks only at tables passed to withUseNlHintOnOracle and ignores the UpgraderContext
    // setting.
    return _useNlHint.contains(table);
  }

  @Override
  public IBeforeUpgradeRestriction compare(IBeforeUpgradeReadOnlyColumn column, Relop op, Object value)
  {
    // Each restriction method passes its arguments to the inner select and returns this builder,
    // so chained predicates all end up in the update's WHERE clause.
    _select.compare(column, op, value);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compare(String column, Relop op, Object value)
  {
    _select.compare(column, op, value);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compare(IBeforeUpgradeDBFunction function, Relop op, Object value)
  {
    _select.compare(function, op, value);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compare(IBeforeUpgradeColumnRef column, Relop op, Object value)
  {
    _select.compare(column, op, value);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compare(IBeforeUpgradeReadOnlyColumn column, Range range)
  {
    _select.compare(column, range);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compare(String column, Range range)
  {
    _select.compare(column, range);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compare(IBeforeUpgradeDBFunction function, Range range)
  {
    _select.compare(function, range);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compare(IBeforeUpgradeColumnRef column, Range range)
  {
    _select.compare(column, range);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction between(IBeforeUpgradeReadOnlyColumn column, Object startValue, Object endValue)
  {
    _select.between(column, startValue, endValue);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction between(String column, Object startValue, Object endValue)
  {
    _select.between(column, startValue, endValue);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction between(IBeforeUpgradeDBFunction function, Object startValue, Object endValue)
  {
    _select.between(function, startValue, endValue);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction between(IBeforeUpgradeColumnRef column, Object startValue, Object endValue)
  {
    _select.between(column, startValue, endValue);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeReadOnlyColumn column, Object... values)
  {
    _select.compareIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareIn(String column, Object... values)
  {
    _select.compareIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeColumnRef column, Object... values)
  {
    _select.compareIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeReadOnlyColumn column, Collection<?> values)
  {
    _select.compareIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareIn(String column, Collection<?> values)
  {
    _select.compareIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareIn(IBeforeUpgradeColumnRef column, Collection<?> values)
  {
    _select.compareIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeReadOnlyColumn column, Object... values)
  {
    _select.compareNotIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareNotIn(String column, Object... values)
  {
    _select.compareNotIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeColumnRef column, Object... values)
  {
    _select.compareNotIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeReadOnlyColumn column, Collection<?> values)
  {
    _select.compareNotIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareNotIn(String column, Collection<?> values)
  {
    _select.compareNotIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction compareNotIn(IBeforeUpgradeColumnRef column, Collection<?> values)
  {
    _select.compareNotIn(column, values);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction startsWith(IBeforeUpgradeReadOnlyColumn column, String value)
  {
    _select.startsWith(column, value);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction startsWith(String column, String value)
  {
    _select.startsWith(column, value);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction startsWith(IBeforeUpgradeColumnRef column, String value)
  {
    _select.startsWith(column, value);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction contains(IBeforeUpgradeReadOnlyColumn column, String value)
  {
    _select.contains(column, value);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction contains(String column, String value)
  {
    _select.contains(column, value);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction contains(IBeforeUpgradeColumnRef column, String value)
  {
    _select.contains(column, value);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery)
  {
    _select.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(String columnInThisTable, InOperation op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery)
  {
    _select.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction columnInThisTable, InOperation op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery)
  {
    _select.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, InOperation op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery)
  {
    _select.subselect(column, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery)
  {
    _select.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(String columnInThisTable, InOperation op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery)
  {
    _select.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction columnInThisTable, InOperation op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery)
  {
    _select.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, InOperation op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery)
  {
    _select.subselect(column, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, InOperation op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery)
  {
    _select.subselect(columnInThisTable, op, queryToJoinTo, functionInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(String columnInThisTable, InOperation op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery)
  {
    _select.subselect(columnInThisTable, op, queryToJoinTo, functionInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, InOperation op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery)
  {
    _select.subselect(functionInThisTable, op, queryToJoinTo, functionInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, InOperation op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery)
  {
    _select.subselect(column, op, queryToJoinTo, functionInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery)
  {
    _select.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(String columnInThisTable, Relop op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery)
  {
    _select.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, Relop op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery)
  {
    _select.subselect(functionInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, Relop op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeReadOnlyColumn columnInQuery)
  {
    _select.subselect(column, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery)
  {
    _select.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(String columnInThisTable, Relop op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery)
  {
    _select.subselect(columnInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, Relop op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery)
  {
    _select.subselect(functionInThisTable, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, Relop op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, String columnInQuery)
  {
    _select.subselect(column, op, queryToJoinTo, columnInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeReadOnlyColumn columnInThisTable, Relop op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery)
  {
    _select.subselect(columnInThisTable, op, queryToJoinTo, functionInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(String columnInThisTable, Relop op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery)
  {
    _select.subselect(columnInThisTable, op, queryToJoinTo, functionInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeDBFunction functionInThisTable, Relop op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery)
  {
    _select.subselect(functionInThisTable, op, queryToJoinTo, functionInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction subselect(IBeforeUpgradeColumnRef column, Relop op,
                                           IBeforeUpgradeQueryableTable queryToJoinTo, IBeforeUpgradeDBFunction functionInQuery)
  {
    _select.subselect(column, op, queryToJoinTo, functionInQuery);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction and(IBeforeUpgradeBooleanExpression exp)
  {
    // and, or and not pass straight through to the inner select in the same way as the
    // comparisons.
    _select.and(exp);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction or(IBeforeUpgradeBooleanExpression exp)
  {
    _select.or(exp);
    return this;
  }

  @Override
  public IBeforeUpgradeRestriction not(IBeforeUpgradeBooleanExpression exp)
  {
    _select.not(exp);
    return this;
  }


  // implement IBeforeUpgradeQueryableTable
  @Override
  public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable)
  {
    // With no column named, the join targets the other table's "ID" column through the string
    // overload.
    return join(columnInThisTable, otherTable, "ID");
  }
  @Override
  public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable)
  {
    return join(getTable().getColumn(columnInThisTable), otherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable,
                                         IBeforeUpgradeReadOnlyColumn columnInOtherTable)
  {
    // Returns whatever the inner select's join returns, not this builder, and the recorded join
    // makes generateSQL use the update-join form.
    return _select.join(columnInThisTable, otherTable, columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable, String columnInOtherTable)
  {
    return join(columnInThisTable, otherTable, otherTable.getColumn(columnInOtherTable));
  }

  @Override
  public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable,
                                         IBeforeUpgradeReadOnlyColumn columnInOtherTable)
  {
    return join(getTable().getColumn(columnInThisTable), otherTable, columnInOtherTable);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable,
                                         String columnInOtherTable)
  {
    return join(getTable().getColumn(columnInThisTable), otherTable, otherTable.getColumn(columnInOtherTable));
  }

  @Override
  public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery,
                                         IBeforeUpgradeReadOnlyColumn columnInOtherTable)
  {
    // Every overload that joins to an IBeforeUpgradeSelectBuilder throws instead of joining.
    throw new IllegalStateException(ERROR_MESSAGE_JOIN_TO_DERIVED_TABLE);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(IBeforeUpgradeReadOnlyColumn columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery,
                                         String columnInOtherTable)
  {
    throw new IllegalStateException(ERROR_MESSAGE_JOIN_TO_DERIVED_TABLE);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery,
                                         IBeforeUpgradeReadOnlyColumn columnInOtherTable)
  {
    throw new IllegalStateException(ERROR_MESSAGE_JOIN_TO_DERIVED_TABLE);
  }

  @Override
  public IBeforeUpgradeQueryableTable join(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery,
                                         String columnInOtherTable)
  {
    throw new IllegalStateException(ERROR_MESSAGE_JOIN_TO_DERIVED_TABLE);
  }

  /**
   * Shared messages for the rejected join kinds below and above.
   */
  private static final String ERROR_MESSAGE_JOIN_TO_DERIVED_TABLE = "Cannot do a join to a derived table in an update join";
  private static final String ERROR_MESSAGE_LEFT_OUTER_JOIN = "Cannot do a left outer join in an update join";


  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable,
                                                  IBeforeUpgradeReadOnlyTable otherTable)
  {
    // Every leftOuterJoin overload throws, whether the other side is a table or a query.
    throw new IllegalStateException(ERROR_MESSAGE_LEFT_OUTER_JOIN);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable)
  {
    throw new IllegalStateException(ERROR_MESSAGE_LEFT_OUTER_JOIN);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable,
                                                  IBeforeUpgradeReadOnlyTable otherTable,
                                                  IBeforeUpgradeReadOnlyColumn columnInOtherTable)
  {
    throw new IllegalStateException(ERROR_MESSAGE_LEFT_OUTER_JOIN);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable,
                                                  IBeforeUpgradeReadOnlyTable otherTable, String columnInOtherTable)
  {
    throw new IllegalStateException(ERROR_MESSAGE_LEFT_OUTER_JOIN);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable,
                                                  IBeforeUpgradeReadOnlyColumn columnInOtherTable)
  {
    throw new IllegalStateException(ERROR_MESSAGE_LEFT_OUTER_JOIN);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeReadOnlyTable otherTable,
                                                  String columnInOtherTable)
  {
    throw new IllegalStateException(ERROR_MESSAGE_LEFT_OUTER_JOIN);
  }


  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable,
                                                  IBeforeUpgradeSelectBuilder otherQuery,
                                                  IBeforeUpgradeReadOnlyColumn columnInOtherTable)
  {
    throw new IllegalStateException(ERROR_MESSAGE_LEFT_OUTER_JOIN);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(IBeforeUpgradeReadOnlyColumn columnInThisTable,
                                                  IBeforeUpgradeSelectBuilder otherQuery, String columnInOtherTable)
  {
    throw new IllegalStateException(ERROR_MESSAGE_LEFT_OUTER_JOIN);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery,
                                                  IBeforeUpgradeReadOnlyColumn columnInOtherTable)
  {
    throw new IllegalStateException(ERROR_MESSAGE_LEFT_OUTER_JOIN);
  }

  @Override
  public IBeforeUpgradeQueryableTable leftOuterJoin(String columnInThisTable, IBeforeUpgradeSelectBuilder otherQuery,
                                                  String columnInOtherTable)
  {
    throw new IllegalStateException(ERROR_MESSAGE_LEFT_OUTER_JOIN);
  }

  /**
   * class used internally to indicate to the builder code that a column is to be set
   * to the old value incremented.
   */
  static class IncrementData
  {
    /**
     * The signed amount added to the stored value; appendRHS writes it as an INTEGER term.
     */
    public final int _increment;

    /**
     * Private, but still reachable from the enclosing builder, which is the only code shown
     * creating instances.
     */
    private IncrementData(int increment)
    {
      _increment = increment;
    }
  }
}
