/*
 * Runs one batched INSERT that writes a row into the entity type's table for each element of a
 * collection. Callers map columns to functions that pull a value from each element. execute then
 * adds default mappings for ID, PublicID, version, audit, retired and defaulted columns, builds
 * the SQL text from the mapped columns, and hands a statement handler to the active connection.
 * The handler walks the same column map in the same order to bind one batch row per element, and
 * advances a shared offset that the generated ID and PublicID functions read.
 */
package com.elnovio.pl.system.database.query;

import com.google.common.base.Function;
import com.google.common.base.Throwables;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.SQLDebugWrapper;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.sqlhandler.AbstractPreparedStatementHandler;
import com.elnovio.pl.system.database.sqlhandler.PreparedUpdateStatementHandler;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.ActiveUserTransaction;
import com.elnovio.pl.system.transaction.ConnectionHandler;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.system.PLConfigParameters;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.core.entity.Versionable;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * See {@link #execute(java.util.Collection)} for additional information on expected behavior.
 */
public class BulkInsertBuilder<T> extends DMLBuilderWithMapBase<Function<T, Object>> {

  private static final ProfilerTag BULK_INSERT_PROFILER_TAG = new ProfilerTag("ExecuteBulkInsertUsingBuilder");
  private final IEntityType _entityType;
  private boolean _withInsertHint;
  private String _descriptionForTheQuery;
  /**
   * Counts the rows bound so far. It is reset in execute and incremented after each addBatch, so
   * generated IDs for the element at position i use startID + i.
   */
  private int _dataOffset; // relative to the beginning of the data Collection

  public BulkInsertBuilder(IEntityType entityType) {
    super(true);
    _entityType = entityType;
    _descriptionForTheQuery = null;
  }

  @Override
  protected IEntityType getTargetType() {
    return _entityType;
  }

  public BulkInsertBuilder<T> withInsertHint(boolean withInsertHint) {
    _withInsertHint = withInsertHint;
    return this;
  }

  /**
   * Maps a column and provides a function for returning its value given each element of the Collection provided
   * to {@link #execute(java.util.Collection)}. The Function provided should return the value with which to populate its
   * column.
   * <p/>
   * BE CAREFUL PASSING IN ENTITY BEANS!!! Do so only if you're really sure you know what you're doing!
   *
   * @param column   the entity property info for the column that's part of the target entityType
   * @param function the function to be applied to each element to determine the value to put in the column
   * @return this builder
   */
  public BulkInsertBuilder<T> mapColumn(IEntityPropertyInfo column, Function<T, Object> function) {
    mapColumnBase(column, function);
    return this;
  }

  /**
   * Optional; a description of the SQL query to be executed to be used in auditing and diagnostics
   *
   * @param descriptionForTheQuery
   * @return this builder
   */
  public BulkInsertBuilder<T> withDescription(String descriptionForTheQuery) {
    _descriptionForTheQuery = descriptionForTheQuery;
    return this;
  }

  @Override
  protected void mapColumnInternal(IEntityPropertyInfo targetColumn, Object function) {
    // The unchecked cast lets the untyped ConstantValueFunction be stored alongside typed
    // mappings; its apply ignores its argument, so the element type never matters.
    _mappedValues.put(targetColumn, (Function<T, Object>) function);
  }

  /**
   * For debugging. Logs the SQL statement and parameter values.
   *
   * @return this builder
   */
  public BulkInsertBuilder<T> withLogSQL(boolean logSQL) {
    setLogSQL(logSQL);
    return this;
  }

  /**
   * Returns the number of affected rows.
   *
   * @return number of affected rows
   */
  public int execute(final Collection<T> data) {
    // The profiler frame is pushed before any work and popped in the finally block, so an early
    // return or any exception still pops it.
    final ProfilerFrame profilerFrame = Profiler.push(BULK_INSERT_PROFILER_TAG);
    try {
      if (_descriptionForTheQuery != null) {
        profilerFrame.setPropertyValue("QueryDescription", _descriptionForTheQuery);
      }
      profilerFrame.setPropertyValue("TableName", TableMetadata.getTableName(getTargetType()));
      profilerFrame.setPropertyValue("SQLStatementType", SQLStatementType.TC_INSERT.get().getCode());


      // An empty collection returns 0 without opening a transaction, reserving IDs or building
      // SQL.
      if (data.isEmpty()) {
        profilerFrame.setProperty("Data set is empty");
        return 0;
      }
      // The anonymous transaction cannot assign a local variable, so the count is written into
      // this array's only slot and read back after the transaction finishes.
      final int[] rowCount = new int[1]; // single element array so we can use inside the inner transaction
      ActiveUserTransaction transaction = new ActiveUserTransaction() {
        @Override
        public void run() throws Exception {
          prepareToExecute();

          final long startID;
          // Reserves one ID per element in a single range. For example, with 3 elements and a
          // range starting at 1000, the rows get IDs 1000, 1001 and 1002. When IDs are not
          // generated here, -1 is passed and never used for an ID.
          if (InternalMethods.asIEntityTypeInternal(getTargetType()).isKeyable() && isAutoGeneratedIDs()) {
            Key startKey = DatabaseDependencies.getKeyGenerator().getNextIDRange(getTargetType(), data.size());
            startID = startKey.getValue();
          } else {
            startID = -1;
          }
          // This must run before the SQL text is built, so that the default columns it adds appear
          // in the column list and are bound in prepare.
          setupDefaultBehavior(startID);

          // With the hint off, the result looks like "INSERT  INTO TABLE (A, B) VALUES (?, ?)",
          // with one placeholder per mapped column in map iteration order.
          StringBuilder sqlText = new StringBuilder("INSERT ");
          StringBuilder first = new StringBuilder();
          if (_withInsertHint) {
            sqlText.append(DatabaseDependencies.getDatabase().getDBSupport().getAppendHintForInsert());
          }
          sqlText.append(" INTO ").append(TableMetadata.getTableName(getTargetType())).append(" (");
          boolean firstEntry = true;
          // The column names and placeholders are built in one pass over the same map that prepare
          // and the debug string iterate, so parameter positions line up with columns.
          for (Map.Entry<IEntityPropertyInfo, Function<T, Object>> entry : _mappedValues.entrySet()) {
            if (firstEntry) {
              firstEntry = false;
            } else {
              sqlText.append(", ");
              first.append(", ");
            }
            sqlText.append(TableMetadata.getColumnName(entry.getKey()));
            first.append("?");
          }
          sqlText.append(") VALUES (").append(first).append(")");
          try {
            ConnectionHandler connectionHandler = ConnectionHandlerFactory.getActiveConnection();
            String sql = sqlText.toString();
            rowCount[0] = connectionHandler.executeBatchUpdate(new BulkInsertPreparedUpdateStatementHandler(sql, data, isLogSQL()));
            // The batch must report exactly one affected row per element; any other total throws,
            // which fails the transaction.
            if (rowCount[0] != data.size()) {
              throw new IllegalStateException("Insert statement did not affect the expected num of rows: actual " + rowCount[0] + " vs expected " + data.size());
            }
          }
          finally {
            // Runs whether the batch succeeds or throws.
            cleanupAfterExecute();
          }
        }
      };
      // The offset is reset before the transaction runs so that the ID functions start from
      // startID on each execute.
      _dataOffset = 0;
      // If a session is already open, the insert joins it by running directly. Otherwise the
      // transaction manager runs it.
      if (ServerDependencies.getTransactionManager().isSessionOpen()) {
        try {
          transaction.run();
        }
        catch (Exception e) {
          // Wrapping here lets the catch below turn both paths' failures into one unchecked
          // RuntimeException.
          throw new TransactionException(e);
        }
      } else {
        ServerDependencies.getTransactionManager().execute(transaction);
      }
      return rowCount[0];
    }
    catch (TransactionException e) {
      throw new RuntimeException(e);
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  @Override
  protected void setupDefaultBehavior(final long startID) {
    if (InternalMethods.asIEntityTypeInternal(getTargetType()).isKeyable()) {
      if (isAutoGeneratedIDs()) {
        mapColumnInternal(KeyableBean.ID_DYNPROP.get(getTargetType()), new Function<T, Object>() {
          @Override
          public Object apply(@Nullable T input) {
            // Reads the shared offset when the function is applied, not when it is created, so
            // each batch row gets the next ID.
            return new Key(getTargetType(), startID + _dataOffset);
          }
        });
        if (!_mappedValues.containsKey(KeyableBean.PUBLICID_DYNPROP.get(getTargetType()))) {
          mapColumnInternal(KeyableBean.PUBLICID_DYNPROP.get(getTargetType()), new Function<T, Object>() {
            @Override
            public Object apply(@Nullable T input) {
              // Gives a PublicID of the form prefix:ID, built from the same number as the row's
              // ID; for example "pfx:1001" for the second row of a range starting at 1000.
              return PLConfigParameters.PublicIDPrefix.getValue() + ":" + (startID + _dataOffset);
            }
          });
        }
      } else {
        // Without generated IDs, no PublicID default can be built, so the caller must map the
        // PublicID column.
        if (!_mappedValues.containsKey(KeyableBean.PUBLICID_DYNPROP.get(getTargetType()))) {
          throw new IllegalArgumentException("ID column is mapped but PublicID column is not. Please map the PublicID column.");
        }
      }
    }
    if (getTargetType().isVersionable() && !_mappedValues.containsKey(Versionable.BEANVERSION_DYNPROP.get(getTargetType()))) {
      mapColumnInternal(Versionable.BEANVERSION_DYNPROP.get(getTargetType()), new ConstantValueFunction(0));
    }

    if (InternalMethods.asIEntityTypeInternal(getTargetType()).isEditable()) {
      // One timestamp serves as both create and update time for every row in the batch.
      final Date now = PLDependencies.getSystemClock().getDateTime();
      if (!_mappedValues.containsKey(Editable.CREATETIME_DYNPROP.get(getTargetType()))) {
        mapColumnInternal(Editable.CREATETIME_DYNPROP.get(getTargetType()), new ConstantValueFunction(now));
      }
      if (!_mappedValues.containsKey(Editable.UPDATETIME_DYNPROP.get(getTargetType()))) {
        mapColumnInternal(Editable.UPDATETIME_DYNPROP.get(getTargetType()), new ConstantValueFunction(now));
      }
      if (!_mappedValues.containsKey(Editable.CREATEUSER_DYNPROP.get(getTargetType()))) {
        mapColumnInternal(Editable.CREATEUSER_DYNPROP.get(getTargetType()), new ConstantValueFunction(getCurrentUser()));
      }
      if (!_mappedValues.containsKey(Editable.UPDATEUSER_DYNPROP.get(getTargetType()))) {
        mapColumnInternal(Editable.UPDATEUSER_DYNPROP.get(getTargetType()), new ConstantValueFunction(getCurrentUser()));
      }
    }
    if (getTargetType().isRetireable()) {
      if (!_mappedValues.containsKey(Retireable.RETIRED_DYNPROP.get(getTargetType()))) {
        // Retired defaults to 0L, a Long, for all rows.
        mapColumnInternal(Retireable.RETIRED_DYNPROP.get(getTargetType()), new ConstantValueFunction(0l));
      }
    }

    // Every other database column with a non-null default value that is still unmapped gets that
    // default as a constant.
    for (IPropertyInfo prop : getTargetType().getTypeInfo().getProperties()) {
      if (prop instanceof IEntityPropertyInfo) {
        IEntityPropInfoInternal entityPropInfo = (IEntityPropInfoInternal) prop;
        if (entityPropInfo.isColumnInDb() && entityPropInfo.getDefaultValue() != null &&
            !_mappedValues.containsKey(entityPropInfo)) {
          mapColumnInternal(entityPropInfo, new ConstantValueFunction(entityPropInfo.getDefaultValue()));
        }
      }
    }
  }

  /**
   * Returns the same value for every element; it is used for defaults that do not depend on the
   * row.
   */
  private static final class ConstantValueFunction implements Function<Object, Object> {
    private final Object _value;

    private ConstantValueFunction(Object value) {
      _value = value;
    }

    @Override
    public Object apply(@Nullable Object o) {
      return _value;
    }
  }

  /**
   * An inner class, so it reads the builder's column map and advances the builder's shared offset
   * while binding.
   */
  private final class BulkInsertPreparedUpdateStatementHandler extends AbstractPreparedStatementHandler implements PreparedUpdateStatementHandler {

    private final Collection<T> _data;

    public BulkInsertPreparedUpdateStatementHandler(String sqlString, Collection<T> data, boolean isLogSQL) {
      super(sqlString);
      _data = data;
      // The SQL is logged when the handler is built, before prepare runs, so this call applies
      // every mapped function to every element once more.
      QueryDebugUtil.logSQL(isLogSQL, sqlString, getParametersDebugString());
    }

    @Override
    public PreparedStatement prepare(Connection connection) {
      PreparedStatement ps;
      try {
        // Throwables.propagate rethrows the checked SQLException unchecked, because prepare
        // declares no checked exceptions.
        ps = connection.prepareStatement(getSQLString());
      }
      catch (SQLException e) {
        throw Throwables.propagate(e);
      }
      for (T dataElem : _data) {
        try {
          // Parameter numbering restarts at 1 for each element, because each addBatch adds a row
          // bound against the same placeholders.
          int paramNumber = 1;
          for (Map.Entry<IEntityPropertyInfo, Function<T, Object>> entry : _mappedValues.entrySet()) {
            // ADTValuePair checks the value against the column's datatype and converts it for
            // JDBC; a value of the wrong type throws IllegalArgumentException, which this catch
            // does not handle.
            ADTValuePair adtValuePair = new ADTValuePair(TableMetadata.getColumnMetadata(entry.getKey()).getDataType(), entry.getValue().apply(dataElem));
            setValue(ps, paramNumber++, adtValuePair.getType(), adtValuePair.getValue());
          }
          ps.addBatch();
          // Incremented only after the row is added, so the ID functions for the next element see
          // the next offset.
          _dataOffset++;
        }
        catch (SQLException e) {
          // The statement is closed here because it will not be returned to the caller. A failure
          // to close is only logged, so the original SQLException is still the one rethrown.
          try {
            ps.close();
          }
          catch (SQLException e2) {
            PLLoggerCategory.SERVER_DATABASE.error("Could not close statement", e2);
          }
          throw Throwables.propagate(e);
        }
      }
      return ps;
    }

    /**
     * Nothing is done per update; execute checks the total row count itself.
     */
    @Override
    public void postExecuteUpdate(int rowsAffected) {
      // no-op
    }

    @Override
    public String getParametersDebugString() {
      // Produces one bracketed list of the raw mapped values per element, joined by commas; for
      // example, two rows give "[a, 1], [b, 2]". These are values before datatype conversion.
      StringBuilder paramStr = new StringBuilder();
      List<Object> rowArray = new ArrayList<Object>();
      boolean first = true;
      for (T dataElem : _data) {
        if (first) {
          first = false;
        } else {
          paramStr.append(", ");
        }
        for (Map.Entry<IEntityPropertyInfo, Function<T, Object>> entry : _mappedValues.entrySet()) {
          rowArray.add(entry.getValue().apply(dataElem));
        }
        paramStr.append(rowArray.toString());
        // The list is cleared so that it can be reused for the next element.
        rowArray.clear();
      }
      return paramStr.toString();
    }

    @Override
    public SQLDebugWrapper getSQLDebugWrapper() {
      return new SQLDebugWrapper(getSQLString(), getParametersDebugString());
    }
  }
}
