package com.elnovio.pl.system.exception;

/**
 * Thrown when a rule set has not been added under a Rule Set Category
 */
public class NoSuchRuleSetException extends RuntimeException {
    /**
     * Unchecked; the cause constructor keeps the lookup failure.
     */
    public NoSuchRuleSetException(String message) {
        super(message);
    }

    public NoSuchRuleSetException(String message, Throwable cause) {
        super(message, cause);
    }
}
