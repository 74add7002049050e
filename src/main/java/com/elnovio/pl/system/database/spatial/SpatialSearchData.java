/*
 * Base class for spatial search parameters, holding the target column and the bean path.
 */
package com.elnovio.pl.system.database.spatial;

import com.elnovio.pl.system.database.impl.DBColumnData;

import gw.pl.util.ArgCheck;

public abstract class SpatialSearchData {

  protected final DBColumnData _column;
  protected final String _beanPath;

  public SpatialSearchData(DBColumnData column, String beanPath)
  {
    // Both the column and the bean path are required, so every subclass always has them set.
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(beanPath, "beanPath");
    _column = column;
    _beanPath = beanPath;
  }

  public DBColumnData getColumn()
  {
    return _column;
  }

  public String getBeanPath()
  {
    return _beanPath;
  }
}
