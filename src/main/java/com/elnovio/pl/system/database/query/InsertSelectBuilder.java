/*
 * Builds and runs one INSERT ... SELECT statement that copies the rows picked by a source query
 * into the table of a target entity type. Callers map target columns to source columns, beans or
 * constants through mapColumn, and each mapping becomes a DBColumnData tied to the source query.
 * Inside a transaction, execute may reserve a block of IDs sized by a count of the source rows,
 * adds ID and PublicID mappings, and writes the column list and select list in mapping order. It
 * then binds the constant values ahead of the source query's own parameters. When IDs were
 * reserved, an affected-row count that differs from the source count raises a DBException.
 */
package com.elnovio.pl.system.database.query;

import com.elnovio.commons.system.database.ConstantFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SQLFunction;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.impl.DBColumnData;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.SQLFunctionColumn;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.impl.QueryExecuterImpl;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.database.query.optimizer.oracle.AlterSessionParallelDml;
import com.elnovio.pl.system.database.query.optimizer.oracle.SetDegreeOfParallelism;
import com.elnovio.pl.system.database.query2.impl.ColumnRefInternal;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.server.config.database.OraParallelDmlType;
import com.elnovio.pl.system.transaction.ActiveUserTransaction;
import com.elnovio.pl.system.transaction.ConnectionHandler;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.api.database.DBFunction;
import gw.api.database.IInsertSelectBuilder;
import gw.api.database.IQueryBuilder;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.system.PLConfigParameters;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class InsertSelectBuilder extends DMLBuilderWithMapBase<DBColumnData> implements IInsertSelectBuilder {

  private static final ProfilerTag INSERT_SELECT_PROFILER_TAG = new ProfilerTag("ExecuteInsertSelectUsingBuilder");

  // query defining the source rows to insert
  private final Query _queryOnSource;

  // target of the insert query
  private final IEntityType _targetType;

  /**
   * When true, the database's insert hint text is written straight after the INSERT keyword.
   */
  private boolean _withInsertHint;
  /**
   * Stays null until withParallelDml is called; useParallelDml treats null as false.
   */
  private Boolean _parallelDml;
  /**
   * Set on the profiler frame only when non-null.
   */
  private String _descriptionForTheQuery;

  public InsertSelectBuilder(IEntityType targetType, IEntityType sourceType) {
    super(true);

    assert sourceType != null;
    assert targetType != null;
    
    // Callers restrict this query through getSourceQuery before execute, which works on deep
    // clones of its raw query.
    _queryOnSource = Queries.createQuery(sourceType);
    _targetType = targetType;
    _withInsertHint = false;
    _descriptionForTheQuery = null;
    _parallelDml = null;
  }

  @Override
  protected IEntityType getTargetType() {
    return _targetType;
  }

  @Override
  public IInsertSelectBuilder withInsertHint(boolean withInsertHint) {
    _withInsertHint = withInsertHint;
    return this;
  }

  @Override
  public IInsertSelectBuilder withParallelDml(boolean useParallelDml) {
    _parallelDml = useParallelDml;
    return this;
  }

  @Override
  public IInsertSelectBuilder mapColumn(IEntityPropertyInfo targetColumn, Object source) {
    mapColumnBase(targetColumn, source);
    return this;
  }

  @Override
  protected void mapColumnInternal(IEntityPropertyInfo targetColumn, Object source) {
    // A null column ref means the source does not refer to the source query, so it is stored as a
    // typed constant instead.
    ColumnRefInternal columnRef = convertSourceToColumnRef(_queryOnSource, source);

    if ( columnRef == null ) {
      //If we see a keyable then we will extract it's ID and write that
      if ((source instanceof KeyableBean)) {
        // Keyable beans are written by their ID, not by the bean itself.
        source = ((KeyableBean) source).getID();
      }
      DBColumnMetadata dbColumnMetadata = TableMetadata.getColumnMetadata(targetColumn);
      // The constant takes the target column's data type, so it is bound with the type of the
      // column it fills.
      DBFunction dbFunction = DBFunction.Constant(dbColumnMetadata.getDataType(), source);
      columnRef = InternalMethods.asColumnRefInternal(_queryOnSource.getColumnRef(dbFunction));
    }

    // At this point, everything must be a DBColumnData.
    DBColumnData dbColumnData = (DBColumnData) columnRef.getQueryRef();
    // A second mapping for the same target column replaces the earlier one.
    _mappedValues.put(targetColumn, dbColumnData);
  }

  @Override
  public IQueryBuilder getSourceQuery() {
    return _queryOnSource;
  }

  @Override
  public IInsertSelectBuilder withDescription(String descriptionForTheQuery) {
    _descriptionForTheQuery = descriptionForTheQuery;
    return this;
  }

  @Override
  public IInsertSelectBuilder withLogSQL(boolean logSQL) {
    setLogSQL(logSQL);
    return this;
  }

  @Override
  public int execute() {
    // One-element array, so the anonymous transaction below can hand the count back to this
    // method.
    final int[] rowCount = new int[] { 0 };

    ProfilerFrame profilerFrame = Profiler.push(INSERT_SELECT_PROFILER_TAG);
    try {
      if ( _descriptionForTheQuery != null ) {
        profilerFrame.setPropertyValue( "QueryDescription", _descriptionForTheQuery );
      }
      profilerFrame.setPropertyValue( "TableName", TableMetadata.getTableName(getTargetType()) );
      profilerFrame.setPropertyValue( "SQLStatementType", SQLStatementType.TC_INSERT.get().getCode() );

      ActiveUserTransaction transaction = new ActiveUserTransaction() {
        @Override
        public void run() throws Exception {
          prepareToExecute();
          final int expectedRowCount;
          final long startID;
          final boolean autoGeneratedIdSupport = isAutoGeneratedIDs();
          if (autoGeneratedIdSupport && InternalMethods.asIEntityTypeInternal(getTargetType()).isKeyable()) {
            // Counts the source rows on a clone; 5 rows reserve a range of 5 IDs, and startID is
            // the first key of that range.
            int count = _queryOnSource.getRawQuery().deepClone().getProcessor().getCount();
            if (count > 0) {
              Key keyAtStartOfRange = DatabaseDependencies.getKeyGenerator().getNextIDRange(getTargetType(), count);
              startID = keyAtStartOfRange.getValue();
              expectedRowCount = count;
            } else {
              // With zero source rows no range is reserved, but the expected count is still 0, so
              // any inserted row fails the check below.
              expectedRowCount=count;
              startID=-1;
            }

          } else {
            startID = -1;
            expectedRowCount = -1;
          }
          // Must run before the column list is built, because it adds the ID and PublicID mappings
          // that the list includes.
          setupDefaultBehavior(startID);

          QueryImpl query = _queryOnSource.getRawQuery().deepClone();

          StringBuilder sqlText = new StringBuilder("INSERT ");

          if (_withInsertHint) {
            sqlText.append(DatabaseDependencies.getDatabase().getDBSupport().getAppendHintForInsert());
          }
          sqlText.append(" INTO ").append(TableMetadata.getTableName(getTargetType()));
          sqlText.append(" (");

          boolean first = true;
          List<QueryColumnBeanPath> selectColumns = new ArrayList<>();

          int i = 0;
          // This order sets both the INSERT column list and the SELECT list, so column i of each
          // refers to the same mapping.
          for (Map.Entry<IEntityPropertyInfo, DBColumnData> entry : _mappedValues.entrySet()) {
            QueryColumnBeanPath queryColumnBeanPath;
            if (first) {
              first = false;
            } else {
              sqlText.append(", ");
            }
            sqlText.append(TableMetadata.getColumnName(entry.getKey()));
            DBColumnData value = entry.getValue();

            if ( value instanceof SQLFunctionColumn) {
              SQLFunctionColumn sqlFunctionColumn = (SQLFunctionColumn) value;
              SQLFunction sqlFunction = sqlFunctionColumn.getFunction();
              String beanPath;
              if ( sqlFunction instanceof ConstantFunction ) {
                // Constants appear as bind placeholders; getValues supplies their values in this
                // same mapping order.
                beanPath = "?";
              } else {
                IEntityPropertyInfo property = sqlFunctionColumn.getProperty();
                if ( property == null ) {
                  beanPath = null;
                } else {
                  // For example, a property Amount owned by Claim at index 2 gets the bean path
                  // "Claim.Amount2".
                  String basePath = property.getOwnersType().getRelativeName() + "." + property.getName();
                  // suffix with the column index to keep bean paths unique
                  beanPath = basePath + i;
                }
              }
              queryColumnBeanPath = new QueryColumnBeanPath(sqlFunction, beanPath);
            } else {
              // Plain source columns build their own query path.
              queryColumnBeanPath = value.makeQueryPath();
            }
            selectColumns.add(queryColumnBeanPath);
            ++i;
          }
          sqlText.append(") ");
          
          // The SELECT is generated from the mapped columns only, with no ordering and the source
          // query's DISTINCT setting kept.
          SQLDataHolder sourceQuery = query.generateSQL(selectColumns, Collections.emptyList(), false, query.isDistinct());
          sqlText.append(sourceQuery.getSqlText());

          // The parallel optimizers are attached before the before-query optimizers fire, so they
          // act on this statement.
          if (useParallelDml()) {
            int degreeOfParallelism = getDegreeOfParallelism();
            query.addOptimizer(new SetDegreeOfParallelism(degreeOfParallelism, getTargetType()));
            query.addOptimizer(new AlterSessionParallelDml(degreeOfParallelism));
          }

          try {
            // Before-query optimizers fire first; the after-query ones run in the finally block
            // even if the update fails.
            QueryExecuterImpl.fireBeforeQueryOptimizers(query);

            ConnectionHandler connection = ConnectionHandlerFactory.getActiveConnection();
            String sql = sqlText.toString();
            List<ADTValuePair> values = getValues(sourceQuery);
            rowCount[0] = connection.executeUpdate(
                new DefaultPreparedUpdateStatementHandler(
                    sql,
                    values,
                    isLogSQL())
            );
            //IDs were generated from the source count, so validate the results
            if (autoGeneratedIdSupport && InternalMethods.asIEntityTypeInternal(getTargetType()).isKeyable()
              && rowCount[0] != expectedRowCount) {
              // Reached only when IDs were reserved, because those IDs were sized from the earlier
              // count.
              throw new DBException("The number of rows affected by the insert-select (" + rowCount[0] + ") does " +
                  "not " +
                  "match the expected row count (" + expectedRowCount + ")");
            }
          } finally {
            // Cleanup and the after-query optimizers run on success and on failure.
            cleanupAfterExecute();
            QueryExecuterImpl.fireAfterQueryOptimizers(query);
          }
        }

        // A configured disable always wins; otherwise the builder's request decides, and an unset
        // request means no parallel DML.
        private boolean useParallelDml() {
          OraParallelDmlType oraParallelDmlType = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getOraParallelDmlType();
          switch (oraParallelDmlType) {
            case disable:
              return false;
            default:
              return _parallelDml != null ? _parallelDml : false;
          }
        }

        private int getDegreeOfParallelism() {
          return DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getDegreeOfParallelism();
        }
      };

      // With a session already open the work runs inline on it; otherwise the transaction manager
      // runs it.
      if (ServerDependencies.getTransactionManager().isSessionOpen()) {
        try {
          transaction.run();
        } catch (Exception e) {
          //a session is already open: run directly and wrap any failure.
          throw new TransactionException(e);
        }
      } else {
        ServerDependencies.getTransactionManager().execute(transaction);
      }
    } catch (TransactionException t) {
      // Surfaces transaction failures to callers as an unchecked exception.
      throw new RuntimeException(t);
    } finally {
      // The profiler frame is popped on every exit path, including exceptions.
      Profiler.pop(profilerFrame);
    }

    return rowCount[0];
  }
  
  /**
   * Constant values come first, in mapping order, matching the placeholders in the select list,
   * followed by the parameters generated for the source query.
   */
  private List<ADTValuePair> getValues(SQLDataHolder sourceQuery) {
    List<ADTValuePair> values = new ArrayList<>(_mappedValues.size() + sourceQuery.getValues().size());
    for (DBColumnData dbColumnData : _mappedValues.values()) {
      if (dbColumnData instanceof SQLFunctionColumn) {
        SQLFunctionColumn sqlFunctionColumn = (SQLFunctionColumn) dbColumnData;
        if (sqlFunctionColumn.getFunction() instanceof ConstantFunction) {
          ConstantFunction constantFunction = (ConstantFunction) sqlFunctionColumn.getFunction();
          values.add(new ADTValuePair(constantFunction.getDataTypeForColumn(), constantFunction.getRawValue()));
        }
      }
    }
    values.addAll(sourceQuery.getValues());
    return values;
  }

  @Override
  protected void setupDefaultBehavior( long startID ) {
    // Only keyable targets get ID or PublicID handling; other targets go straight to the base
    // behavior.
    if (InternalMethods.asIEntityTypeInternal(getTargetType()).isKeyable()) {
      IColumnPropertyInfo idProperty = KeyableBean.ID_DYNPROP.get(getSourceQuery().getEntityType());
      ColumnRefInternal columnRef = InternalMethods.asColumnRefInternal(getSourceQuery().getColumnRef(idProperty));
      DBColumnMetadata column = DatabaseDependencies.getTableMetadataFactory().getColumn(idProperty);

      StringBuffer sb = new StringBuffer();
      // The source ID column is written with its table alias, so the row-number expression refers
      // to the correct table in the generated SELECT.
      column.appendFullyQualifiedColumn(columnRef.getQueryRef().getTableObject().getTableAliasStore(), sb);
      
      String idFunction = (startID - 1) + " + " + DatabaseDependencies.getDatabase().getDBSupport().getRowNumFunction(sb.toString());

      if (isAutoGeneratedIDs()) {
        // Overwrites any ID mapping the caller made with the row-number expression.
        mapColumnInternal(KeyableBean.ID_DYNPROP.get(getTargetType()), DBFunction.Expr(idFunction));

        if (!_mappedValues.containsKey(KeyableBean.PUBLICID_DYNPROP.get(getTargetType()))) {
          //PublicID is not mapped -- derive it from the prefix and the ID expression
          String publicIdFunction = DatabaseDependencies.getDatabase().getDBSupport().getConcatenationSQL(
              "'"  + PLConfigParameters.PublicIDPrefix.getValue()  + ":'",
              DatabaseDependencies.getDatabase().getDBSupport().getCastIntExpressionToStringSQL("("+ idFunction + ")"));
          // The PublicID becomes the configured prefix, a colon and the computed ID cast to text.
          mapColumnInternal(KeyableBean.PUBLICID_DYNPROP.get(getTargetType()), DBFunction.Expr(publicIdFunction));
        }
      } else if (!_mappedValues.containsKey(KeyableBean.PUBLICID_DYNPROP.get(getTargetType()))) {
        throw new IllegalArgumentException("ID column is mapped but PublicID column is not. Please map the PublicID column." );
      }
    }

    // Runs after the key mappings, so the base class sees ID and PublicID already mapped.
    super.setupDefaultBehavior(startID);
  }
}
