package com.elnovio.pl.system.database;

import com.elnovio.pl.perfdownload.platform.analyzer.sql.SQLPrettyPrinterFactory;

import gw.datatype.DataTypes;

import java.util.StringTokenizer;

/**
 * Some utilities for working with SQL.
 */
public final class SQLUtil {

  /**
   * Doubles each single quote so the value can sit inside a SQL string literal, and drops NUL
   * characters; for example "it's\0" becomes "it''s". A null argument is not handled.
   */
  public static String escapeSqlString(String strValue) {
    StringBuilder out = new StringBuilder();
    // Returning the delimiters as tokens lets each quote and NUL be seen on its own; the capacity
    // adds one char per token, enough for every doubled quote.
    StringTokenizer st = new StringTokenizer(strValue, "'\0", true);
    int numTokens = st.countTokens();
    out.ensureCapacity(strValue.length() + numTokens);
    for (int i = 0; i < numTokens; i++) {
      String s = st.nextToken();
      if (s.equals("'")) {
        // Double single quotes to Escape them.
        out.append("'");
      }
      // Handle nulls
      if (s.equals("\0")) {
        // NUL characters are dropped from the output
        continue;
      }
      out.append(s);
    }
    return out.toString();
  }

  /**
   * Converts a Gosu object to the appropriate type for the underlying SQL database, and formats
   * it as a SQL string literal.
   */
  public static String getSQLStringValue(Object obj) {
    if (obj == null) {
      return "NULL";
    }
    // The conversion to a literal is chosen by the runtime class of the value, so the same value
    // gives a different literal depending on its Java type.
    return DataTypes.get( obj.getClass() ).asPersistentDataType().toSqlLiteral( obj );
  }

  /**
   * Returns a fragment for a WHERE clause; null needs "IS NULL" because "= NULL" never matches in
   * SQL.
   */
  public static String compareIfEqualTo(Object obj) {
    if (obj == null) {
      return "IS NULL";
    }
    return "= " + getSQLStringValue(obj);
  }

  /**
   * Only String values are lowercased; any other type is compared as is.
   */
  public static String compareIfEqualToLowerCase(Object obj) {
    if(obj instanceof String) {
      return compareIfEqualTo(((String) obj).toLowerCase());
    }
    return compareIfEqualTo(obj);
  }

  /**
   * Replaces "{0}", "{1}", ... in order: only the next expected index is searched for, so "{1}
   * {0}" with two args leaves "{1}" and then replaces "{0}" and never "{1}". Placeholders beyond
   * the args stay as written; a null arg throws.
   */
  public static String format(String str, Object[] args) {
    if (str == null || args == null) {
      return str;
    }
    int iLen = str.length();
    if (iLen == 0 || args.length == 0) {
      return str;
    }
    StringBuilder sb = new StringBuilder();
    int argNum            = 0;
    String argPattern     = "{0}";
    int argPatternLen     = 3;
    String argReplacement = args[0].toString();
    for (int i = 0; i < iLen; i++) {
      if (argNum < args.length &&
          i <= iLen - argPatternLen &&
          str.regionMatches(i, argPattern, 0, argPatternLen)) {
        sb.append(argReplacement);
        // Skips the rest of the matched placeholder; the loop increment supplies the final step.
        i = i + argPatternLen - 1;
        argNum++;
        if (argNum < args.length) {
          argPattern     = "{" + argNum + "}";
          argPatternLen  = argPattern.length();
          argReplacement = args[argNum].toString();
        }
      } else {
        sb.append(str.charAt(i));
      }
    }
    return sb.toString();
  }

  /**
   * Runs the given sql through the pretty-printer and returns the result.
   *
   * @param sql The SQL statement to pretty-print
   * @param htmlMode Should the result be encoded as HTML?
   * @return The pretty-printed SQL statement
   */
  public static String prettyPrintSQL(final String sql, final boolean htmlMode) {
    return SQLPrettyPrinterFactory.getSQLPrettyPrinter().printText(sql, htmlMode);
  }

}
