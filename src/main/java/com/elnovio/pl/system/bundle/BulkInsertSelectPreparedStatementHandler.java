package com.elnovio.pl.system.bundle;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.entity.Sourceable;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.SQLDebugWrapper;
import com.elnovio.pl.system.database.impl.DBRestriction;
import com.elnovio.pl.system.database.impl.RestrictionBuilder;
import com.elnovio.pl.system.database.impl.SQLColumnExpression;
import com.elnovio.pl.system.database.impl.TableAliasGenerator;
import com.elnovio.pl.system.database.impl.TableObjectImpl;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.metadata.predicate.SequencePredicate;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.database.sqlhandler.AbstractPreparedSelectStatementHandler;
import com.elnovio.pl.system.database.sqlhandler.PreparedUpdateStatementHandler;
import com.elnovio.pl.system.exception.DBException;

import gw.api.system.PLConfigParameters;
import gw.datatype.JdbcType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;

/** Constructs a prepared statement handler for a bulk insert.
 * eg
 * INSERT INTO [tableName] ([columns]) SELECT [values] FROM [tableName] WHERE [restrictions]
 * 
 * Here values correspond with columns but only in order. We fill in values from the mapped fields values or other 
 * values if none has been provided.
 */
class BulkInsertSelectPreparedStatementHandler extends
    AbstractPreparedSelectStatementHandler implements
    PreparedUpdateStatementHandler {

  private IEntityType _type;
  private Query _query;
  private Map _fieldValues;
  private List<ADTValuePair> _preparedValues;
  private int _count;
  
  public BulkInsertSelectPreparedStatementHandler (IEntityType type, Query query, Map fieldValues) {
    super ("", 1);
    _type = type;
    _query = query;
    // The restriction's primary table is aliased with the bare table name so its WHERE clause can
    // reference columns of the plain FROM table.
    TableObjectImpl tableObject = (TableObjectImpl)_query.getPrimaryTableObject();
    tableObject.setTableAliasOverride(TableMetadata.getTableMetadata(_type).getTableName());
    _fieldValues = fieldValues;
    _preparedValues = new ArrayList<ADTValuePair>();

    // Execute the query to find out the number of rows selected. If zero; don't bother
    //TODO what happens to pre update/delete hooks?
    
    _count = _query.getProcessor().getCount();
    if (_count > 0) {
      // Reserves _count consecutive ids, one per selected row, starting at startId.
      Key startId = DatabaseDependencies.getKeyGenerator().getNextIDRange (_type, _count);
      setSqlAndAddPreparedValues(startId);
    }
  }
  
  public int getCount () {
    return _count; 
  }

  @Override
  public PreparedStatement prepare ( Connection conn ) {
    PreparedStatement stmt = null;
    try {
      stmt = conn.prepareStatement(_sql);
      int column = 1;
      // Parameters are bound in the exact order setSqlAndAddPreparedValues appended them, which
      // must match the order of the ? markers in _sql.
      for (ADTValuePair adtValuePair : _preparedValues) {
        setValue(stmt, column, adtValuePair.getType(), adtValuePair.getValue());
        column++;
      }
      return stmt;
    } catch (SQLException sqle) {
      // close statement
      if ( stmt != null ) {
        try {
          stmt.close();
        } catch ( Throwable t ) {
          // nothing to do here
        }
      }

      // The statement is closed before rethrowing so a failed bind does not leak it; close errors
      // are ignored so the original SQLException is reported.
      throw new DBException("Error preparing statement "+_sql, sqle);
    }
  }

  @Override
  public void postExecuteUpdate ( int numRows ) {
    // nothing to do.
  }

  @Override
  public String getParametersDebugString() {
    return _preparedValues.toString();
  }
  
  @Override
  public SQLDebugWrapper getSQLDebugWrapper() {
    return new SQLDebugWrapper(_sql, getParametersDebugString());
  }

  /** Builds up the SQL string and the list of prepared parameters.
   * There are three kinds of inserted value:
   * # id and public id values computed from the start id and the row number
   * # values supplied in the mapped values; which may be a SQL column expression
   * # otherwise the value of the column in the selected row.
   */
  private void setSqlAndAddPreparedValues(Key startId) {

    DBSupport dbSupport = DatabaseDependencies.getDatabase().getDBSupport();
    boolean dbSupportsIdentityColumns = dbSupport.supportsIdentity();
    
    
    TableMetadata tm = TableMetadata.getTableMetadata(_type);
    Collection columns = tm.getColumns();

    StringBuilder sb = new StringBuilder();
    sb.append("INSERT INTO ").append(tm.getTableName()).append(" (");
    int columnsStart = sb.length();
    
    Iterator columnIterator = columns.iterator();
    while (columnIterator.hasNext()) {
      DBColumnMetadata column = (DBColumnMetadata)columnIterator.next();
    
      // if sequencable; then only add to the statement SQL if not using identity columns;
      // otherwise ignore it
      if (SequencePredicate.INSTANCE.evaluate(column) && dbSupportsIdentityColumns) {
        continue;
      }

      // A separator precedes every appended column but the first, so skipped columns leave no
      // stray comma in the column list.
      if (sb.length() > columnsStart)
        sb.append(", ");
      sb.append (column.getColumnName());
    }
    
    sb.append(") SELECT ");
    int valuesStart = sb.length();
    
    String idColName = TableMetadata.getColumnMetadata(Keyable.ID_DYNPROP.get(_type)).getColumnName();
    // Each row's id is its row number plus the bound start id minus one; e.g. startId 1000 gives
    // rows 1, 2, 3 the ids 1000, 1001, 1002.
    String idValue = "(" + dbSupport.getRowNumFunction(idColName) + " + ?)";

    String publicIdPrefix = PLConfigParameters.PublicIDPrefix.getValue();
    // The public id is the configured prefix, a colon, then the same computed id as text.
    String publicIdValue = dbSupport.getConcatenationSQL(dbSupport.getSQLStringValue(publicIdPrefix + ":", JdbcType.VARCHAR), dbSupport.getCastIntExpressionToStringSQL(idValue));
    // One value is shared by the id and public id columns, and it is bound once for each column
    // that uses it.
    ADTValuePair startIdValue = new ADTValuePair(PLDataTypes.softentityreference(), (startId.getValue() - 1L));
    
    Iterator valueIterator = columns.iterator();
    while (valueIterator.hasNext()) {
      DBColumnMetadata column = (DBColumnMetadata)valueIterator.next();
    
      // if sequencable; then only add to the statement SQL if not using identity columns
      if (SequencePredicate.INSTANCE.evaluate(column) && dbSupport.supportsIdentity()) {
        continue;
      }

      String value;
      
      // Throws IllegalArgumentException when no property on the type or its subtypes maps to the
      // column.
      IEntityPropertyInfo info = getPropertyInfo(column);
      
      // ok, we need to work out the specific value
      if (ObjectUtils.equals(info, Keyable.ID_DYNPROP.get(_type))) {
        value = idValue;
        _preparedValues.add(startIdValue);
      }
      else if (ObjectUtils.equals(info, Sourceable.PUBLICID_DYNPROP.get(_type))) {
        value = publicIdValue;
        _preparedValues.add(startIdValue);
      }
      else if (_fieldValues.containsKey(info)) {
        Object fieldValue = _fieldValues.get(info);
        if (fieldValue instanceof SQLColumnExpression) {
          SQLColumnExpression expression = (SQLColumnExpression)fieldValue;
          // An expression's parameters are added in order just before its SQL text is appended, so
          // the placeholders stay aligned.
          for (Object o : expression.getParameters()) {
            ADTValuePair expressionValue = (ADTValuePair)o;
            _preparedValues.add(expressionValue);
          }
          value = expression.getSQLExpression();
        }
        else {
          // todo - tostring on field value?
          _preparedValues.add(new ADTValuePair(column.getDataType(), fieldValue));
          value = "?";        
        }
      }
      else {
        // Columns with no supplied value copy the selected row's own value.
        value = column.getColumnName();
      }
      
      if (sb.length() > valuesStart) {
        sb.append(", ");
      }
      sb.append(value);
    }    

    sb.append(" FROM ");
    sb.append(tm.getTableName());
    sb.append(" WHERE ");
    // Aliases must be generated before the restriction SQL is rendered; its parameters follow all
    // value parameters, matching their position after WHERE.
    TableAliasGenerator.generate(_query.getPrimaryTableObject());
    SQLDataHolder restriction = RestrictionBuilder.getSQLClauses(dbSupport.getQuerySupport(), (DBRestriction)_query.getPrimaryTableObject().getRestriction());
    sb.append(restriction.getSqlText());
    _preparedValues.addAll(restriction.getValues());    
    setSql(sb.toString());
    
  }

  private IEntityPropertyInfo getPropertyInfo( DBColumnMetadata column ) {
    // The table can hold columns of subtype properties, so subtypes are searched when the type
    // itself has no property for the column.
    IEntityPropertyInfo info = column.getPropertyInfo(_type);
    if (info == null) {
      Iterator subtypeIterator = _type.getAllSubtypes().iterator();
      while (subtypeIterator.hasNext()) {
        IEntityType subtype = (IEntityType)subtypeIterator.next();
        info = column.getPropertyInfo(subtype);
        if (info != null) {
          break;
        }
      }
    }
    if (info == null) {
      throw new IllegalArgumentException("Column not found? "+column.getColumnName());
    }
    return info;
  }

}
