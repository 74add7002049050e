/*
 * A select column named by a full path string and an alias. Each call to getQueryColumnBeanPath
 * builds a new QueryColumnBeanPath from those two values.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;

public class PathBasedSelectColumn extends AbstractQuerySelectColumn {
  private String _fullPath;

  public PathBasedSelectColumn(String fullPath, String alias) {
    _fullPath = fullPath;
    setAlias(alias);
  }

  @Override
  public QueryColumnBeanPath getQueryColumnBeanPath() {
    return new QueryColumnBeanPath(_fullPath, getAlias());
  }
}
