/*
 * Unchecked purge exception forwarding a message and an optional cause.
 */
package com.elnovio.pl.system.exception;

public class PurgeException extends RuntimeException {

  public PurgeException(String message) {
    super(message);
  }

  public PurgeException(String message, Throwable cause) {
    super(message, cause);
  }
}
