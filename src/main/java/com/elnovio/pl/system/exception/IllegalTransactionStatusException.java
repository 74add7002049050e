/*
 * IllegalFinancialsStatusException subtype that only forwards a message and an optional cause,
 * distinguishable by type from its siblings.
 */
package com.elnovio.pl.system.exception;

public class IllegalTransactionStatusException extends IllegalFinancialsStatusException {
  public IllegalTransactionStatusException(String msg, Throwable cause) {
    super(msg, cause);
  }

  public IllegalTransactionStatusException(String msg) {
    super(msg);
  }
}
