/*
 * Wraps a column of an inline-view table so that its SQL is the outer table alias plus the
 * column's alias inside the inline view, not the real column name.
 */
package com.elnovio.pl.system.database.impl;

public class AliasOnlyDBColumn extends  DBColumnData {

  private DBColumnData _data;
  public AliasOnlyDBColumn(DBColumnData data) {
    super(data.getTableObject());
    _data = data;
  }

  public void appendColumnSQL(boolean useAlias, StringBuffer sb) {
    if (!useAlias) {
      throw new IllegalArgumentException("This must always use an alias");
    }
    // The alias is looked up on the inline view query's primary table object, so the wrapped
    // column's table must be an inline view.
    TableObjectImpl inlineViewTable = (TableObjectImpl) ((TableObjectImpl)_data.getTableObject()).getInlineViewQuery().getPrimaryTableObject();

    sb.append(((TableObjectImpl)getTableObject()).getAlias()).append(".").append(inlineViewTable.getAliasForColumn(_data));
  }

  
}
