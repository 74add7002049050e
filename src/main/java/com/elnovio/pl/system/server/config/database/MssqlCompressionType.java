package com.elnovio.pl.system.server.config.database;

/**
 * Allowed compression types for sql server
 *
 */
public enum MssqlCompressionType {
  NONE,
  PAGE,
  ROW;
  
  /**
   * Tests identity against the NONE constant; a null reference cannot call it.
   */
  public boolean isNONE() {
    return this == NONE;
  }
}
