/*
 * Unchecked exception carrying a message and cause, so callers need not declare it.
 */
package com.elnovio.pl.web.config;

public class MissingWidgetClassException extends RuntimeException {

  public MissingWidgetClassException(String message, Throwable cause) {
    super(message, cause);
  }

}
