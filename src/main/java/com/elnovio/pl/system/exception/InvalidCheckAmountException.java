/*
 * Unchecked exception for a bad check amount that forwards a message and an optional cause.
 */
package com.elnovio.pl.system.exception;

public class InvalidCheckAmountException extends RuntimeException {
  public InvalidCheckAmountException(String message, Throwable cause) {
    super(message, cause);
  }

  public InvalidCheckAmountException(String message) {
    super(message);
  }

}
