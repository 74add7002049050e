package com.elnovio.pl.system.database.outline;

import gw.api.database.DatabaseOutlineInfo;

/**
 * Methods to support db outlines.
 */
public interface DBOutlineSupport {
  /**
   * Does the current DBMS have outline support.
   * @return True iff the current DBMS supports outlines.
   */
  boolean supportsOutlines();

  /**
   * Retrieve array of outlines from the dbms dictionary. If outlines are not
   * supported, returns an array of length zero.
   * @return Depending on support, the array is of length zero, or of length one or more.
   */
  DatabaseOutlineInfo[] getOutlines();
}
