package com.elnovio.pl.system.exception;

import com.elnovio.pl.web.controller.UserDisplayableException;

/**
 * Shown to users, so the message should be readable text rather than internal detail.
 */
public class EmptyTransactionSetException extends UserDisplayableException {

  /**
   * Constructs an {@link EmptyTransactionSetException} with the specified message.
   */
  public EmptyTransactionSetException(String message) {
    super(message);
  }

  /**
   * Constructs an {@link EmptyTransactionSetException} with the specified message
   * and wrapping the input {@link Throwable}.
   *
   * @param message the message
   * @param cause the {@link Throwable} to wrap
   */
  public EmptyTransactionSetException(String message, Throwable cause) {
    super(message, cause);
  }
}
