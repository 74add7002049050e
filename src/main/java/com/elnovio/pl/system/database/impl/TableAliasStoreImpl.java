/*
 * Stores one alias in a field. It is null until setAlias is called, which TableAliasGenerator
 * treats as "no alias given".
 */
package com.elnovio.pl.system.database.impl;

public class TableAliasStoreImpl implements TableAliasStore {

  private String _alias = null;

  @Override
  public String getAlias() {
    return _alias;
  }

  @Override
  public void setAlias(String alias) {
    _alias = alias;
  }
}
