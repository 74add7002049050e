/*
 * Builds and binds a batched SQL INSERT for one table. Either constructor gathers one value map
 * per row, keyed by entity property, and a list of target columns. It moves LOB columns to the end
 * of that list and renders the SQL text once through getInsertSql. Later, prepare walks the same
 * column order for each value map, converts each value to its JDBC form and adds one batch entry
 * per row. Sequence columns are never bound: the SQL either leaves them out or fills them with a
 * next-value expression. The column list and value maps are fixed at construction and shared by
 * SQL generation, binding and the debug string.
 */
package com.elnovio.pl.system.database.entitywriter;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.ILinguisticDenormColumnPropertyInfo;
import com.elnovio.commons.entity.type2.ISearchDenormPropertyInfo;
import com.elnovio.commons.entity.type2.SearchDenormPropertyInfos;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.SQLDebugWrapper;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.metadata.predicate.ColumnsForTypePredicate;
import com.elnovio.pl.system.database.metadata.predicate.SequencePredicate;
import com.elnovio.pl.system.database.sqlhandler.AbstractPreparedStatementHandler;
import com.elnovio.pl.system.database.sqlhandler.PreparedUpdateStatementHandler;
import com.elnovio.pl.system.entity.DoesNotValidateOnCommit;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.datatype.IPersistentDataType;
import gw.datatype.JdbcType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.internal.ext.org.apache.commons.collections.iterators.FilterIterator;
import gw.pl.persistence.core.Bean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A {@link PreparedUpdateStatementHandler} which creates the SQL needed to insert a row or rows into a table.
 */
public class InsertTableWriterPreparedStatementHandler extends AbstractPreparedStatementHandler implements PreparedUpdateStatementHandler {
  /**
   * Target columns in insert order. The SQL text, parameter binding and debug output all iterate
   * this list, so their positions must stay aligned.
   */
  private List<DBColumnMetadata> _columns;
  /**
   * One map per row to insert, from entity property to the value to write.
   */
  private Collection<Map> _beanValueMaps;
  private IEntityType _type;
  private TableMetadata _physicalTable;


  /**
   * Single-row form: a column is inserted only if its property is a key in valueMap. A key mapped
   * to null is still inserted as null, while a missing key leaves the column out of the statement.
   */
  public InsertTableWriterPreparedStatementHandler(TableMetadata physicalTable,
                                                   Map valueMap, IEntityType type) {
    super("");
    _type = type;
    _beanValueMaps = Collections.singleton(valueMap);
    _physicalTable = physicalTable;
    _columns = new ArrayList<DBColumnMetadata>();
    for (DBColumnMetadata columnMetadata : physicalTable.getColumns()) {
      if (valueMap.containsKey(columnMetadata.getPropertyInfo(_type))) {
        _columns.add(columnMetadata);
      }
    }
    sortLobColumnsLast();
    setSql(getInsertSql());
  }

  /**
   * Multi-row form: every column accepted by ColumnsForTypePredicate is inserted, and each bean
   * supplies one row of values.
   */
  public InsertTableWriterPreparedStatementHandler(TableMetadata physicalTable,
                                                   Collection<Bean> beans, IEntityType type) {
    super("");
    _type = type;
    _physicalTable = physicalTable;
    _beanValueMaps = buildBeanValueMaps(beans);
    _columns = new ArrayList<DBColumnMetadata>();
    CollectionUtils.addAll(_columns, new FilterIterator(physicalTable.getColumns().iterator(), new ColumnsForTypePredicate(type)));
    sortLobColumnsLast();
    setSql(getInsertSql());
  }

  /** Sort the columns so that non-LOB columns are first, and then LOBs.
   */
  private void sortLobColumnsLast() {
    // Collections.sort is stable, so columns on the same side keep their relative order; for
    // example [CLOB a, int b, BLOB c, varchar d] becomes [b, d, a, c].
    Collections.sort(_columns, new Comparator<DBColumnMetadata>() {
      public int compare(DBColumnMetadata o1, DBColumnMetadata o2) {
        JdbcType type1 = o1.getDataType().asPersistentDataType().getJdbcType();
        JdbcType type2 = o2.getDataType().asPersistentDataType().getJdbcType();
        return !type1.isLob() && type2.isLob() ? -1 : (type1.isLob() && !type2.isLob() ? 1 : 0);
      }
    });
  }

  /**
   * Reads every database property of each bean into a map. Denormalized columns take the value of
   * their source property, and other properties take the raw field value. Validation runs only for
   * beans not marked DoesNotValidateOnCommit, only when the data type does not validate on set,
   * and only when the bean is not restored.
   */
  private Collection<Map> buildBeanValueMaps(Collection<Bean> beans) {
    Collection<Map> retCollection = new ArrayList<Map>();
    for (Bean bean : beans) {
      Map<IEntityPropertyInfo, Object> beanMap = new HashMap<IEntityPropertyInfo, Object>();
      for (IEntityPropertyInfo info : EntityUtil.getAllDatabaseProperties(bean.getIntrinsicType())) {
        Object value;
        if (info instanceof ILinguisticDenormColumnPropertyInfo) {
          ILinguisticDenormColumnPropertyInfo linguisticDenormProperty = (ILinguisticDenormColumnPropertyInfo) info;
          IEntityPropertyInfo sourceProperty = linguisticDenormProperty.getSourceProperty();
          value = bean.getFieldValue(sourceProperty);
        } else if (info instanceof ISearchDenormPropertyInfo) { //search denorm column.  Get the value from the source property
          value = SearchDenormPropertyInfos.getSourceValue(bean, (ISearchDenormPropertyInfo) info);
        } else {
          //Beans marked DoesNotValidateOnCommit are not validated here
          if (!(bean instanceof DoesNotValidateOnCommit)) {
            value = InternalMethods.asBeanInternal(bean).getRawFieldValue(info);
            IDataType dataType = DataTypes.get(info);
            if (dataType != null && !dataType.asConstrainedDataType().isValidateOnSet() && !((BeanProxy) bean).isRestored()) {
              //If type isn't being validated on set, validate it explicitly
              dataType.asConstrainedDataType().validateValue(bean, info, value);
            }
          } else {
            value = InternalMethods.asBeanInternal(bean).getRawFieldValue(info);
          }
        }

        beanMap.put(info, value);
      }

      retCollection.add(beanMap);
    }
    return retCollection;
  }

  /**
   * Produce a <code>String</code> which contains the SQL <code>INSERT</code> command (with parameters replaced with
   * question marks)
   */
  protected String getInsertSql() {
    StringBuilder sb = new StringBuilder();
    String paramStr;
    sb.append("INSERT INTO ").append(_physicalTable.getTableName()).append(" (");
    // This flag is consulted in both loops, so the column list and the value list leave out the
    // same sequence columns.
    boolean dbSupportsIdentityColumns = DatabaseDependencies.getDatabase().getDBSupport().supportsIdentity();

    for (Iterator<DBColumnMetadata> iterator = _columns.iterator(); iterator.hasNext();) {
      DBColumnMetadata column = iterator.next();
      if (SequencePredicate.INSTANCE.evaluate(column) && dbSupportsIdentityColumns) {
        continue; //skip the sequence columns when identity columns are supported
      }

      sb.append(column.getColumnName());
      // The separator is decided by hasNext() on the unfiltered list, so a skipped sequence column
      // in last position leaves a trailing comma, which is trimmed after the loop.
      if (iterator.hasNext()) {
        sb.append(", ");
      }
    }
    // Example: with columns [NAME, ID] where ID is a sequence column and identity is supported,
    // the loop writes "NAME, " and then skips ID, so trimming gives "INSERT INTO T (NAME".
    if (sb.toString().endsWith(", ")) {
      sb.setLength(sb.length() - 2);
    }
    sb.append(") VALUES (");
    for (Iterator<DBColumnMetadata> iterator = _columns.iterator(); iterator.hasNext();) {
      DBColumnMetadata column = iterator.next();

      // Without identity support, a sequence column gets its value from a next-value expression
      // inside the SQL rather than from a parameter, so prepare must skip it as well.
      if (SequencePredicate.INSTANCE.evaluate(column)) {
        if (dbSupportsIdentityColumns) {
          continue; //skip the sequence columns when identity columns are supported
        }
        paramStr = DatabaseDependencies.getDatabase().getDBSupport().getNextSequenceValue(column.asScalar().getSequenceName());
      }
      else if (column.isScalar() && column.asScalar().requiresLinguisticTransform()) {
          // The placeholder itself is wrapped, so the bound value goes through the search-denorm
          // function on the database side.
          paramStr = getDBSupport().wrapWithSearchDenormFunction("?");
      }
      else {
        paramStr = "?";
      }
      sb.append(paramStr);
      if (iterator.hasNext()) {
        sb.append(", ");
      }

    }
    // The same trailing separator can be left here by a skipped sequence column in last position.
    if (sb.toString().endsWith(", ")) {
      sb.setLength(sb.length() - 2);
    }
    sb.append(")");
    return sb.toString();
  }

  public void postExecuteUpdate(int numRows) {
  }

  /**
   * Flattens the values of all rows into one list, in binding order and without sequence columns.
   */
  public String getParametersDebugString() {
    List<Object> params = new ArrayList<Object>();
    for(Map valueMap : _beanValueMaps) {
      for(DBColumnMetadata info : _columns) {
        Object fieldValue = valueMap.get(info.getPropertyInfo(_type));
        if (SequencePredicate.INSTANCE.evaluate(info)) {
          continue; //skip the sequence columns (they weren't set on the paramslist)
        }
        params.add(fieldValue);
      }
    }
    return params.toString();
  }

  public PreparedStatement prepare(Connection conn) {
    PreparedStatement stmt = null;
    try {
      stmt = conn.prepareStatement(_sql);
      for (Map valueMap : _beanValueMaps ) {
        // The index restarts for each row because every batch entry rebinds the same placeholders.
        int paramIndex = 1;
        for(DBColumnMetadata info : _columns) {
          IEntityPropertyInfo property = info.getPropertyInfo(_type);
          Object fieldValue = valueMap.get(property);
          if (SequencePredicate.INSTANCE.evaluate(info)) {
            continue; //skip the sequence columns (they weren't set on the paramslist)
          }
          
          
          IPersistentDataType dataType  = info.getDataType().asPersistentDataType();
          // The value is first converted with applicationToBean, with no bean passed, and then
          // with beanToJdbc before binding.
          Object jdbcValue = dataType.beanToJdbc( property, dataType.applicationToBean(null, property, fieldValue));
          setValue(stmt, paramIndex, dataType.getJdbcType(), jdbcValue);
          paramIndex++;
         }
         // One batch entry per value map, so the single-row constructor yields a batch of one.
         stmt.addBatch();
      }

      return stmt;
    } catch (SQLException sqle) {
      // On failure the partly prepared statement is closed before the error is wrapped; a failure
      // while closing is swallowed so the original SQLException is the one reported. On success
      // the caller owns the returned statement.
      if (stmt != null) {
        try {
          stmt.close();
        } catch (Throwable t) {
          // Consume secondary throwable
        }
      }
      throw new DBException(PLDisplayKeys.Java_Database_Query_ErrorPreparingStatement, new Object[] {_sql}, sqle);
    }
  }
  
  public SQLDebugWrapper getSQLDebugWrapper() {
    return new SQLDebugWrapper(_sql, getParametersDebugString());
  }

}
