package com.elnovio.pl.system.typelist;

/**
 * Signals duplicate TypeKeys.
 */
public class DuplicateTypeKeyException extends RuntimeException {

  /** Creates a new <code>DuplicateTypeKeyException</code> instance. */
  public DuplicateTypeKeyException(String message, Throwable except) {
    super(message, except);
  }

  /** Creates a new <code>DuplicateTypeKeyException</code> instance. */
  public DuplicateTypeKeyException(String message) {
    // Use when there is no underlying cause.
    super(message);
  }
}
