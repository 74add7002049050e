/*
 * Implements MIN over one property. In memory, the result is the first element of the list after
 * getAggregateValue has sorted it in ascending order.
 */
package com.elnovio.commons.system.database;

import gw.entity.IEntityPropertyInfo;

import java.util.List;

public class MinSQLFunction extends AggregateFunction {
  public MinSQLFunction(IEntityPropertyInfo property) {
    super("MIN"); //$NON-NLS-1$
    addProperty(property);
  }

  public MinSQLFunction(String beanPath) {
    super("MIN"); //$NON-NLS-1$
    addProperty(beanPath);
  }

  @Override
  protected Object getAggregateValueFromSortList(List values) {
    // An empty list throws IndexOutOfBoundsException.
    return values.get(0);
  }
}
