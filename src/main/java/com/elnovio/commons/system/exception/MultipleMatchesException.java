/*
 * Unchecked exception that carries a message and, optionally, the underlying cause.
 */
package com.elnovio.commons.system.exception;

public class MultipleMatchesException extends RuntimeException {
  public MultipleMatchesException(String message) {
    super(message);
  }

  public MultipleMatchesException(String message, Throwable cause) {
    super(message, cause);
  }
}
