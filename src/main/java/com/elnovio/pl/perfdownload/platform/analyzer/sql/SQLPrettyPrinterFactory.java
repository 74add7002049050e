/*
 * Hands out one shared printer with no fields, whose layout breaks SQL text into lines at clause
 * keywords. The layout walks the text once. It copies quoted literals unchanged and tracks
 * parenthesis depth to indent clauses inside subqueries. It collapses whitespace runs to single
 * spaces and starts a new line before each keyword that the CLAUSE pattern matches at a word
 * start. In HTML mode the laid-out text is escaped and then wrapped.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.sql;

import org.apache.commons.lang.StringEscapeUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Gives the SQL pretty printer of the reports.
 */
public class SQLPrettyPrinterFactory {
  private static final SQLPrettyPrinter PRINTER = new ClauseBreakingPrinter();

  public static SQLPrettyPrinter getSQLPrettyPrinter() {
    return PRINTER;
  }

  /**
   * Starts a new line before each clause keyword that stands outside quotes, and indents the
   * boolean connectives of conditions.
   */
  static class ClauseBreakingPrinter implements SQLPrettyPrinter {
    /**
     * Applied with lookingAt to the rest of the text from a word start. The trailing \b keeps
     * words such as SELECTED or ORIGIN from matching SELECT or OR.
     */
    private static final Pattern CLAUSE = Pattern.compile(
        "(?i)^(SELECT|FROM|WHERE|GROUP\\s+BY|ORDER\\s+BY|HAVING|UNION(\\s+ALL)?|INTERSECT|EXCEPT|MINUS"
        + "|(LEFT|RIGHT|FULL)(\\s+OUTER)?\\s+JOIN|INNER\\s+JOIN|CROSS\\s+JOIN|JOIN|SET|VALUES|INSERT\\s+INTO"
        + "|UPDATE|DELETE\\s+FROM|AND|OR)\\b");

    public String printText(String sql, boolean htmlMode) {
      // Null input gives an empty result rather than an exception.
      if (sql == null) {
        return htmlMode ? "<pre></pre>" : "";
      }
      String text = layout(sql.trim());
      return htmlMode ? "<pre>" + StringEscapeUtils.escapeHtml(text) + "</pre>" : text;
    }

    private static String layout(String sql) {
      StringBuilder out = new StringBuilder(sql.length() + 32);
      int depth = 0;
      int i = 0;
      while (i < sql.length()) {
        char c = sql.charAt(i);
        if (c == '\'' || c == '"') {
          // Jumps to the next quote of the same kind; an unclosed quote copies the rest of the
          // text as it is. Keywords and whitespace inside quotes are left untouched.
          int end = sql.indexOf(c, i + 1);
          end = end < 0 ? sql.length() : end + 1;
          out.append(sql, i, end);
          i = end;
          continue;
        }
        if (c == '(') {
          // Depth sets the indent: "SELECT a FROM t WHERE x IN (SELECT y FROM u)" gives the lines
          // "SELECT a", "FROM t", "WHERE x IN (", "  SELECT y" and "  FROM u)".
          depth++;
        } else if (c == ')') {
          // Clamped at zero so that a stray closing parenthesis cannot make the indent negative.
          depth = Math.max(0, depth - 1);
        }
        // A letter starts a word only after a character that is not a letter, digit or underscore,
        // so t_order and x1and are not split at ORDER or AND.
        boolean wordStart = Character.isLetter(c) && (i == 0 || !Character.isLetterOrDigit(sql.charAt(i - 1)) && sql.charAt(i - 1) != '_');
        if (wordStart) {
          Matcher matcher = CLAUSE.matcher(sql.substring(i));
          if (matcher.lookingAt()) {
            String keyword = matcher.group();
            // Spaces before the keyword are dropped so that lines don't end in blanks. The first
            // keyword opens the text without a leading newline.
            trimTrailingSpaces(out);
            if (out.length() > 0) {
              out.append('\n');
            }
            indent(out, depth);
            boolean connective = keyword.equalsIgnoreCase("AND") || keyword.equalsIgnoreCase("OR");
            if (connective) {
              out.append("  ");
            }
            // Written upper-cased with inner whitespace collapsed, so "group   by" becomes "GROUP
            // BY".
            out.append(keyword.toUpperCase().replaceAll("\\s+", " "));
            // Advances by the length of the keyword as it appears in the input, not the rewritten
            // one.
            i += keyword.length();
            continue;
          }
        }
        if (Character.isWhitespace(c)) {
          // A run of whitespace, newlines included, becomes one space, and no space is written at
          // the start of a line.
          if (out.length() > 0 && out.charAt(out.length() - 1) != ' ' && out.charAt(out.length() - 1) != '\n') {
            out.append(' ');
          }
        } else {
          out.append(c);
        }
        i++;
      }
      return out.toString().trim();
    }

    private static void trimTrailingSpaces(StringBuilder out) {
      while (out.length() > 0 && out.charAt(out.length() - 1) == ' ') {
        out.setLength(out.length() - 1);
      }
    }

    private static void indent(StringBuilder out, int depth) {
      for (int d = 0; d < depth; d++) {
        out.append("  ");
      }
    }
  }

  private SQLPrettyPrinterFactory() {
  }
}
