package com.elnovio.commons.system.database;

/**
 * Constants related to database.
 */
public class DatabaseConstants {
  private DatabaseConstants() {
  }

  // Constants

  public static final int MAX_SAFE_VARCHAR_LENGTH = 1333;
}
