package gw.pl.util;

/**
 * Throws when a check fails. The one-argument forms fail when given a non-null message, so callers
 * pass null when the condition holds.
 */
public final class Throw {

  private Throw() {
  }

  /**
   * Null means the check passed; any other message throws.
   */
  public static void unless(String failureMessage) {
    if (failureMessage != null) {
      throw new RuntimeException(failureMessage);
    }
  }

  /**
   * Throws the given exception when it is not null.
   */
  public static <E extends Throwable> void unless(E exception) throws E {
    // The exception is thrown as is, keeping its type and stack trace.
    if (exception != null) {
      throw exception;
    }
  }

  /**
   * A null message here still throws, with no message.
   */
  public static void unless(boolean condition, String failureMessage) {
    if (!condition) {
      throw new RuntimeException(failureMessage);
    }
  }

  public static void illegalStateUnless(String failureMessage) {
    if (failureMessage != null) {
      throw new IllegalStateException(failureMessage);
    }
  }

  public static void illegalArgumentUnless(String failureMessage) {
    if (failureMessage != null) {
      throw new IllegalArgumentException(failureMessage);
    }
  }
}
