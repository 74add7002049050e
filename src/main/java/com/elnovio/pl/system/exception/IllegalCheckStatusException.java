/*
 * Subtype of IllegalFinancialsStatusException whose two constructors only forward a message and an
 * optional cause.
 */
package com.elnovio.pl.system.exception;

public class IllegalCheckStatusException extends IllegalFinancialsStatusException {
  public IllegalCheckStatusException(String msg, Throwable cause) {
    super(msg, cause);
  }

  public IllegalCheckStatusException(String msg) {
    super(msg);
  }
}
