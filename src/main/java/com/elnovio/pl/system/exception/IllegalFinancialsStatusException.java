/*
 * Common parent of the check, transaction and transaction-set status exceptions, forwarding a
 * message and an optional cause to GWCheckedException.
 */
package com.elnovio.pl.system.exception;

import gw.pl.exception.GWCheckedException;

public class IllegalFinancialsStatusException extends GWCheckedException {
  public IllegalFinancialsStatusException(String msg, Throwable cause) {
    super(msg, cause);
  }

  public IllegalFinancialsStatusException(String msg) {
    super(msg);
  }
}
