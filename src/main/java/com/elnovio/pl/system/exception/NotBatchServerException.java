/*
 * Checked exception whose no-argument constructor uses a fixed message about non-batch servers;
 * the other constructor accepts any message.
 */
package com.elnovio.pl.system.exception;

public class NotBatchServerException extends Exception {
  public NotBatchServerException() {
    this("Cannot perform batch process operations on a server that is not the batch server");
  }

  public NotBatchServerException(String msg) {
    super(msg);
  }
}
