package gw.api.util;

import com.elnovio.pl.system.locale.DisplayKey;

import gw.lang.PublishInGosu;

import java.util.Date;

/**
 * A {@link RetryableException} indicating that the work may be suspended and retried later.
 */
@PublishInGosu
public class SuspendableException extends RetryableException {
  /**
   * Construct a new suspendable exception.
   */
  public SuspendableException(DisplayKey message, Object[] msgArgs, Throwable cause) {
    super(message, msgArgs, cause);
  }

  /**
   * Convenience method to construct a new suspendable exception with a message string.
   */
  public SuspendableException(String message, Throwable cause) {
    super(message, cause);
  }

  public SuspendableException(DisplayKey message, Object[] msgArgs, Throwable cause, Date suggestedRetryTime) {
    super(message, msgArgs, cause, suggestedRetryTime);
  }

  public SuspendableException(String message, Throwable cause, Date suggestedRetryTime) {
    super(message, cause, suggestedRetryTime);
  }
}
