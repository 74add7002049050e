/*
 * Checks method arguments and throws IllegalArgumentException with the argument's name in the
 * message when a check fails; nonNull and nonBlank return the value so a check can sit inside an
 * assignment.
 */
package gw.pl.util;

import java.util.Collection;

/**
 * Argument checks that throw IllegalArgumentException naming the offending argument.
 */
public final class ArgCheck {

  private ArgCheck() {
  }

  public static <T> T nonNull(T value, String argName) {
    if (value == null) {
      throw new IllegalArgumentException("Argument \"" + argName + "\" must not be null");
    }
    return value;
  }

  public static <T> T nonNull(T value, String argName, String message) {
    if (value == null) {
      // A non-null message comes first with the argument name in parentheses after it; a null
      // message falls back to the same text as the two-argument form.
      throw new IllegalArgumentException(message != null ? message + " (" + argName + ")" : "Argument \"" + argName + "\" must not be null");
    }
    return value;
  }

  public static String nonBlank(String value, String argName) {
    // trim strips leading and trailing characters up to the space character, so null, "" and a
    // string of only spaces or tabs all fail.
    if (value == null || value.trim().length() == 0) {
      throw new IllegalArgumentException("Argument \"" + argName + "\" must not be blank");
    }
    return value;
  }

  public static void isTrue(boolean condition, String argName) {
    if (!condition) {
      throw new IllegalArgumentException("Argument check failed: " + argName);
    }
  }

  /**
   * Unlike isTrue, which builds its text around argName, the message is used exactly as given.
   */
  public static void satisfiesCriteria(boolean condition, String message) {
    if (!condition) {
      throw new IllegalArgumentException(message);
    }
  }

  public static void isAssignable(Class<?> actual, Class<?> required, String argName) {
    // Checking actual first turns a null class into the usual not-null failure instead of a
    // NullPointerException from isAssignableFrom; required itself must not be null.
    nonNull(actual, argName);
    if (!required.isAssignableFrom(actual)) {
      throw new IllegalArgumentException("Argument \"" + argName + "\" of class " + actual.getName()
          + " must be assignable to " + required.getName());
    }
  }

  public static void greaterThan(long value, long bound, String argName) {
    if (!(value > bound)) {
      throw new IllegalArgumentException("Argument \"" + argName + "\" (" + value + ") must be greater than " + bound);
    }
  }

  public static void greaterThan(double value, double bound, String argName) {
    // Written as a negated comparison so NaN fails: every comparison with NaN is false, including
    // value > bound.
    if (!(value > bound)) {
      throw new IllegalArgumentException("Argument \"" + argName + "\" (" + value + ") must be greater than " + bound);
    }
  }

  public static void greaterThanOrEqual(long value, long bound, String argName) {
    if (!(value >= bound)) {
      throw new IllegalArgumentException("Argument \"" + argName + "\" (" + value + ") must be at least " + bound);
    }
  }

  public static void lessThan(long value, long bound, String argName) {
    if (!(value < bound)) {
      throw new IllegalArgumentException("Argument \"" + argName + "\" (" + value + ") must be less than " + bound);
    }
  }

  /**
   * Checks that low &lt; value &lt; high (both bounds exclusive).
   */
  public static void between(long value, long low, long high, String argName) {
    // between(5, 0, 10) passes; between(0, 0, 10) and between(10, 0, 10) fail because a value
    // equal to either bound is rejected.
    if (!(value > low && value < high)) {
      throw new IllegalArgumentException("Argument \"" + argName + "\" (" + value + ") must be between " + low + " and " + high);
    }
  }

  public static void longerThan(Collection<?> value, int length, String argName) {
    nonNull(value, argName);
    // Strictly more than length elements, so longerThan(list, 0, name) means the collection must
    // not be empty.
    if (!(value.size() > length)) {
      throw new IllegalArgumentException("Argument \"" + argName + "\" must have more than " + length + " elements");
    }
  }

  public static void longerThan(Object[] value, int length, String argName) {
    nonNull(value, argName);
    if (!(value.length > length)) {
      throw new IllegalArgumentException("Argument \"" + argName + "\" must have more than " + length + " elements");
    }
  }

  public static void longerThan(String value, int length, String argName) {
    nonNull(value, argName);
    if (!(value.length() > length)) {
      throw new IllegalArgumentException("Argument \"" + argName + "\" must be longer than " + length);
    }
  }
}
