package com.elnovio.pl.system.exception;

/**
 * Thrown when a Transaction context is nested within another transaction context
 */
public class NestedTransactionException extends TransactionException {

  /**
   * Raised when a transaction context is opened while another is already open on the same thread.
   */
  public NestedTransactionException() {
    super("A transaction context is already open in the current thread");
  }
}
