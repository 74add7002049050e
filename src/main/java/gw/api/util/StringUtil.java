package gw.api.util;

import com.elnovio.commons.gosu.libraries.StringLibrary;
import com.elnovio.pl.system.util.PercentFormatUtil;

import gw.lang.PublishInGosu;

import java.util.Date;
import java.util.Random;

/**
 * String helper functions, mostly delegating to StringLibrary.
 */
@PublishInGosu
public class StringUtil {

  /**
   * Convert strSource to all upper case.
   */
  public static String toUpperCase(String strSource) {
    return StringLibrary.instance().toUpperCase(strSource);
  }

  /**
   * Convert strSource to all lower case.
   */
  public static String toLowerCase(String strSource) {
    return StringLibrary.instance().toLowerCase(strSource);
  }

  /**
   * Sub-String the 'strSource' string beginning at iStartIndex.
   */
  public static String substring(String strSource, int iStartIndex) {
    return StringLibrary.instance().substring(strSource, iStartIndex);
  }

  /**
   * Sub-String the 'strSource' string beginning at iStartIndex and ending before iEndIndex.
   */
  public static String substring(String strSource, int iStartIndex, int iEndIndex) {
    return StringLibrary.instance().substring(strSource, iStartIndex, iEndIndex);
  }

  /**
   * Returns true if the String "strSource" starts with the String "strPrefix".
   */
  public static boolean startsWith(String strSource, String strPrefix) {
    return StringLibrary.instance().startsWith(strSource, strPrefix);
  }

  /**
   * Returns true if the String "strSource" ends with the String "strSuffix".
   */
  public static boolean endsWith(String strSource, String strSuffix) {
    return StringLibrary.instance().endsWith(strSource, strSuffix);
  }

  /**
   * Returns the length of the String "strSource".
   */
  public static int length(String strSource) {
    return StringLibrary.instance().length(strSource);
  }

  /**
   * Returns true if the String "strSource" contains the String "str".
   */
  public static boolean contains(String strSource, String str) {
    return StringLibrary.instance().contains(strSource, str);
  }

  /**
   * Removes whitespace from both ends of the String "strSource".
   */
  public static String trim(String strSource) {
    return StringLibrary.instance().trim(strSource);
  }

  /**
   * Splits by whitespace.
   * @param strSource the String to split 
   * @return an array containing substrings
   */
  public static String[] splitWhitespace(String strSource) {
    return StringLibrary.instance().splitWhitespace(strSource);
  }
  
  /**
   * Splits "strSource" around matches of the regular expression "strRegEx".
   */
  public static String[] split(String strSource, String strRegEx) {
    return StringLibrary.instance().split(strSource, strRegEx);
  }

  /**
   * Returns the character at the index of "strSource".
   */
  public static String charAt(String strSource, int iIndex) {
    return StringLibrary.instance().charAt(strSource, iIndex);
  }

  /**
   * Returns a string surrounded by double quotes.
   */
  public static String enquote(String strSource) {
    return StringLibrary.instance().enquote(strSource);
  }

  /**
   * Returns whether strSource matches the regular expression strRegEx.
   */
  public static boolean matches(String strSource, String strRegEx) {
    return StringLibrary.instance().matches(strSource, strRegEx);
  }

  /**
   * Returns whether strSource matches the entire regular expression
   */
  public static boolean match(String strSource, String strRegEx) {
    // Unlike matches, this uses String.matches directly, so the regex must match the entire string
    // and a null source throws.
    return strSource.matches(strRegEx);
  }

  /**
   * Applies the substitution expression 'strSubstitutionRegEx' to strSource.
   */
  public static String substitute(String strSource, String strSubstitutionRegEx) {
    return StringLibrary.instance().substitute(strSource, strSubstitutionRegEx);
  }

  /**
   * Replacement of strings (case-insensitive version).
   */
  public static String substituteGlobalCaseInsensitive(String regex, String replacementStr, String inputStr) {
    return StringLibrary.instance().substituteGlobalCaseInsensitive(regex, replacementStr, inputStr);
  }

  /**
   * Replacement of strings (case-sensitive version).
   */
  public static String substituteGlobalCaseSensitive(String regex, String replacementStr, String inputStr) {
    return StringLibrary.instance().substituteGlobalCaseSensitive(regex, replacementStr, inputStr);
  }

  /**
   * Returns whether the passed in "strMatch" has been matched within the  passed in "strSource" (case sensative).
   */
  public static boolean regionMatches(String strSource, int iOffset, String strMatch, int iOffsetMatch, int iLength) {
    return StringLibrary.instance().regionMatches(strSource, iOffset, strMatch, iOffsetMatch, iLength);
  }

  public static boolean regionMatchesIgnoreCase(String strSource, int iOffset, String strMatch, int iOffsetMatch, int iLength) {
    return StringLibrary.instance().regionMatchesIgnoreCase(strSource, iOffset, strMatch, iOffsetMatch, iLength);
  }

  public static String formatNumber(Double value, String strFormat) {
    return StringLibrary.instance().formatNumber(value, strFormat);
  }

  public static String formatPercentagePoints(Number points, int decimalPlaces) {
    // A null number gives null instead of a formatted string.
    return points == null ? null : PercentFormatUtil.formatPercentagePoints(points, decimalPlaces);
  }

  public static String formatPercentageValue(Number value, int decimalPlaces) {
    return value == null ? null : PercentFormatUtil.formatPercentageValue(value, decimalPlaces);
  }

  public static String formatDate(Date value, String strFormat) {
    return StringLibrary.instance().formatDate(value, strFormat);
  }

  public static String formatTime(Date value, String strFormat) {
    return StringLibrary.instance().formatTime(value, strFormat);
  }

  public static boolean isNumber(String value) {
    return StringLibrary.instance().isNumber(value);
  }

  /**
   * Generates a shortened version of the display name for an object, shortending it if it exceeds maxLength
   * characters.  Ellipsis are added to convey that the complete display name is cut off.
   */
  public static String displayElided(Object object, Integer maxLength) {
    String displayName = object.toString();
    // maxLength is unboxed, so null throws. Below 3 the half length can be zero or negative, and a
    // negative value makes substring throw.
    if (displayName.length() > maxLength.intValue()) {
      // Cut off the displayName and add ellipsis
      int halfLength = (maxLength.intValue() - 3) / 2;
      displayName = displayName.substring(0, halfLength) + "..." + displayName.substring(displayName.length() - halfLength);
    }

    return displayName;
  }

  private StringUtil() {
  }

  public static boolean containsIgnoreCase(String string, String toFind) {
    // Lower-casing uses the default locale, so results can differ in locales with special case
    // rules.
    return string != null && toFind!=null && string.toLowerCase().contains(toFind.toLowerCase());
  }

  /**
   * Replace every occurrence of a text string in the buffer with another.
   *
   * @param buffer buffer to use, replaced
   * @param fromText the text to search for and replace
   * @param toText the text to replace it with
   * @return true if text replaced
   */
  public static boolean replaceString(StringBuilder buffer, String fromText, String toText) {
    boolean changed = false;
      int pos = fromText.isEmpty() ? -1 : 0;
    while (pos != -1) {
      // An empty fromText would match at every position, so it is not searched for.
      pos = buffer.indexOf(fromText, pos);
      if (pos != -1) {
        buffer.replace(pos, pos + fromText.length(), toText);
        // continue after the inserted text so it is not matched again
        pos += toText.length();
        changed = true;
      }
    }
    return changed;
  }

  public static String sanitize(String inStr) {
    StringBuilder rtn = new StringBuilder(inStr.length());
    Random random = new Random();
    for (char ch : inStr.toCharArray()) {
      // Lowercase 'x' is kept as is, so it can serve as a placeholder that survives sanitizing.
      if (ch == 'x') {
        rtn.append(ch);
      } else {
        // Letters and digits outside the ASCII ranges are also replaced with random ASCII ones.
        // The length is unchanged, but the result differs on every call.
        if (Character.isDigit(ch)) {
          rtn.append((char) ('0' + random.nextInt(10)));
        } else if (Character.isLowerCase(ch)) {
          rtn.append((char) ('a' + random.nextInt(26)));
        } else if (Character.isUpperCase(ch)) {
          rtn.append((char) ('A' + random.nextInt(26)));
        } else if (Character.isWhitespace(ch)) {
          // Every whitespace character, tabs and newlines included, becomes a single space, so
          // line structure is lost.
          rtn.append(' ');
        } else {
          rtn.append(ch);
        }
      }
    }
    return rtn.toString();
  }
}
