/*
 * Implements MAX over one property. In memory, the result is the last element of the list after
 * getAggregateValue has sorted it in ascending order.
 */
package com.elnovio.commons.system.database;

import gw.entity.IEntityPropertyInfo;

import java.util.List;

public class MaxSQLFunction extends AggregateFunction {
  public MaxSQLFunction(IEntityPropertyInfo property) {
    super("MAX"); //$NON-NLS-1$
    addProperty(property);
  }

  public MaxSQLFunction(String beanPath) {
    super("MAX"); //$NON-NLS-1$
    addProperty(beanPath);
  }

  @Override
  protected Object getAggregateValueFromSortList(List values) {
    // An empty list makes this get(-1), which throws IndexOutOfBoundsException.
    return values.get(values.size()-1);
  }
}
