package com.elnovio.pl.system.rule;

/**
 * General exception that indicates a problem with the given ruleset.
 */
public class InvalidRuleSetException extends RuntimeException {

  /**
   * Carries only a message, with no cause.
   */
  public InvalidRuleSetException(String message) {
    super(message);
  }
}
