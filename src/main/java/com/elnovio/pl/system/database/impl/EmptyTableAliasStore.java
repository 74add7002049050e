/*
 * Holds a single alias string for a table, starting as the constructor's table name and
 * replaceable through setAlias.
 */
package com.elnovio.pl.system.database.impl;

import java.io.Serializable;

public class EmptyTableAliasStore implements TableAliasStore, Serializable
{
  private String _tableName;

  public EmptyTableAliasStore( String tableName )
  {
    setAlias( tableName );
  }

  public String getAlias()
  {
    return _tableName;
  }

  public void setAlias( String alias )
  {
    _tableName = alias;
  }
}
