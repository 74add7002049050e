package com.elnovio.pl.system.exception;

import gw.pl.exception.GWCheckedException;

/**
 * This exception can be thrown when a payment amount exceeds the reserves of a financial data set.
 */
public class PaymentExceedsReservesException extends GWCheckedException {

  /**
   * Checked; thrown when a payment would exceed reserves, with an optional message or cause.
   */
  public PaymentExceedsReservesException() {
    super();
  }

  public PaymentExceedsReservesException(String msg) {
    super(msg);
  }

  public PaymentExceedsReservesException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
