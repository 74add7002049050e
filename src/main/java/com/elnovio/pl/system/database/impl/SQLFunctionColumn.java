/*
 * Selects the result of an SQLFunction, such as an aggregate, in place of a plain column. The
 * function builds the SQL text, gives the data type if it has one, and tells whether the column is
 * aggregate. addSelectPathForChildProperties adds one select path per function property to the
 * parent table object and stores the returned columns. getColumnName(int) reads those stored
 * columns, so it only works after that call.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SQLColumnConverter;
import com.elnovio.commons.system.database.SQLFunction;
import com.elnovio.pl.system.database.TableObject;

import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Specifies a column that is based on an SQL function applied to one or more properties.
 */
public class SQLFunctionColumn extends DBColumnData implements SQLColumnConverter
{
  private SQLFunction _function;

  /**
   * Holds one entry per function property, in the function's property order, filled by
   * addSelectPathForChildProperties.
   */
  private List<DBColumnData> _dbColumns = new ArrayList<DBColumnData>();

  /**
   * Leaves _function null. isAggregate, equals and hashCode allow for that, but most other methods
   * dereference it.
   */
  protected SQLFunctionColumn()
  {
  }

  public SQLFunctionColumn( SQLFunction function, TableObject tableObject )
  {
    super( tableObject );
    _function = function;
  }

  public SQLFunctionColumn( IEntityPropertyInfo column, TableObject tableObject, SQLFunction function )
  {
    super( column, tableObject );
    _function = function;
  }

  @Override
  public boolean isAggregate()
  {
    return _function != null && _function.isAggregate();
  }

  @Override
  public void appendColumnSQL( boolean useAlias, StringBuffer sb )
  {
    // The function renders the whole expression itself, given this column and the alias flag.
    sb.append( _function.getSQL( this, useAlias ) );
  }

  @Override
  public IDataType getDataType()
  {
    // The function's own data type wins, and the superclass type is only the fallback.
    if ( _function.getDataTypeForColumn() != null )
    {
      return _function.getDataTypeForColumn();
    }

    return super.getDataType();
  }

  @Override
  public boolean isNullable()
  {
    // All SQLFunction columns are treated as non-nullable, e.g. max(anyProperty).
    return false;
  }

  public SQLFunction getFunction()
  {
    return _function;
  }

  /**
   * {@inheritDoc}
   * In the special case of a SQLFunction column only the first property in the
   * function is used. The method addSelectPathForChildProperties can be used to add
   * 1 DBColumnData to the owning TableObject for each property in the function.
   */
  @Override
  public IEntityPropertyInfo getProperty()
  {
    List properties = _function.getProperties();

    // Returns null when the function has no properties.
    return !properties.isEmpty() ? (IEntityPropertyInfo) properties.get( 0 ) : null;
  }

  @Override
  public QueryColumnBeanPath makeQueryPath()
  {
    return new QueryColumnBeanPath( _function, getProperty() );
  }

  @Override
  public boolean equals( Object o )
  {
    if ( this == o )
    {
      return true;
    }
    if ( !( o instanceof SQLFunctionColumn ) )
    {
      return false;
    }
    if ( !super.equals( o ) )
    {
      return false;
    }

    final SQLFunctionColumn sqlFunctionColumn = (SQLFunctionColumn) o;

    // Equal when the superclass state matches and the functions are equal or both null.
    return _function != null ? _function.equals( sqlFunctionColumn._function ) : sqlFunctionColumn._function == null;
  }

  @Override
  public int hashCode()
  {
    int result;
    result = super.hashCode();
    result = 29 * result + ( _function != null ? _function.hashCode() : 0 );
    return result;
  }

  @Override
  public String getColumnName( IEntityPropertyInfo property, boolean includeAlias )
  {
    StringBuffer sb = new StringBuffer();

    appendSQLForColumn( property, includeAlias, sb );

    return sb.toString();
  }

  @Override
  public String getColumnName( int propertyPosition )
  {
    // Throws IndexOutOfBoundsException if propertyPosition is beyond the columns added by
    // addSelectPathForChildProperties.
    DBColumnData column = _dbColumns.get( propertyPosition );

    return column.getColumnName();
  }

  public void addSelectPathForChildProperties( TableObjectImpl parentTO )
  {
    SQLFunction function = getFunction();

    // Replacing the list means a repeated call does not duplicate entries.
    _dbColumns = new ArrayList<DBColumnData>();

    for ( Object property : function.getProperties() )
    {
      QueryColumnBeanPath beanPath;

      if ( property instanceof IEntityPropertyInfo )
      {
        IEntityPropertyInfo info = (IEntityPropertyInfo) property;

        beanPath = new QueryColumnBeanPath( info );
      }
      else
      {
        // Any property that is not an IEntityPropertyInfo is cast to a String path, so any other
        // type throws ClassCastException.
        beanPath = new QueryColumnBeanPath( (String) property );
      }

      _dbColumns.add( parentTO.addSelectPath( beanPath, false ) );
    }
  }
}
