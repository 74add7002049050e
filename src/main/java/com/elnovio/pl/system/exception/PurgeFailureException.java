/*
 * Unchecked exception that only forwards a message and is the parent of PurgeBlockedException.
 */
package com.elnovio.pl.system.exception;

public class PurgeFailureException extends RuntimeException {
  public PurgeFailureException(String msg) {
    super(msg);
  }
}
