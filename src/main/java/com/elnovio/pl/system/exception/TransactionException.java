package com.elnovio.pl.system.exception;

/**
 * Thrown when work run inside a transaction fails, wrapping the cause, or when a transaction cannot be committed or
 * rolled back.
 */
public class TransactionException extends Exception {

  public TransactionException(String message) {
    super(message);
  }

  /**
   * With no message given, the message is the cause's toString(), or null without a cause.
   */
  public TransactionException(Throwable cause) {
    super(cause);
  }

  public TransactionException(String message, Throwable cause) {
    super(message, cause);
  }
}
