/*
 * Reads each result-set row into an Object[] with one value per selected bean path, in the order
 * the paths were given. The constructor resolves the data type and JDBC type for each column once,
 * so readRow only fetches by position and converts. Each converted row is added to the inherited
 * results list.
 */
package com.elnovio.pl.system.database.query.impl;

import com.elnovio.commons.entity.type2.ArrayAssociationPropertyInfo;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.ResultSetHandler;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;

import gw.datatype.IDataType;
import gw.datatype.JdbcType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IQueryablePropertyInfo;
import gw.pl.util.Assert;

import java.sql.ResultSet;
import java.sql.SQLException;

class QueryBeanPathRowHandler extends ResultSetHandler<Object[]>
{
  private IDataType[] _dataTypes;

  private JdbcType[] _jdbcTypes;

  /**
   * Passed to jdbcToBean along with each raw value read from the result set.
   */
  private IEntityPropertyInfo[] _properties; // used for converting JDBC values to bean values

  /**
   * Array associations are read through their identity bean path, and a column's SQL function data
   * type, when present, overrides the type from the column metadata.
   */
  public QueryBeanPathRowHandler( QueryColumnBeanPath[] fields )
  {
    _dataTypes = new IDataType[fields.length];
    _jdbcTypes = new JdbcType[fields.length];
    _properties = new IEntityPropertyInfo[fields.length];

    for( int i = 0; i < fields.length; i++ ) {
      QueryColumnBeanPath column = fields[i];

      IQueryablePropertyInfo queryableProperty = column.getQueryableProperty();
      if (queryableProperty instanceof ArrayAssociationPropertyInfo) {
        column = ((ArrayAssociationPropertyInfo) queryableProperty).getIdentityBeanPath();
      }

      IEntityPropertyInfo field = (IEntityPropertyInfo) column.getLeafProperty();
      IDataType dataType;

      Assert.check( field != null ? null : "Field is null" );

      if( column.getSqlFunction() != null && column.getSqlFunction().getDataTypeForColumn() != null ) {
        dataType = column.getSqlFunction().getDataTypeForColumn();
      } else {
        DBColumnMetadata dbColumn = DatabaseDependencies.getTableMetadataFactory().getColumn( field );
        dataType = dbColumn.getDataType();
      }

      _properties[i] = field;
      _dataTypes[i] = dataType;
      _jdbcTypes[i] = dataType.asPersistentDataType().getJdbcType();
    }
  }

  @Override
  public void readRow( ResultSet rs ) throws SQLException
  {
    Object[] rowValue = new Object[_properties.length];

    // Result-set columns are 1-based, so the value for fields[i] is read from column i + 1. This
    // relies on the SELECT listing its columns in the same order as fields.
    for (int i = 0; i < _properties.length; i++) {
      // Get object from the database.
      Object jdbcValue = DatabaseDependencies.getDatabase().getDBSupport().getObject( rs, i + 1, _jdbcTypes[i] );

      // Convert the field from the DB value.
      rowValue[i] = _dataTypes[i].asPersistentDataType().jdbcToBean(_properties[i], jdbcValue);
    }

    _results.add(rowValue);
  }

}
