/*
 * Holds a table object's alias, which can be read and replaced.
 */
package com.elnovio.pl.system.database.impl;

public interface TableAliasStore {
  public String getAlias();
  public void setAlias(String alias);
}
