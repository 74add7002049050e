package com.elnovio.pl.system.database.schema;

/**
 *  Exception to throw on schema version check for the upgrader.
 *
 */
public class VersionCheckException extends RuntimeException
{
   /**
    * Keeps the underlying cause of a failed schema version check.
    */
   public VersionCheckException(String message, Throwable cause) {
    super(message, cause);
  }

  public VersionCheckException(String message) {
    super(message);
  }
}
