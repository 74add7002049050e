/*
 * Wraps an SQLFunction, optionally bound to a column reference, as a DBFunction. Feature type,
 * owner type and name are all taken straight from the wrapped function, and getDBColumn picks how
 * the column data is built depending on whether a column reference was supplied.
 */
package com.elnovio.pl.system.database.query.impl;

import com.elnovio.commons.system.database.SQLFunction;
import com.elnovio.pl.system.database.impl.DBColumnData;
import com.elnovio.pl.system.database.impl.DBRestriction;
import com.elnovio.pl.system.database.impl.SQLFunctionColumn;
import com.elnovio.pl.system.database.query2.impl.ColumnRefInternal;

import gw.api.database.DBFunction;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;

public class DBFunctionImpl extends DBFunction
{

  private SQLFunction _sqlFunction;
  /**
   * May be null, in which case getDBColumn asks the restriction to build the column data instead
   * of using this reference's table.
   */
  private ColumnRefInternal _columnRef;

  public DBFunctionImpl( SQLFunction sqlFunction, ColumnRefInternal columnRef )
  {
    _sqlFunction = sqlFunction;
    _columnRef = columnRef;
  }
  public SQLFunction getSQLFunction() { return _sqlFunction; }

  public ColumnRefInternal getColumnRef(){ return _columnRef; }

  /**
   * If the function is tied to a column reference, builds a SQLFunctionColumn against the table of that
   * reference. Otherwise the restriction builds the column data for the function itself.
   */
  public DBColumnData getDBColumn( DBRestriction dbRestriction ) {
    if ( _columnRef != null ) {
      return new SQLFunctionColumn( _sqlFunction, _columnRef.getQueryRef().getTableObject() );
    } else {
      return dbRestriction.makeColumnData( _sqlFunction );
    }
  }


  /**
   * Feature type, owner type and name all delegate to the wrapped function, so calling them with a
   * null sqlFunction throws a NullPointerException.
   */
  @Override
  public IType getFeatureType()
  {
    return _sqlFunction.getFeatureType();
  }

  @Override
  public IEntityType getOwnersType()
  {
    return _sqlFunction.getOwnersType();
  }

  @Override
  public String getName()
  {
    return _sqlFunction.getName();
  }

}
