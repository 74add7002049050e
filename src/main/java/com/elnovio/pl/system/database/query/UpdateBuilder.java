/*
 * Builds one UPDATE statement for the backing query's entity table, runs it and returns the
 * affected row count. Callers record target columns through set and increment, which reach
 * mapColumnInternal and are stored in the inherited _mappedValues map as literals, IDs, column
 * references, function columns, increments or sub-queries. execute then adds default version and
 * audit columns and renders the SET clause from that map. It appends the where clause generated
 * from a clone of the backing query and binds values from getValues. SET rendering and getValues
 * walk the same map, so their orders must stay aligned, and where-clause values always come last.
 */
package com.elnovio.pl.system.database.query;

import com.elnovio.commons.system.database.ConstantFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.impl.DBColumnData;
import com.elnovio.pl.system.database.impl.FunctionSelectColumn;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.SQLFunctionColumn;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.impl.QueryExecuterImpl;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.database.query2.impl.ColumnRefInternal;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.transaction.ActiveUserTransaction;
import com.elnovio.pl.system.transaction.ConnectionHandler;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.api.database.ColumnRef;
import gw.api.database.DBFunction;
import gw.api.database.ISimpleQueryBuilder;
import gw.api.database.IUpdateBuilder;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Versionable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Builds and runs an UPDATE statement of the form
 * <code>UPDATE &lt;table&gt; SET &lt;column&gt; = &lt;value&gt;, ... WHERE &lt;backing query's where clause&gt;</code>.
 */
public class UpdateBuilder extends DMLBuilderWithMapBase<Object> implements IUpdateBuilder {
  /**
   * Tags the profiler frame that is opened around each execute call.
   */
  private static final ProfilerTag UPDATE_PROFILER_TAG = new ProfilerTag("ExecuteUpdateUsingBuilder");

  private final Query _backingQuery;
  /**
   * True by default; when true, execute registers addBundleCallbackToEvictFromGlobalCache for the
   * backing query before it builds any SQL.
   */
  private boolean _evictFromGlobalCache;
  /**
   * Optional; it is copied into the profiler frame as QueryDescription only when it is not null.
   */
  private String _descriptionForTheQuery;
  /**
   * Next suffix for sub-query root names; it starts at 1, so the first sub-query becomes qRoot1
   * and the second qRoot2.
   */
  private int _subQueryIndex;

  public UpdateBuilder(final IEntityType entityType) {
    this(Queries.createQuery(entityType));
  }

  public UpdateBuilder(final Query query) {
    super(false);
    _backingQuery = query;

    // Roots the backing query at the target's table name, which is the same name execute writes
    // after UPDATE, so the where clause taken from it refers to that table.
    _backingQuery.getRawQuery().setRootName(TableMetadata.getTableName(_backingQuery.getEntityType()));
    _evictFromGlobalCache = true;
    _descriptionForTheQuery = null;
    _subQueryIndex = 1;
  }

  protected IEntityType getTargetType() {
    return _backingQuery.getEntityType();
  }

  public IUpdateBuilder set(final IEntityPropertyInfo column, final Object value) {
    mapColumnBase(column, value);
    return this;
  }

  public IUpdateBuilder set(final IEntityPropertyInfo columnInThisTable, final Query subQuery, final Object selectColumn) {
    final ColumnRefInternal columnRef = convertSourceToColumnRef(subQuery, selectColumn);
    // A null reference means selectColumn cannot be used in subQuery, so the call fails before
    // anything is renamed or mapped.
    if (columnRef == null) {
      throw new IllegalArgumentException("Cannot use given selectColumn " + selectColumn + " in sub query " + subQuery.toString());
    }
    // Give a unique name to the root box of the sub-query.
    subQuery.getRawQuery().setRootName("qRoot" + _subQueryIndex++);

    set(columnInThisTable, new SubQueryData(subQuery, (DBColumnData) columnRef.getQueryRef()));
    return this;
  }

  @Override
  protected void checkTargetBeforeMap(IEntityPropertyInfo column) {
    super.checkTargetBeforeMap(column);
    // Rejects the ID, version and creation audit columns. The version column can still change, but
    // only through the automatic increment in setupDefaultBehavior, which calls mapColumnInternal
    // directly.
    if (column.equals(KeyableBean.ID_DYNPROP.get(getTargetType()))
        || column.equals(Versionable.BEANVERSION_DYNPROP.get(getTargetType()))
        || column.equals(Editable.CREATETIME_DYNPROP.get(getTargetType()))
        || column.equals(Editable.CREATEUSER_DYNPROP.get(getTargetType()))) {
      throw new IllegalArgumentException("It is illegal to set column " + column.getDisplayName());
    }
  }

  @Override
  protected void mapColumnInternal(IEntityPropertyInfo targetColumn, Object source) {
    // Normalizes the source before storing it: an entity becomes its ID, a DBFunction becomes the
    // backing query's column for it, a ColumnRef becomes the property it points to, and a Query is
    // refused because it needs the sub-query overload.
    if (source instanceof KeyableBean) {
      // Map the ID field. This is allowed when changing a FK to refer to another entity instance.
      source = ((KeyableBean) source).getID();
    } else if (source instanceof DBFunction) {
      source = InternalMethods.asColumnRefInternal(_backingQuery.getColumnRef((DBFunction) source)).getQueryRef();
    } else if (source instanceof ColumnRef) {
      // Map the property the column reference points to.
      mapColumnInternal(targetColumn,
          InternalMethods.asColumnRefInternal((ColumnRef) source).getQueryRef().getProperty());
      // The recursive call has already stored the property, so the put below must be skipped.
      return;
    } else if (source instanceof Query) {
      throw new IllegalArgumentException("Cannot set by query with this method. Please use set(IEntityPropertyInfo, Query, Object) instead.");
    }
    // Mapping the same column again replaces the earlier value.
    _mappedValues.put(targetColumn, source);
  }

  /**
   * Stored as IncrementData, which renders as column = column + ? with the amount bound as an
   * integer; for example, increment(c, 5) binds 5.
   */
  public IUpdateBuilder increment(final IEntityPropertyInfo column, final int increment) {
    mapColumnInternal(column, new IncrementData(increment));
    return this;
  }

  public IUpdateBuilder withEvictFromGlobalCache(final boolean shouldEvict) {
    _evictFromGlobalCache = shouldEvict;
    return this;
  }

  public IUpdateBuilder withDescription(final String descriptionForTheQuery) {
    _descriptionForTheQuery = descriptionForTheQuery;
    return this;
  }

  /**
   * Returns the live backing query, so conditions added through it before execute shape the WHERE
   * clause.
   */
  public ISimpleQueryBuilder getQuery() {
    return _backingQuery;
  }

  public IUpdateBuilder withLogSQL(final boolean logSQL) {
    setLogSQL(logSQL);
    return this;
  }

  public int execute() {
    // One-element array so the anonymous transaction class can write the row count that execute
    // returns.
    final int[] rowCount = new int[1];

    // The frame is popped in the finally below whether or not the update succeeds.
    final ProfilerFrame profilerFrame = Profiler.push(UPDATE_PROFILER_TAG);
    try {
      if (_descriptionForTheQuery != null) {
        profilerFrame.setPropertyValue("QueryDescription", _descriptionForTheQuery);
      }
      profilerFrame.setPropertyValue("TableName", TableMetadata.getTableName(getTargetType()));
      profilerFrame.setPropertyValue("SQLStatementType", SQLStatementType.TC_INSERT.get().getCode());
      final ActiveUserTransaction transaction = new ActiveUserTransaction() {
        /**
         * Actually does the work.
         */
        public void run() throws Exception {

          if (_evictFromGlobalCache) {
            addBundleCallbackToEvictFromGlobalCache(_backingQuery);
          }
          // Defaults are added after prepareToExecute and before the SET clause is built, so the
          // version increment and the update user and time appear in both the SQL and getValues.
          prepareToExecute();
          setupDefaultBehavior();

          final StringBuilder sqlText = new StringBuilder("UPDATE ");
          sqlText.append(TableMetadata.getTableName(getTargetType())).append(" SET ");

          boolean first = true;
          // Each entry yields one assignment, and the kind of value decides whether it adds
          // placeholders. getValues must add its bind values in this same entry order.
          for (final Map.Entry<IEntityPropertyInfo, Object> entry : _mappedValues.entrySet()) {
            if (first) {
              first = false;
            } else {
              sqlText.append(", ");
            }

            final IEntityPropertyInfo property = entry.getKey();
            sqlText.append(TableMetadata.getColumnName(property)).append(" = ");
            final Object value = entry.getValue();
            if (value instanceof IncrementData) {
              sqlText.append(TableMetadata.getColumnName(property)).append(" + ").append("?");
            } else if (value instanceof DBColumnData) {
              final DBColumnData dbColumnData = (DBColumnData) value;
              final QueryColumnBeanPath path = dbColumnData.makeQueryPath();
              // Without an SQL function, the source column path is written inline with no bind
              // value. With one, the function's SQL is rendered here and its values come from
              // getValues.
              if (path.getSqlFunction() == null) {
                sqlText.append(path.getFullPath());
              } else {
                // We only reach this code if we're not a DBFunction, and we have an actual column to operate on. It's
                // safe to cast to SQLFunctionColumn then!
                final FunctionSelectColumn column = new FunctionSelectColumn(path, null, (SQLFunctionColumn) dbColumnData);
                sqlText.append(path.getSqlFunction().getSQL(column, true));
              }
            } else if (value instanceof SubQueryData) {
              // Render a sub sql query using the same logic used for where clause.

              final SubQueryData queryData = (SubQueryData) value;
              // SQL is generated from a deep clone of the sub-query, projecting only the chosen
              // select column.
              final QueryImpl subQuery = queryData._subQuery.getRawQuery().deepClone();
              final SQLDataHolder sourceSubQuery = subQuery.generateSQL(Collections.singletonList(queryData._selectColumn.makeQueryPath()),
                  Collections.emptyList(),
                  false,
                  subQuery.isDistinct());
              // Kept on the SubQueryData because getValues reads the sub-query's bind values from
              // it; before this pass it is still null.
              queryData._sqlDataHolder = sourceSubQuery;
              sqlText.append("(").append(sourceSubQuery.getSqlText()).append(")");
            } else if (value instanceof IEntityPropertyInfo) {
              // Map the value of source's property
              sqlText.append(TableMetadata.getColumnName((IEntityPropertyInfo) value));
            } else {
              // Map the literal value
              sqlText.append("?");
            }
          }

          // Generate the SQL and get the values for the backing query's where clause
          final QueryImpl query = _backingQuery.getRawQuery().deepClone();
          // The clone is re-rooted at the table name that follows UPDATE before its SELECT is
          // generated with empty column lists.
          query.setRootName(TableMetadata.getTableName(_backingQuery.getEntityType()));
          final SQLDataHolder sourceQuery = query.generateSQL(Collections.emptyList(), Collections.emptyList(), false, query.isDistinct());
          // Only the where clause of this SELECT text is used; it is appended after the SET clause
          // below.
          final String sourceQueryText = sourceQuery.getSqlText().toString();

          DeleteBuilder.appendWhereClauseWithoutAlias(sqlText, sourceQueryText, false);

          try {
            // Optimizers are fired around the execution, and the after-hook and
            // cleanupAfterExecute run in the finally even when the update fails.
            QueryExecuterImpl.fireBeforeQueryOptimizers(query);

            // then execute it.
            final ConnectionHandler connection = ConnectionHandlerFactory.getActiveConnection();
            final String sql = sqlText.toString();
            // Bind values are the SET-clause values in map order followed by the where-clause
            // values of sourceQuery, matching the placeholder order in sql.
            final List<ADTValuePair> values = getValues(sourceQuery);
            rowCount[0] = connection.executeUpdate(new DefaultPreparedUpdateStatementHandler(sql, values, isLogSQL()));
          } finally {
            cleanupAfterExecute();
            QueryExecuterImpl.fireAfterQueryOptimizers(query);
          }
        }
      };

      // Run directly inside an open session, otherwise in a new transaction.
      if (ServerDependencies.getTransactionManager().isSessionOpen()) {
        // Inside an open session the work runs inline, and any exception is wrapped in a
        // TransactionException.
        try {
          transaction.run();
        } catch (Exception e) {
          throw new TransactionException(e);
        }
      } else {
        // Without an open session, the transaction manager runs the work.
        ServerDependencies.getTransactionManager().execute(transaction);
      }
    } catch (TransactionException e) {
      // A TransactionException from either path reaches the caller as an unchecked
      // RuntimeException.
      throw new RuntimeException(e);
    } finally {
      Profiler.pop(profilerFrame);
    }

    return rowCount[0];
  }

  private List<ADTValuePair> getValues(final SQLDataHolder sourceQuery) {
    // Sized for one value per mapped entry plus the where values. Sub-queries and functions may
    // add more, and column references add none.
    final List<ADTValuePair> values = new ArrayList<ADTValuePair>(_mappedValues.size() + sourceQuery.getValues().size());
    for (final Map.Entry<IEntityPropertyInfo, Object> entry : _mappedValues.entrySet()) {
      final Object value = entry.getValue();
      if (value instanceof IncrementData) {
        final IncrementData incrementData = (IncrementData) value;
        // Binds the increment amount as an integer for the "+ ?" placeholder.
        values.add(new ADTValuePair(PLDataTypes.integer(), incrementData._increment));
      } else if (value instanceof DBColumnData) {
        final DBColumnData dbColumnData = (DBColumnData) value;
        // A plain DBColumnData path has no placeholder, so only function columns add values: a
        // constant's raw value with its column data type, or whatever the function itself adds.
        if (dbColumnData instanceof SQLFunctionColumn) {
          final SQLFunctionColumn sqlFunctionColumn = (SQLFunctionColumn) dbColumnData;
          if (sqlFunctionColumn.getFunction() instanceof ConstantFunction) {
            final ConstantFunction constantFunction = (ConstantFunction) sqlFunctionColumn.getFunction();
            values.add(new ADTValuePair(constantFunction.getDataTypeForColumn(), constantFunction.getRawValue()));
          } else {
            sqlFunctionColumn.getFunction().addValues(values);
          }
        }
      } else if (value instanceof SubQueryData) {
        final SubQueryData queryData = (SubQueryData) value;
        // Filled by the SET pass in execute; the sub-query's own bind values go in at its position
        // in the SET clause.
        values.addAll(queryData._sqlDataHolder.getValues());
      } else if (value instanceof IEntityPropertyInfo) {
        // A column reference needs no bind value
      } else {
        // A literal is bound with the data type from the target column's metadata.
        values.add(new ADTValuePair(TableMetadata.getColumnMetadata(entry.getKey()).getDataType(), value));
      }
    }
    // Where-clause values follow all SET values because the WHERE text comes after the SET clause.
    values.addAll(sourceQuery.getValues());
    return values;
  }

  /**
   * Adds the automatic columns only when the caller has not mapped them. For versionable types the
   * version becomes version + 1, and for editable types the update user and update time are set.
   */
  protected void setupDefaultBehavior() {
    if (getTargetType().isVersionable()) {
      final IColumnPropertyInfo beanVersionColumn = Versionable.BEANVERSION_DYNPROP.get(getTargetType());
      if (!_mappedValues.containsKey(beanVersionColumn)) {
        mapColumnInternal(beanVersionColumn, new IncrementData(1));
      }
    }

    if (InternalMethods.asIEntityTypeInternal(getTargetType()).isEditable()) {
      final Date now = PLDependencies.getSystemClock().getDateTime();
      if (!_mappedValues.containsKey(Editable.UPDATEUSER_DYNPROP.get(getTargetType()))) {
        mapColumnInternal(Editable.UPDATEUSER_DYNPROP.get(getTargetType()), getCurrentUser());
      }
      if (!_mappedValues.containsKey(Editable.UPDATETIME_DYNPROP.get(getTargetType()))) {
        mapColumnInternal(Editable.UPDATETIME_DYNPROP.get(getTargetType()), now);
      }
    }
  }

  /**
   * Means column = column + increment; the amount is bound as a parameter rather than written into
   * the SQL.
   */
  private static class IncrementData {
    public final int _increment;

    private IncrementData(int increment) {
      _increment = increment;
    }
  }

  /**
   * Holds a sub-query and its single select column. _sqlDataHolder stays null until execute
   * renders the sub-query, and getValues reads it afterwards.
   */
  private static class SubQueryData {
    public final Query _subQuery;
    public SQLDataHolder _sqlDataHolder;
    public final DBColumnData _selectColumn;

    private SubQueryData(Query subQuery, DBColumnData selectColumn) {
      _subQuery = subQuery;
      _selectColumn = selectColumn;
    }
  }
}
