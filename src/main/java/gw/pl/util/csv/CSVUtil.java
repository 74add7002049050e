package gw.pl.util.csv;

import java.util.ArrayList;
import java.util.List;

/**
 * Escaping and splitting of single CSV lines. A value holding a comma, quote or line break is
 * written in double quotes, with quotes doubled.
 */
public final class CSVUtil {

  private CSVUtil() {
  }

  /**
   * Always quotes, even a value with no comma or quote, so a"b becomes "a""b". Null gives an
   * empty, unquoted string.
   */
  public static String buildEscapedString(String value) {
    if (value == null) {
      return "";
    }
    return '"' + value.replace("\"", "\"\"") + '"';
  }

  /**
   * Splits one line into its values; quoted values are unquoted. When trim is set, unquoted values
   * are trimmed.
   */
  public static String[] parseLine(String line, boolean trim) {
    List<String> values = new ArrayList<String>();
    if (line == null) {
      return new String[0];
    }
    StringBuilder current = new StringBuilder();
    boolean inQuotes = false;
    boolean quoted = false;
    for (int i = 0; i < line.length(); i++) {
      char c = line.charAt(i);
      if (inQuotes) {
        if (c == '"') {
          // Inside quotes, a doubled quote stands for one quote, and the second quote is skipped.
          // Any other quote ends the quoted run.
          if (i + 1 < line.length() && line.charAt(i + 1) == '"') {
            current.append('"');
            i++;
          } else {
            inQuotes = false;
          }
        } else {
          current.append(c);
        }
      } else if (c == '"') {
        // A quote may open a quoted run anywhere in a value, and the text around it is kept:
        // ab"c"d gives abcd.
        inQuotes = true;
        quoted = true;
      } else if (c == ',') {
        values.add(finish(current, quoted, trim));
        current.setLength(0);
        quoted = false;
      } else {
        current.append(c);
      }
    }
    // The last value is always added, so an empty line gives one empty value and "a," gives two.
    values.add(finish(current, quoted, trim));
    return values.toArray(new String[values.size()]);
  }

  private static String finish(StringBuilder value, boolean quoted, boolean trim) {
    String s = value.toString();
    // A value that had any quoted part is never trimmed, including spaces outside the quotes.
    return trim && !quoted ? s.trim() : s;
  }
}
