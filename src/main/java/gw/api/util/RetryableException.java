package gw.api.util;

import com.elnovio.pl.system.locale.DisplayKey;

import gw.lang.PublishInGosu;

import java.util.Date;

/**
 * A base class for all runtime exceptions that indicate that something could be retried later and might
 * succeed.  After an exception occurs and it's cause is examined, if is determined that we should never retry,
 * then a regular RuntimeException should be thrown instead.
 */
@PublishInGosu
public class RetryableException extends WrapperException {

  /**
   * This field stays null unless one of the constructors that takes a retry time was used.
   */
  private Date _suggestedRetryTime;

  /**
   * Construct a new retryable exception.
   */
  public RetryableException(DisplayKey message, Object[] msgArgs, Throwable cause) {
    super(message, msgArgs, cause);
  }

  /**
   * Convenience method to construct a new retryable exception with a message string.
   */
  public RetryableException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Construct a new retryable exception with a retry suggestion.
   */
  public RetryableException(String message, Throwable cause, Date suggestedRetryTime) {
    super(message, cause);
    // The time is stored as passed, not copied, and null is accepted.
    _suggestedRetryTime = suggestedRetryTime;
  }

  public RetryableException(DisplayKey message, Object[] msgArgs, Throwable cause, Date suggestedRetryTime) {
    super(message, msgArgs, cause);
    _suggestedRetryTime = suggestedRetryTime;
  }

  /**
   * Returns null when no retry time was given. Callers must then choose their own retry delay.
   */
  public Date getSuggestedRetryTime() {
    return _suggestedRetryTime;
  }
}
