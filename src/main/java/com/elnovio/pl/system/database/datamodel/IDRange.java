package com.elnovio.pl.system.database.datamodel;

/**
 * A range of preallocated IDs.
 */
public final class IDRange {

  /**
   * The first ID in the range.
   */
  private final long _firstID;

  /**
   * The last ID in the range.
   */
  private final long _lastID;

  /**
   * Constructor.
   *
   * @param firstID The first ID in the range.
   * @param lastID The last ID in the range.
   */
  public IDRange(long firstID, long lastID) {
    this._firstID = firstID;
    this._lastID = lastID;
    // Caps the span so that getIDRange can narrow it to an int, for example 1 to 10 gives 10.
    if (_lastID - _firstID > Integer.MAX_VALUE) {
      throw new IllegalArgumentException("Range between first and last id is greater than INTEGER.MAX_VALUE (" + _lastID + " - " + _firstID + ")");
    }
  }

  public long getFirstID() {
    return _firstID;
  }

  public long getLastID() {
    return _lastID;
  }

  public int getIDRange() {
    // Both ends are inclusive, so first 5 and last 5 gives a size of 1.
    return (int)(_lastID - _firstID) + 1;
  }
}
