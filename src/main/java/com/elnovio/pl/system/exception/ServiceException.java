package com.elnovio.pl.system.exception;

/**
 * Thrown when a service object cannot be created or used.
 */
public class ServiceException extends RuntimeException {

  public ServiceException(String message) {
    super(message);
  }

  /**
   * Keeps the underlying failure as the cause for the caller to inspect.
   */
  public ServiceException(String message, Throwable cause) {
    super(message, cause);
  }
}
