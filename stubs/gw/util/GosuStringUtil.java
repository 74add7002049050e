// Stand-in for the scripting language's runtime (not the maker's code): string helpers.
package gw.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GosuStringUtil {
  private GosuStringUtil() {
  }

  public static boolean isBlank(CharSequence s) {
    if (s == null) return true;
    for (int i = 0; i < s.length(); i++) {
      if (!Character.isWhitespace(s.charAt(i))) return false;
    }
    return true;
  }

  public static boolean isNotBlank(CharSequence s) {
    return !isBlank(s);
  }

  public static boolean isEmpty(CharSequence s) {
    return s == null || s.length() == 0;
  }

  public static boolean isHexidecimal(String s) {
    if (s == null || s.isEmpty()) return false;
    for (int i = 0; i < s.length(); i++) {
      if (Character.digit(s.charAt(i), 16) < 0) return false;
    }
    return true;
  }

  /** Matches the whole string against the pattern; the result holds the whole match and the groups, or is empty. */
  public static RegExpMatch match(String s, String regex) {
    RegExpMatch result = new RegExpMatch();
    if (s == null) return result;
    Matcher m = Pattern.compile(regex).matcher(s);
    if (m.matches()) {
      for (int i = 0; i <= m.groupCount(); i++) {
        result.add(m.group(i));
      }
    }
    return result;
  }
}
