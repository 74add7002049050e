package com.elnovio.pl.system.exception;

/**
 * Thrown when a batch process is given arguments of the wrong number or type.
 */
public class ParameterTypeException extends RuntimeException {

  /**
   * Unchecked, so batch process code can throw it without declaring it.
   */
  public ParameterTypeException(String message) {
    super(message);
  }

  public ParameterTypeException(String message, Throwable cause) {
    super(message, cause);
  }
}
