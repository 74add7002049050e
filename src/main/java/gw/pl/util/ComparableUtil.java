/*
 * Orders two Comparables with null before any value; the same object, or two nulls, compare equal
 * without calling compareTo.
 */
package gw.pl.util;

/**
 * Null-safe comparison; null sorts first.
 */
public final class ComparableUtil {

  private ComparableUtil() {
  }

  @SuppressWarnings("unchecked")
  public static int compare(Comparable c1, Comparable c2) {
    if (c1 == c2) {
      return 0;
    }
    if (c1 == null) {
      return -1;
    }
    if (c2 == null) {
      return 1;
    }
    return c1.compareTo(c2);
  }
}
