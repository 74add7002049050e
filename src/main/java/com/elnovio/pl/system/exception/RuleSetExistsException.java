package com.elnovio.pl.system.exception;

/**
 * Thrown when a rule set has already been added under a Rule Set Category
 */
public class RuleSetExistsException extends RuntimeException {

  /**
   * Unchecked, with every standard constructor form.
   */
  public RuleSetExistsException() {
    super();
  }

  public RuleSetExistsException(String message) {
    super(message);
  }

  public RuleSetExistsException(String message, Throwable cause) {
    super(message, cause);
  }

  public RuleSetExistsException(Throwable cause) {
    super(cause);
  }
}
