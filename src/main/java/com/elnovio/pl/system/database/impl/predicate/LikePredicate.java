/*
 * Holds a LIKE restriction on a column with its search text, an ignore-case flag and a
 * contains-search flag. The text comes either from the raw value of a character-based constant
 * function, which also sets the constant flag, or from the value's string form. Equality and hash
 * use the column, the text and both flags.
 */
package com.elnovio.pl.system.database.impl.predicate;

import com.elnovio.commons.system.database.ConstantFunction;
import com.elnovio.pl.system.database.impl.DBColumnData;
import com.elnovio.pl.system.exception.DBException;

public class LikePredicate extends AbstractColumnPredicate {
  private String _value;
  private boolean _ignoreCase;
  private boolean _containsSearch;
  /**
   * Set only when the value came from a constant function; it stays false for plain values.
   */
  private boolean _constantValue = false;

  /**
   * Like predicate.
   *
   *
   * @param value                  string to find
   * @param ignoreCase             ignore case of string
   * @param containsSearch         treat as a string contains search vs. a like search using % wildcards
   * @param isPreparedParameter    true - string value should be treated as a prepared parameter
   */
  public LikePredicate(DBColumnData column, Object value, boolean ignoreCase,
                       boolean containsSearch, boolean isPreparedParameter) {
    super(column, isPreparedParameter);
    // Null is rejected before either branch below, since both of them dereference the value.
    if (value == null){
      throw new DBException("Null value passed to a column that does not support null");
    }
    if (value instanceof ConstantFunction) {
      ConstantFunction constantFunction = (ConstantFunction) value;
      // Constant functions that are not character based are refused, so the cast of the raw value
      // to String below rests on this check.
      if (!constantFunction.getDataTypeForColumn().asPersistentDataType().isCharacterBased()){
        throw new DBException("Like can be called with a ConstantFunction only with a character based value");
      }
      _constantValue = true;
      _value = (String) constantFunction.getRawValue();

    } else {
      // Any other object uses toString, so an Integer 42 becomes the text "42".
      _value = value.toString();
    }
    _ignoreCase = ignoreCase;
    _containsSearch = containsSearch;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LikePredicate)) return false;
    if (!super.equals(o)) return false;

    final LikePredicate likePredicate = (LikePredicate) o;

    if (_containsSearch != likePredicate._containsSearch) return false;
    if (_ignoreCase != likePredicate._ignoreCase) return false;
    if (!_value.equals(likePredicate._value)) return false;

    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 29 * result + _value.hashCode();
    result = 29 * result + (_ignoreCase ? 1 : 0);
    result = 29 * result + (_containsSearch ? 1 : 0);
    return result;
  }

  public boolean isIgnoreCase() {
    return _ignoreCase;
  }

  public String getValue() {
    return _value;
  }

  public boolean isContainsSearch() {
    return _containsSearch;
  }

  public boolean isConstantValue() {
    return _constantValue;
  }
}
