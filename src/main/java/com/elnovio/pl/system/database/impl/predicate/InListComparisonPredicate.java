/*
 * Holds an IN or NOT IN restriction of a column against an array of values, always as a prepared
 * parameter.
 */
package com.elnovio.pl.system.database.impl.predicate;

import com.elnovio.pl.system.database.impl.DBColumnData;
import com.elnovio.pl.system.exception.DBException;

import java.util.Arrays;

public class InListComparisonPredicate extends AbstractColumnPredicate {
  private Object[] _values;
  private boolean _notIn;

  public InListComparisonPredicate(DBColumnData column, Object[] values, boolean notIn) {
    super(column, true);
    _values = values;
    _notIn = notIn;

    // The base constructor runs first, so a null list is rejected only after the column is
    // inspected; an empty array is accepted.
    if (_values == null) {
      throw new DBException("Value list cannot be null");
    }
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InListComparisonPredicate)) return false;
    if (!super.equals(o)) return false;

    final InListComparisonPredicate inListComparisonPredicate = (InListComparisonPredicate) o;

    // Compares element by element and in order: {1, 2} and {2, 1} differ.
    if (!Arrays.equals(_values, inListComparisonPredicate._values)) return false;
    if (_notIn != inListComparisonPredicate._notIn) return false;

    return true;
  }

  public boolean isNotIn() {
    return _notIn;
  }

  public Object[] getValues() {
    return _values;
  }
}
