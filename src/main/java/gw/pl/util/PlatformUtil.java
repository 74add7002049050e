/*
 * Detects Windows from os.name; when the property is unset, the platform counts as not Windows.
 */
package gw.pl.util;

/**
 * Operating system checks.
 */
public final class PlatformUtil {

  private PlatformUtil() {
  }

  public static boolean isWindows() {
    return System.getProperty("os.name", "").toLowerCase().startsWith("windows");
  }
}
