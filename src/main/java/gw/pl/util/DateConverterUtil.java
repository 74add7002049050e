/*
 * Turns a date string into a Date by trying a fixed list of patterns, through one shared instance.
 */
package gw.pl.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Parses dates written in the formats the platform writes them in.
 */
public class DateConverterUtil {
  private static final DateConverterUtil SHARED = new DateConverterUtil();

  private static final String[] PATTERNS = {
      "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
      "yyyy-MM-dd'T'HH:mm:ss.SSS",
      "yyyy-MM-dd'T'HH:mm:ssZ",
      "yyyy-MM-dd'T'HH:mm:ss",
      "yyyy-MM-dd HH:mm:ss.SSS",
      "yyyy-MM-dd HH:mm:ss",
      "yyyy-MM-dd HH:mm",
      "yyyy-MM-dd",
      "MM/dd/yyyy HH:mm:ss",
      "MM/dd/yyyy"
  };

  public static DateConverterUtil getSharedInstance() {
    return SHARED;
  }

  /**
   * Tries each known pattern in turn; the whole string must match.
   */
  public Date convertStringToDate(String value) throws ParseException {
    if (value == null) {
      return null;
    }
    String s = value.trim();
    for (String pattern : PATTERNS) {
      // A new SimpleDateFormat per attempt, since that class keeps parse state and is not
      // thread-safe, lets the shared instance serve several threads.
      SimpleDateFormat format = new SimpleDateFormat(pattern);
      // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them over.
      format.setLenient(false);
      java.text.ParsePosition pos = new java.text.ParsePosition(0);
      Date date = format.parse(s, pos);
      // Requiring the parse to stop at the string's end keeps a short pattern from accepting a
      // longer string: "yyyy-MM-dd" alone would read the date part of a string that also has a
      // time and drop the time.
      if (date != null && pos.getIndex() == s.length()) {
        return date;
      }
    }
    throw new ParseException("Unparseable date: \"" + value + "\"", 0);
  }
}
