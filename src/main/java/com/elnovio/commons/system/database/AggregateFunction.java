/*
 * Subclasses compute their aggregate from a list that getAggregateValue has first sorted with
 * ObjectValueComparator, so MIN and MAX can read the two ends. getSQL checks that at least one
 * property is registered before it hands off to SQLFunction.
 */
package com.elnovio.commons.system.database;

import java.util.Collections;
import java.util.List;

/**
 * An implementation of SQLFunction with information about how to process the columns returned
 * from the database query.
 */
public abstract class AggregateFunction extends SQLFunction {
  protected AggregateFunction(String functionName) {
    super(functionName);
  }

  protected AggregateFunction(String functionName, String expression) {
    super(functionName, expression);
  }

  public Object getAggregateValue(List values) {
    // Sorts the caller's list in place, so the caller's list is left reordered.
    Collections.sort(values, ObjectValueComparator.COMPARATOR);
    return getAggregateValueFromSortList(values);
  }

  @Override
  public boolean isAggregate() {
    return true;
  }

  protected abstract Object getAggregateValueFromSortList(List values);

  @Override
  public String getSQL(SQLColumnConverter converter, boolean useAlias) {
    // The check runs only when assertions are enabled.
    assert(_properties.size()>0):"At least on property must be specified for the sql function " + getFunctionName(); //$NON-NLS-1$
    return super.getSQL(converter, useAlias);
  }
}
