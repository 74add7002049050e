/*
 * Implements AVG over one property, given either as property metadata or as a bean path, with an
 * unlimited-decimal column type. In memory, it adds up each value's doubleValue and divides by the
 * count.
 */
package com.elnovio.commons.system.database;

import com.elnovio.pl.metadata.datatype.PLDataTypes;

import gw.entity.IEntityPropertyInfo;

import java.util.Iterator;
import java.util.List;

public class AvgSQLFunction extends AggregateFunction {
  /**
   * Construct the built-in SQL function AVG.
   */
  public AvgSQLFunction(IEntityPropertyInfo property) {
    super("AVG"); //$NON-NLS-1$
    addProperty(property);
    setDataTypeForColumn(PLDataTypes.unlimiteddecimal());
  }

  public AvgSQLFunction(String beanPath) {
    super("AVG"); //$NON-NLS-1$
    addProperty(beanPath);
    setDataTypeForColumn(PLDataTypes.unlimiteddecimal());
  }

  @Override
  protected Object getAggregateValueFromSortList(List values) {
    double sum = 0;
    for (Iterator iterator = values.iterator(); iterator.hasNext();) {
      Number number = (Number) iterator.next();
      sum += number.doubleValue();
    }
    // For example, 2, 3 and 7 sum to 12.0, and 12.0 / 3 gives 4.0. An empty list gives 0.0 / 0,
    // which is NaN and not an exception.
    return new Double(sum/values.size());
  }
}
