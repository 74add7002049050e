/*
 * SUM aggregate function. Its constructors register property infos, bean-path strings, or the full
 * paths of query columns, and it sums values in memory as doubles.
 */
package com.elnovio.commons.system.database;

import gw.entity.IEntityPropertyInfo;

import java.util.Iterator;
import java.util.List;

public class SumSQLFunction extends AggregateFunction {

  public SumSQLFunction() {
    super("SUM");
  }

  /**
   * Construct a sum function to sum the specified database column
   */
  public SumSQLFunction(IEntityPropertyInfo property) {
    super("SUM");
    addProperty(property);
  }

  public SumSQLFunction(String expression, IEntityPropertyInfo[] properties) {
    super("SUM", expression);
    for (IEntityPropertyInfo property : properties) {
      addProperty(property);
    }
  }

  /**
   * Each column's full path is added as a string, so a column wrapped in a function contributes
   * its wrapped text.
   */
  public SumSQLFunction(String expression, QueryColumnBeanPath[] properties) {
    super("SUM", expression);
    for (QueryColumnBeanPath property : properties) {
      addProperty(property.getFullPath());
    }
  }

  public SumSQLFunction(String beanPath) {
    super("SUM");
    addProperty(beanPath);
  }

  /**
   * Each element is cast to Number, so a non-number throws ClassCastException. An empty list
   * yields 0.0, and the sum is returned boxed as a Double.
   */
  protected Object getAggregateValueFromSortList(List values) {
    // sum the values as doubles
    double sum = 0.0;
    Iterator objectIterator = values.iterator();
    while (objectIterator.hasNext()) {
      Number number = (Number) objectIterator.next();
      sum += number.doubleValue();
    }
    return sum;
  }
}
