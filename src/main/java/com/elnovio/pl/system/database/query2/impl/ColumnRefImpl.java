/*
 * Adapts a core TableObjectColumn to the public column reference; the column's property name
 * serves as its name.
 */
package com.elnovio.pl.system.database.query2.impl;

import com.elnovio.pl.system.database.TableObjectColumn;

public class ColumnRefImpl implements ColumnRefInternal {
  private TableObjectColumn _column;


  public ColumnRefImpl(TableObjectColumn column) {
    _column = column;
  }

  public String getName() {
    return _column.getPropertyName();
  }

  public TableObjectColumn getQueryRef() {
    return _column;
  }
}
