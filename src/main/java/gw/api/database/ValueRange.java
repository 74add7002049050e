package gw.api.database;

import java.io.Serializable;

/**
 * Null bounds mean an open side. Both ends are inclusive when set.
 */
public class ValueRange<T> extends Range<T> implements Serializable {

  private T _first;
  private T _last;

  public ValueRange() {
  }

  /**
   * Creates a ValueRange from two values. A null value leaves that side of the range unbounded.
   *
   * @param first the beginning value of the range
   * @param last the last value of the range
   */
  public ValueRange( T first, T last ) {
    this._first = first;
    this._last = last;
  }

  public T getFirst() {
    return _first;
  }

  public T getLast() {
    return _last;
  }

  public void setFirst( T first ) {
    _first = first;
  }

  public void setLast( T last ) {
    _last = last;
  }

  public boolean isLowerBounded() {
    // A null first value leaves the range open below.
    return _first != null;
  }

  public boolean isUpperBounded() {
    return _last != null;
  }

  @Override
  public boolean isUpperBoundInclusive() {
    // The upper bound is always included.
    return true;
  }
}
