/*
 * Static helper that follows a throwable's cause chain to its last link. For A caused by B caused
 * by C it returns C.
 */
package com.elnovio.pl.system.exception;

import gw.pl.util.ArgCheck;

public class Exceptions {
  private static final String CONNECT_EX_PAT = ".*(Connect|Remote|URL|SOAP).*";

  public static Throwable getRootCause(Throwable throwable) {
    ArgCheck.nonNull(throwable, "throwable");
    Throwable cause = throwable;
    // A throwable with no cause returns itself, and a null argument fails the ArgCheck first.
    while (cause.getCause() != null) {
      cause = cause.getCause();
    }
    return cause;
  }
}
