/*
 * Serializable bean carrying counts of errored, retryable, in-flight and unsent messages for one
 * safe-ordered object at one destination. Its id is the object's key value, and canRetry and
 * canSkip work out which admin actions the counters allow.
 */
package gw.api.admin;

import com.elnovio.pl.system.service.data.Idable;

import gw.lang.PublishInGosu;

import java.io.Serializable;
import java.util.Date;

@PublishInGosu
public class SafeOrderedObjectMessageStatistics implements Idable, Serializable
{
  private int           destinationId;
  private String        destinationName;
  private long          safeOrderedObjectKeyValue;
  private String        safeOrderedObjectName;
  private int           error;
  private int           retryableError;
  private int           inflight;
  private int           unsent;
  private String        retryableErrorMessage;
  private Date sendTime;

  public SafeOrderedObjectMessageStatistics() {
  }

  public int getDestinationId() {
    return destinationId;
  }

  public void setDestinationId(int destinationId) {
    this.destinationId = destinationId;
  }

  public String getDestinationName() {
    return destinationName;
  }

  public void setDestinationName(String destinationName) {
    this.destinationName = destinationName;
  }

  public long getSafeOrderedObjectKeyValue() {
    return safeOrderedObjectKeyValue;
  }

  public void setSafeOrderedObjectKeyValue(long safeOrderedObjectKeyValue) {
    this.safeOrderedObjectKeyValue = safeOrderedObjectKeyValue;
  }

  public String getSafeOrderedObjectName() {
    return safeOrderedObjectName;
  }

  public void setSafeOrderedObjectName(String safeOrderedObjectName) {
    this.safeOrderedObjectName = safeOrderedObjectName;
  }

  public int getError() {
    return error;
  }

  public void setError(int error) {
    this.error = error;
  }

  public int getRetryableError() {
    return retryableError;
  }

  public void setRetryableError(int retryableError) {
    this.retryableError = retryableError;
  }

  public int getInflight() {
    return inflight;
  }

  public void setInflight(int inflight) {
    this.inflight = inflight;
  }

  public int getUnsent() {
    return unsent;
  }

  public void setUnsent(int unsent) {
    this.unsent = unsent;
  }

  public String getRetryableErrorMessage() {
    return retryableErrorMessage;
  }

  /**
   * Despite its name, this setter fills retryableErrorMessage, the field that
   * getRetryableErrorMessage returns.
   */
  public void setErrorMessage(String retryableErrorMessage) {
    this.retryableErrorMessage = retryableErrorMessage;
  }

  public String getId() {
    // The id depends only on the key value, not the destination: key 42 gives "42".
    return Long.toString(getSafeOrderedObjectKeyValue());
  }

  public Date getSendTime() {
    return sendTime;
  }

  public void setSendTime(Date sendTime) {
    this.sendTime = sendTime;
  }

  public boolean canRetry() {
    // Retry needs retryable or in-flight messages and no hard errors: retryableError 0, inflight
    // 2, error 0 gives true, but error 1 makes it false.
    return (getRetryableError() > 0 || getInflight() > 0) && getError() == 0;
  }

  public boolean canSkip() {
    // Skip is allowed when any of the three problem counters is positive; unsent messages alone
    // never enable it.
    return getRetryableError() > 0 || getError() > 0 || getInflight() > 0;
  }
}
