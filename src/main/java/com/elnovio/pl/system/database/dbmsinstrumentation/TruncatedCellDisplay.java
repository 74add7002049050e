package com.elnovio.pl.system.database.dbmsinstrumentation;

import com.google.common.base.CharMatcher;
import com.google.common.base.Preconditions;

/**
 * A TruncatedCellDisplay splits values that are too long for an HTML column display into a prefix and a suffix span.
 */
public class TruncatedCellDisplay implements HTMLCellDisplay {
  private final int _maxLength;
  private final CharMatcher _truncateAt;

  /**
   * Splits at exactly maxLength characters.
   */
  public static TruncatedCellDisplay at(int maxLength) {
    return new TruncatedCellDisplay(maxLength, CharMatcher.ANY);
  }

  /**
   * Splits at the first whitespace at or after maxLength, so words stay whole.
   */
  public static TruncatedCellDisplay atWhitespace(int maxLength) {
    return new TruncatedCellDisplay(maxLength, CharMatcher.WHITESPACE);
  }

  private TruncatedCellDisplay(int maxLength, CharMatcher truncateAt) {
    // A length of zero or below is rejected at construction.
    if (maxLength < 1) {
      throw new IllegalArgumentException("Maximum length must be at least 1 but was " + maxLength);
    }
    _maxLength = maxLength;
    _truncateAt = Preconditions.checkNotNull(truncateAt, "truncateAt CharMatcher cannot be null");
  }

  public String getHTMLString(HTMLCell htmlCell) {
    // The cell value must be a non-null String; a shorter value is returned as given.
    String result = (String) htmlCell.getValue();
    if (result.length() > _maxLength) {
      // With maxLength 5 at whitespace, "hello big world" splits before the space at index 5.
      int truncatePosition = _truncateAt.indexIn(result, _maxLength);
      // The indexIn() result may be -1 when no matching character follows maxLength.
      // Given truncation is a display problem, no exception will be raised,
      // and we will simply not truncate the result.
      if (0 <= truncatePosition && truncatePosition < result.length()) {
        result = new StringBuilder()
          .append("<span class=\"prefix\">")
          .append(result.substring(0, truncatePosition))
          .append("</span>")
          .append("<span class=\"suffix\">")
          .append(result.substring(truncatePosition))
          .append("</span>")
          .toString();
      }
    }

    return result;
  }

}
