/*
 * Unchecked exception whose four constructors pass message and cause straight to RuntimeException,
 * so throwing it needs no throws clause.
 */
package com.elnovio.pl.web.config;

public class PCFElementCreationException extends RuntimeException {
  public PCFElementCreationException() {
    super();
  }

  public PCFElementCreationException(String message) {
    super(message);
  }

  public PCFElementCreationException(String message, Throwable cause) {
    super(message, cause);
  }

  public PCFElementCreationException(Throwable cause) {
    super(cause);
  }
}
