/*
 * GWCheckedException subtype for rejected import data, forwarding a message and an optional cause
 * unchanged.
 */
package com.elnovio.pl.system.exception;

import gw.pl.exception.GWCheckedException;

public class ImportBadDataException extends GWCheckedException {

  public ImportBadDataException(String msg) {
    super(msg);
  }

  public ImportBadDataException(String msg, Throwable cause) {
    super(msg, cause);
  }

}
