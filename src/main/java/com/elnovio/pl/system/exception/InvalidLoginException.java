/*
 * Unchecked authentication-failure exception. The no-argument constructor uses ERROR_MSG, and
 * HTTP_ERROR_CODE exposes 401 for callers.
 */
package com.elnovio.pl.system.exception;

/**
 * Thrown when authentication fails.
 */
public class InvalidLoginException extends RuntimeException {

  public InvalidLoginException() {
    super(ERROR_MSG);
  }

  public InvalidLoginException(String message) {
    super(message);
  }

  public static final String ERROR_MSG = "Authentication failed";
  public static final int HTTP_ERROR_CODE = 401;
}
