package com.elnovio.pl.system.bundle;

import gw.pl.persistence.core.Key;

/**
 * Holds the old and new ID of a rekeyed bean.
 * This class is immutable.
 */
public class Rekey {

  private Key _oldID;
  private Key _newID;

  public Rekey(final Key oldID, final Key newID) {
    this._oldID = oldID;
    this._newID = newID;
  }

  public Key getOldID() {
    return _oldID;
  }

  public Key getNewID() {
    return _newID;
  }

  /**
   * Wraps this single rekey in a one-element array.
   */
  public Rekey[] toArray() {
    return new Rekey[] { this };
  }
}
