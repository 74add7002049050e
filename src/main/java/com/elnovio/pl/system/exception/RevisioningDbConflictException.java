package com.elnovio.pl.system.exception;

/**
 * Exception thrown when trying to commit a transaction when another tx has already applied a change
 * to the same entity
 */
public class RevisioningDbConflictException extends RuntimeException {

  /**
   * Unchecked, with an optional message.
   */
  public RevisioningDbConflictException() {
    super();
  }

  public RevisioningDbConflictException(String message) {
    super(message);
  }
}
