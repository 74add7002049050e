/*
 * A select column named by an entity property info and an alias. Each call to
 * getQueryColumnBeanPath builds a new QueryColumnBeanPath from the property and the current alias.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;

import gw.entity.IEntityPropertyInfo;

public class PropertyInfoBasedSelectColumn extends AbstractQuerySelectColumn {

  private IEntityPropertyInfo _column;

  public PropertyInfoBasedSelectColumn(IEntityPropertyInfo column, String alias) {
    _column = column;
    setAlias(alias);
  }

  @Override
  public QueryColumnBeanPath getQueryColumnBeanPath(){
    return new QueryColumnBeanPath(_column, getAlias());

  }
}
