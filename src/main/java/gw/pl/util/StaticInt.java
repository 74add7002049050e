/*
 * Boxes ints through Integer.valueOf; inc and dec treat a null Integer as zero, so inc(null) gives
 * 1 and dec(null) gives -1.
 */
package gw.pl.util;

/**
 * Boxing helpers for int values.
 */
public final class StaticInt {

  private StaticInt() {
  }

  public static Integer get(int value) {
    return Integer.valueOf(value);
  }

  public static Integer inc(Integer value) {
    return Integer.valueOf(value == null ? 1 : value.intValue() + 1);
  }

  public static Integer dec(Integer value) {
    return Integer.valueOf(value == null ? -1 : value.intValue() - 1);
  }
}
