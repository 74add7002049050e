/*
 * Static helpers for joining, converting, comparing, escaping, interning, splitting and
 * substituting variables in strings. Most methods pass null through as null or treat it as empty.
 * tokenize builds on tokenizeToList, escapeForJava(String) on the per-character form, and
 * formatObjectList on the Iterable join. The only state is the heap intern map, which gains one
 * entry for each distinct string given to heapIntern.
 */
package gw.pl.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * String helpers shared by the platform.
 */
public final class StringUtil {

  /** Line separator written into properties files. */
  public static final String PROPERTY_NEWLINE = "\n";

  /**
   * Shared by all threads; ConcurrentHashMap lets putIfAbsent settle on one stored copy when
   * threads race on equal strings.
   */
  private static final Map<String, String> HEAP_INTERNED = new ConcurrentHashMap<String, String>();

  private StringUtil() {
  }

  /**
   * Supplies the values of the ${name} variables substituted by {@link #substitute}.
   */
  public interface VariableMap {
    String getValue(String variableName);
  }

  /**
   * The separator goes only between items, so ", " over [a, b, c] gives "a, b, c". A null item
   * shows as "null", and a null Iterable gives an empty buffer.
   */
  public static StringBuffer join(String separator, Iterable<?> items) {
    StringBuffer sb = new StringBuffer();
    if (items == null) {
      return sb;
    }
    for (Iterator<?> it = items.iterator(); it.hasNext(); ) {
      sb.append(it.next());
      if (it.hasNext()) {
        sb.append(separator);
      }
    }
    return sb;
  }

  public static StringBuffer join(String separator, Object[] items) {
    // A null array gives an empty buffer instead of failing on items.length.
    return items == null ? new StringBuffer() : join(separator, items, 0, items.length);
  }

  /**
   * Joins items[start] up to (not including) items[end].
   */
  public static StringBuffer join(String separator, Object[] items, int start, int end) {
    StringBuffer sb = new StringBuffer();
    // There is no bounds check: start >= end gives an empty buffer, and an end past the array's
    // length throws ArrayIndexOutOfBoundsException.
    for (int i = start; i < end; i++) {
      if (i > start) {
        sb.append(separator);
      }
      sb.append(items[i]);
    }
    return sb;
  }

  public static String formatObjectList(Collection<?> objects, String separator) {
    return join(separator, objects).toString();
  }

  public static String asStringOrEmpty(Object o) {
    return o == null ? "" : o.toString();
  }

  public static String asStringOrNull(Object o) {
    return o == null ? null : o.toString();
  }

  public static String asStringOrNullString(Object o) {
    return o == null ? "null" : o.toString();
  }

  public static boolean startsWithIgnoreCase(String s, String prefix) {
    // When prefix is longer than s, regionMatches returns false, so no length check is needed
    // here.
    return s != null && prefix != null && s.regionMatches(true, 0, prefix, 0, prefix.length());
  }

  public static boolean endsWithIgnoreCase(String s, String suffix) {
    // The length check comes first so that the start offset s.length() - suffix.length() is never
    // negative.
    return s != null && suffix != null && s.length() >= suffix.length()
        && s.regionMatches(true, s.length() - suffix.length(), suffix, 0, suffix.length());
  }

  public static String capitalizeFirstChar(String s) {
    // An empty string, or one already starting with an uppercase letter, is returned as the same
    // instance.
    if (s == null || s.length() == 0 || Character.isUpperCase(s.charAt(0))) {
      return s;
    }
    return Character.toUpperCase(s.charAt(0)) + s.substring(1);
  }

  public static String escapeForXML(String s) {
    if (s == null) {
      return null;
    }
    // sb stays null until a character needs escaping, so a string with nothing to escape is
    // returned as the same instance.
    StringBuilder sb = null;
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      String rep;
      switch (c) {
        case '<': rep = "&lt;"; break;
        case '>': rep = "&gt;"; break;
        case '&': rep = "&amp;"; break;
        case '"': rep = "&quot;"; break;
        case '\'': rep = "&#39;"; break;
        default: rep = null;
      }
      // On the first replacement, the untouched prefix s[0, i) is copied in, and every later
      // character is appended one at a time.
      if (rep != null && sb == null) {
        sb = new StringBuilder(s.length() + 16);
        sb.append(s, 0, i);
      }
      if (sb != null) {
        if (rep != null) {
          sb.append(rep);
        } else {
          sb.append(c);
        }
      }
    }
    return sb == null ? s : sb.toString();
  }

  /**
   * Returns the Java string-literal escape for c, or null when c needs none.
   */
  public static String escapeForJava(char c) {
    switch (c) {
      case '\b': return "\\b";
      case '\t': return "\\t";
      case '\n': return "\\n";
      case '\f': return "\\f";
      case '\r': return "\\r";
      case '"': return "\\\"";
      case '\'': return "\\'";
      case '\\': return "\\\\";
      default:
        if (c < 0x20 || c > 0x7e) {
          String hex = Integer.toHexString(c);
          return "\\u" + "0000".substring(hex.length()) + hex;
        }
        return null;
    }
  }

  public static String escapeForJava(String s) {
    if (s == null) {
      return null;
    }
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      String esc = escapeForJava(s.charAt(i));
      if (esc == null) {
        sb.append(s.charAt(i));
      } else {
        sb.append(esc);
      }
    }
    return sb.toString();
  }

  public static String doubleBackslashes(String s) {
    return s == null ? null : s.replace("\\", "\\\\");
  }

  /**
   * Quotes a CSV field when it holds a comma, quote or line break; quotes inside are doubled.
   */
  public static String escapeForCSV(String s) {
    if (s == null) {
      return "";
    }
    // A value without a comma, quote or line break comes back unchanged; otherwise it is quoted,
    // so a"b becomes "a""b".
    if (s.indexOf(',') < 0 && s.indexOf('"') < 0 && s.indexOf('\n') < 0 && s.indexOf('\r') < 0) {
      return s;
    }
    return '"' + s.replace("\"", "\"\"") + '"';
  }

  public static boolean equalsIgnoreLineSeparatorDifferences(String s1, String s2) {
    if (s1 == null || s2 == null) {
      // A null string equals only null.
      return s1 == s2;
    }
    return normalizeLineSeparators(s1).equals(normalizeLineSeparators(s2));
  }

  private static String normalizeLineSeparators(String s) {
    // CRLF is replaced first so that it becomes one \n rather than two; any lone CR left over then
    // becomes \n.
    return s.replace("\r\n", "\n").replace('\r', '\n');
  }

  public static String intern(String s) {
    return s == null ? null : s.intern();
  }

  /**
   * Interns into a map on the heap rather than the JVM string pool.
   */
  public static String heapIntern(String s) {
    if (s == null) {
      return null;
    }
    // putIfAbsent returns the equal string stored earlier, or null after storing s, so the first
    // copy seen is the one returned for every equal string afterwards.
    String existing = HEAP_INTERNED.putIfAbsent(s, s);
    return existing != null ? existing : s;
  }

  public static String[] tokenize(String s, char separator) {
    List<String> list = tokenizeToList(s, separator);
    return list.toArray(new String[list.size()]);
  }

  /**
   * Splits s at separator; tokens are trimmed and empty tokens dropped.
   */
  public static List<String> tokenizeToList(String s, char separator) {
    List<String> result = new ArrayList<String>();
    if (s == null) {
      return result;
    }
    int start = 0;
    // Using <= lets the segment after the last separator be read; when start equals the length,
    // that segment is empty and dropped. For example, "a, ,b," split on ',' gives [a, b].
    while (start <= s.length()) {
      int end = s.indexOf(separator, start);
      if (end < 0) {
        end = s.length();
      }
      String token = s.substring(start, end).trim();
      if (token.length() > 0) {
        result.add(token);
      }
      start = end + 1;
    }
    return result;
  }

  /**
   * Splits s at every separator not preceded by the escape char; escapes are kept in the tokens.
   */
  public static String[] tokenizeUnescaped(String s, char separator, char escape) {
    if (s == null) {
      return null;
    }
    List<String> result = new ArrayList<String>();
    StringBuilder current = new StringBuilder();
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // An escape char and the char after it are both kept, and the loop skips past the second, so
      // an escaped separator does not split. With ',' and '\', "a\,b,c" gives ["a\,b", "c"]. An
      // escape char at the very end is kept as an ordinary character.
      if (c == escape && i + 1 < s.length()) {
        current.append(c).append(s.charAt(++i));
      } else if (c == separator) {
        result.add(current.toString());
        current.setLength(0);
      } else {
        current.append(c);
      }
    }
    // Empty input gives an empty array, but a trailing separator keeps a final empty token: "a,"
    // gives ["a", ""].
    if (current.length() > 0 || !result.isEmpty()) {
      result.add(current.toString());
    }
    return result.toArray(new String[result.size()]);
  }

  /**
   * Replaces each ${name} in s with the value the map gives for name; unknown names (null value)
   * are left as they are.
   */
  public static String substitute(String s, VariableMap map) {
    if (s == null) {
      return null;
    }
    StringBuilder sb = new StringBuilder(s.length());
    int pos = 0;
    while (true) {
      int start = s.indexOf("${", pos);
      // The search for '}' starts after "${", so "${}" asks the map for an empty name.
      int end = start < 0 ? -1 : s.indexOf('}', start + 2);
      // When there is no further "${", or it is never closed, the rest of s is copied as it is.
      if (start < 0 || end < 0) {
        sb.append(s.substring(pos));
        break;
      }
      sb.append(s, pos, start);
      String value = map.getValue(s.substring(start + 2, end));
      // For a null value, the original text from "${" through '}' is copied back unchanged.
      sb.append(value != null ? value : s.substring(start, end + 1));
      pos = end + 1;
    }
    return sb.toString();
  }

}
