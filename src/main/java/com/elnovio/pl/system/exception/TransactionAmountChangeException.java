package com.elnovio.pl.system.exception;

import gw.pl.exception.GWCheckedException;

/**
 * This exception is thrown if caller tries to change an existing transaction amount
 */
public class TransactionAmountChangeException extends GWCheckedException {

  /**
   * Checked, so callers must handle an attempt to change an existing amount.
   */
  public TransactionAmountChangeException(String message) {
    super(message);
  }
}
