/*
 * Holds four independent integer counts of messages (pending send, pending ack, error, retryable
 * error) that callers read and replace through plain getters and setters, with one check for
 * whether any count is positive.
 */
package com.elnovio.pl.system.integration.messaging.dispatch;

public class MessageStatistics {

  private int _numPendingSend;
  private int _numPendingAck;
  private int _numError;
  private int _numRetryableError;

  /**
   * Every count starts at zero, so isNonZero returns false until a setter stores a positive value.
   */
  public MessageStatistics() {
    _numPendingSend = 0;
    _numPendingAck = 0;
    _numError = 0;
    _numRetryableError = 0;
  }

  /**
   * Values are stored as given with no range check, so negative counts are accepted.
   */
  public MessageStatistics(int numPendingSend, int numPendingAck, int numError, int numRetryableError) {
    _numPendingSend = numPendingSend;
    _numPendingAck = numPendingAck;
    _numError = numError;
    _numRetryableError = numRetryableError;
  }

  public int getNumPendingSend() {
    return _numPendingSend;
  }

  public void setNumPendingSend(int numPendingSend) {
    _numPendingSend = numPendingSend;
  }

  public int getNumPendingAck() {
    return _numPendingAck;
  }

  public void setNumPendingAck(int numPendingAck) {
    _numPendingAck = numPendingAck;
  }

  public int getNumError() {
    return _numError;
  }

  public void setNumError(int numError) {
    _numError = numError;
  }

  public int getNumRetryableError() {
    return _numRetryableError;
  }

  public void setNumRetryableError(int numRetryableError) {
    _numRetryableError = numRetryableError;
  }

  /**
   * Only strictly positive counts matter, so a mix of zeros and negatives still returns false.
   */
  public boolean isNonZero() {
    return _numPendingSend > 0 || _numPendingAck > 0 || _numError > 0 || _numRetryableError > 0;
  }

}
