/*
 * Holds the half-open id run from _currentKey up to _limitKey; reset fills it and getNext consumes
 * it from the low end.
 */
package com.elnovio.pl.system.bundle;

public class KeyRange {

  private long _currentKey = 0;
  private long _limitKey = 0;

  public boolean isExhausted() {
    return getRemaining() == 0;
  }

  public long getNext() {
    if (isExhausted()) {
      throw new IllegalStateException("Cannot allocate from exhausted range.");
    }
    // Returns the current id, then advances; after reset(100, 3) calls yield 100, 101, 102, then
    // throw.
    return _currentKey++;
  }

  public void reset(long firstKey, int size) throws IllegalArgumentException {
    if (firstKey < 0 || size <= 0) {
      throw new IllegalArgumentException("First key (" + firstKey + ") must be >= 0 and size (" + size + ") must be > 0");
    }
    else if (firstKey + size < 0) {
      throw new IllegalArgumentException("Range overflowed; first key is " + firstKey + " and size is " + size);
    }
    _currentKey = firstKey;
    _limitKey = firstKey + size;
  }

  int getRemaining() {
    return (int) (_limitKey - _currentKey);
  }

}
