/*
 * Numeric ValueRange whose accessors rename first and last as begin and end numbers, and whose
 * upper bound is always inclusive.
 */
package gw.api.database;

public class NumberRange extends ValueRange<Number> {

  public NumberRange() {
    super();
  }

  public NumberRange(Number begin, Number end) {
    super(begin, end);
  }

  public Number getBeginNumber() {
    return getFirst();
  }

  public void setBeginNumber(Number beginNumber) {
    setFirst(beginNumber);
  }

  public Number getEndNumber() {
    return getLast();
  }

  public void setEndNumber(Number endNumber) {
    setLast(endNumber);
  }

  public boolean isAllNumbers() {
    return isAll();
  }

  /**
   * Fixed to true, so a range from 1 to 10 includes 10.
   */
  @Override
  public boolean isUpperBoundInclusive() {
    return true;
  }
}
