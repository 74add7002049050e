/*
 * Holds a column compared to one value by a relational operator, with an ignore-case flag; the
 * column converts the value first. Equality and hash combine the column with the operator, the
 * flag and the value.
 */
package com.elnovio.pl.system.database.impl.predicate;

import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.impl.DBColumnData;

public class ComparisonPredicate extends AbstractColumnPredicate {
  private Relop _relop;
  private Object _value;
  protected boolean _ignoreCase;

  public ComparisonPredicate(DBColumnData column, Relop relop, Object value,
                             boolean ignoreCase, boolean isPreparedParameter) {
    super(column, isPreparedParameter);
    _relop = relop;
    //Let the column convert the value passed in
    _value = column.convertValue(value);
    _ignoreCase = ignoreCase;
  }

  /**
   * Only EQ and NE report that a null value is allowed; every other operator returns false.
   */
  boolean nullValueAllowed(){
    return _relop.equals(Relop.EQ_RELOP) || _relop.equals(Relop.NE_RELOP);
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ComparisonPredicate)) return false;
    if (!super.equals(o)) return false;

    final ComparisonPredicate comparisonPredicate = (ComparisonPredicate) o;

    if (!_relop.equals(comparisonPredicate._relop)) return false;
    if (_ignoreCase != comparisonPredicate._ignoreCase) return false;
    // Null-safe: two null values count as equal, and a null never equals a non-null.
    if (_value != null ? !_value.equals(comparisonPredicate._value) : comparisonPredicate._value != null) return false;

    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 29 * result + _relop.hashCode();
    // The flag adds 1 when case is ignored and 0 otherwise, in step with the flag check in equals.
    result = 29 * result + (_ignoreCase ? 1 : 0);
    result = 29 * result + (_value != null ? _value.hashCode() : 0);
    return result;
  }

  public boolean isIgnoreCase() {
    return _ignoreCase;
  }

  public Object getValue() {
    return _value;
  }

  public Relop getRelop() {
    return _relop;
  }
}
