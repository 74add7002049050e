// Stand-in for the scripting language's runtime (not the maker's code): null-safe object helpers.
package gw.util;

public class GosuObjectUtil {
  private GosuObjectUtil() {
  }

  public static boolean equals(Object a, Object b) {
    return java.util.Objects.equals(a, b);
  }

  public static int hashCode(Object o) {
    return o == null ? 0 : o.hashCode();
  }

  public static <T> T defaultIfNull(T value, T defaultValue) {
    return value != null ? value : defaultValue;
  }
}
