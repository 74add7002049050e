/*
 * Select column defined by a database function on a path, under an alias. Each
 * getQueryColumnBeanPath call builds a fresh path from the function's SQL function, the path and
 * the current alias.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.query.impl.DBFunctionImpl;

public class FunctionBasedSelectColumn extends AbstractQuerySelectColumn
{
  private DBFunctionImpl _function;
  private String _path;

  public FunctionBasedSelectColumn( DBFunctionImpl dbFunction, String path, String alias )
  {
    _function = dbFunction;
    _path = path;
    setAlias( alias );
  }

  public QueryColumnBeanPath getQueryColumnBeanPath()
  {
    return new QueryColumnBeanPath( _function.getSQLFunction(), _path, getAlias() );
  }
}
