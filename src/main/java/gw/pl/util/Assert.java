package gw.pl.util;

/**
 * Internal consistency checks. check(message) fails when it is given a non-null message, so
 * callers pass null when the condition holds and the message otherwise.
 */
public final class Assert {

  private Assert() {
  }

  public static void check(String failureMessage) {
    if (failureMessage != null) {
      throw new AssertionError(failureMessage);
    }
  }

  public static void check(Throwable t) {
    // The original exception is kept as the cause so its stack trace is reported with the
    // AssertionError.
    if (t != null) {
      AssertionError error = new AssertionError(t.getMessage());
      error.initCause(t);
      throw error;
    }
  }
}
