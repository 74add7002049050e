/*
 * Holds an optional select-column alias for IQuerySelectColumn implementations; it stays null
 * until setAlias is called.
 */
package com.elnovio.pl.system.database.impl;

import gw.api.database.IQuerySelectColumn;

public abstract class AbstractQuerySelectColumn implements IQuerySelectColumn
{
  private String _alias = null;

  public String getAlias()
  {
    return _alias;
  }

  public void setAlias( String alias )
  {
    _alias = alias;
  }
}
