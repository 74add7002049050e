package com.elnovio.pl.system.exception;

/**
 * Thrown when an operation, such as a call forwarded to the batch server, does not finish in the allotted time.
 */
public class TimeoutException extends Exception {

  /**
   * Checked, so a caller must catch or declare a timeout it can meet.
   */
  public TimeoutException() {
    super();
  }

  public TimeoutException(String message) {
    super(message);
  }

  public TimeoutException(String message, Throwable cause) {
    super(message, cause);
  }
}
