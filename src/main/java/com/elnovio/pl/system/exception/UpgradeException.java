package com.elnovio.pl.system.exception;

/**
 * Thrown when the database or archived data cannot be upgraded to the current data model.
 */
public class UpgradeException extends RuntimeException {

  public UpgradeException(String message) {
    super(message);
  }

  /**
   * The message becomes the cause's toString(), or null without a cause.
   */
  public UpgradeException(Throwable cause) {
    super(cause);
  }

  public UpgradeException(String message, Throwable cause) {
    super(message, cause);
  }
}
