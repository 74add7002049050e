/*
 * Implements COUNT over one property, given either as metadata or as a bean path. The column type
 * is always integer, and the value computed in memory is the list size.
 */
package com.elnovio.commons.system.database;

import com.elnovio.pl.metadata.datatype.PLDataTypes;

import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;

import java.util.List;

public class CountSQLFunction extends AggregateFunction {
  public CountSQLFunction(IEntityPropertyInfo property) {
    super("COUNT"); //$NON-NLS-1$
    addProperty(property);
  }

  public CountSQLFunction(String beanPath) {
    super("COUNT"); //$NON-NLS-1$
    addProperty(beanPath);
  }

  @Override
  public IDataType getDataTypeForColumn() {
    // Overridden so the column type is integer regardless of anything stored on the function.
    return PLDataTypes.integer();
  }

  @Override
  protected Object getAggregateValueFromSortList(List values) {
    // Every entry counts, duplicates included, and an empty list gives 0.
    return values.size();
  }
}
