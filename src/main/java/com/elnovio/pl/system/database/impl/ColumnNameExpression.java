/*
 * Supplies an entity property's database column name as a SQL expression, looked up through
 * TableMetadata on each getSQLExpression call.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.entity.IEntityPropertyInfo;

public class ColumnNameExpression extends SQLColumnExpression {

  private IEntityPropertyInfo _column;
  public ColumnNameExpression(IEntityPropertyInfo column) {
    _column = column;
  }

  public String getSQLExpression() {
    return TableMetadata.getColumnName(_column);
  }
}
