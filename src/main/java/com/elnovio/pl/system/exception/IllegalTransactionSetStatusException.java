/*
 * IllegalFinancialsStatusException subtype whose constructors only forward a message and an
 * optional cause, letting callers catch it separately.
 */
package com.elnovio.pl.system.exception;

public class IllegalTransactionSetStatusException extends IllegalFinancialsStatusException {
  public IllegalTransactionSetStatusException(String msg, Throwable cause) {
    super(msg, cause);
  }

  public IllegalTransactionSetStatusException(String msg) {
    super(msg);
  }
}
