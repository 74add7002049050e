/*
 * Checked exception whose only public constructor supplies a fixed message through a private
 * constructor.
 */
package com.elnovio.pl.system.exception;

public class NoBatchServerException extends Exception {
  public NoBatchServerException() {
    this("There is no server currently running as the batch server");
  }

  private NoBatchServerException(String msg) {
    super(msg);
  }
}
