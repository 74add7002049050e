package com.elnovio.pl.system.exception;

/**
 * Exception thrown when trying to move between revisions without sufficient information to actually do so
 */
public class UnknownRevisionException extends RuntimeException {

  /**
   * Default message for missing revision context.
   */
  public UnknownRevisionException() {
    super("Revision context information is missing");
  }

  public UnknownRevisionException(String message) {
    super(message);
  }
}
