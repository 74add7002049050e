/*
 * Select column whose value is an SQL function of a query path. It renders its SQL and its data
 * type from that function and answers column-name lookups through the wrapped SQLFunctionColumn.
 * It passes itself to the function's getSQL as the SQLColumnConverter, so the function resolves
 * column names through the two getColumnName methods here.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.system.database.AggregateFunction;
import com.elnovio.commons.system.database.ConstantFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SQLColumnConverter;
import com.elnovio.commons.system.database.SQLFunction;
import com.elnovio.pl.system.database.TableObject;

import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;

public class FunctionSelectColumn extends SelectColumn implements SQLColumnConverter
{
  private SQLFunctionColumn _column;

  public FunctionSelectColumn( QueryColumnBeanPath path, TableObject tableObject, SQLFunctionColumn column )
  {
    super( path, tableObject );
    _column = column;
  }

  public boolean isAggregate()
  {
    return _path.getSqlFunction() instanceof AggregateFunction;
  }

  public boolean includeInSelect()
  {
    // Custom functions are left out of the select list.
    return !(_path.getSqlFunction() instanceof SQLFunction.CustomFunction);
  }

  public void appendSQL( StringBuffer sb, boolean includeColumnAlias, boolean inOrderBy )
  {
    // Constant functions write the path text without the function and never get an alias. Other
    // functions write their generated SQL and add the alias only when one is set and
    // includeColumnAlias is true.
    if ( _path.getSqlFunction() instanceof ConstantFunction )
    {
      sb.append( _path.getPathWithoutFunction() );
    }
    else
    {
      sb.append( _path.getSqlFunction().getSQL( this, true ) );
      if ( getAlias() != null && includeColumnAlias )
      {
        sb.append( " " ).append( getAlias() );
      }
    }
  }

  public SQLFunction getFunction()
  {
    return _path.getSqlFunction();
  }

  public IDataType getDataType()
  {
    return _path.getSqlFunction().getDataTypeForColumn();
  }

  public String getColumnName( IEntityPropertyInfo property, boolean includeAlias )
  {
    return _column.getColumnName( property, includeAlias );
  }

  public String getColumnName( int propertyPosition )
  {
    return _column.getColumnName( propertyPosition );
  }
}
