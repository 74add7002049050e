/*
 * Holds a range restriction on one column with a lower and an upper value, both converted by the
 * column when the predicate is built. Equality and hash build on the base column check, so two
 * predicates match only when the column and both bounds match.
 */
package com.elnovio.pl.system.database.impl.predicate;

import com.elnovio.pl.system.database.impl.DBColumnData;
import com.elnovio.pl.system.exception.DBException;

/**
 * Between predicate on a column; both bounds must be non-null.
 */
public class BetweenPredicate extends AbstractColumnPredicate {
  private Object _value1;
  private Object _value2;

  public BetweenPredicate(DBColumnData column, Object value1, Object value2, boolean isPreparedParameter) {
    super(column, isPreparedParameter);
    // Each bound is checked for null before it is converted, so a null in either bound fails with
    // DBException and no predicate is built.
    if (value1 == null){
      throw new DBException("Null value passed to a column that does not support null");
    }
    _value1 = column.convertValue(value1);

    if (value2 == null){
      throw new DBException("Null value passed to a column that does not support null");
    }
    _value2 = column.convertValue(value2);
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BetweenPredicate)) return false;
    if (!super.equals(o)) return false;

    final BetweenPredicate betweenPredicate = (BetweenPredicate) o;

    if (_value1 != null ? !_value1.equals(betweenPredicate._value1) : betweenPredicate._value1 != null) return false;
    if (_value2 != null ? !_value2.equals(betweenPredicate._value2) : betweenPredicate._value2 != null) return false;
    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    // Example: a column hash of 1 and bound hashes of 2 and 3 give 29*1+2=31, then 29*31+3=902.
    result = 29 * result + (_value1 != null ? _value1.hashCode() : 0);
    result = 29 * result + (_value2 != null ? _value2.hashCode() : 0);
    return result;
  }

  public Object getValue1() {
    return _value1;
  }

  public Object getValue2() {
    return _value2;
  }
}
