/*
 * Null-tolerant string helpers reached through one shared instance. Most methods return null,
 * false or 0 for a null source string, and otherwise delegate to String, a Guava CharMatcher, the
 * instance's Perl5Util or java.util.regex. Null checks cover the source string alone; other
 * arguments pass through unchanged. The format methods call the platform coercion manager and turn
 * any Throwable into "#Error".
 */
package com.elnovio.commons.gosu.libraries;

import com.google.common.base.CharMatcher;
import com.elnovio.commons.metadata.MetadataDependencies;

import gw.api.util.UltraFastDateFormat;
import gw.config.CommonServices;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.oro.text.perl.Perl5Util;

public class StringLibrary
{
  private static StringLibrary g_instance;
  
  /**
   * Backs split, matches and substitute, so those methods take Perl5Util pattern expressions
   * rather than java.util.regex syntax.
   */
  private Perl5Util _regexUtil = new Perl5Util();
  
  private StringLibrary()
  {
    
  }

  public static StringLibrary instance()
  {
    if (g_instance == null)
    {
      g_instance = new StringLibrary();
    }
    return g_instance;
  }
  
  public String toUpperCase(String strSource)
  {
    if (strSource == null) return null;
    return strSource.toUpperCase();
  }

  public String toLowerCase(String strSource)
  {
    if (strSource == null) return null;
    return strSource.toLowerCase();
  }
  
  /**
   * Indexes follow String.substring, so an out-of-range start still throws; a null source is the
   * case absorbed here.
   */
  public String substring(String strSource, int iStartIndex)
  {
    if (strSource == null) return null;
    return strSource.substring(iStartIndex);
  }

  public String substring(String strSource, int iStartIndex, int iEndIndex)
  {
    if (strSource == null) return null;
    return strSource.substring(iStartIndex, iEndIndex);
  }
  public boolean startsWith(String strSource, String strPrefix)
  {
    if (strSource == null) return false;
    return strSource.startsWith(strPrefix);
  }
  public boolean endsWith(String strSource, String strSuffix)
  {
    if (strSource == null) return false;
    return strSource.endsWith(strSuffix);
  }
  /**
   * A null source counts as length 0, the same as an empty string.
   */
  public int length(String strSource)
  {
    if (strSource == null) return 0;
    return strSource.length();
  }
  public boolean contains(String strSource, String str)
  {
    if (strSource == null) return false;
    // An empty str is found in any non-null source, e.g. contains("abc", "") is true.
    return strSource.indexOf(str) >= 0;
  }
  public String trim(String strSource)
  {
    if (strSource == null) return null;
    // CharMatcher.WHITESPACE also strips Unicode whitespace such as U+00A0, which String.trim
    // leaves in place.
    return CharMatcher.WHITESPACE.trimFrom(strSource);
  }
  public String[] splitWhitespace(String strSource)
  {
    if (strSource == null) return null;
    // String.split drops trailing empty strings but keeps a leading one, so " a b" gives ["", "a",
    // "b"].
    return strSource.split("\\s+");
  }
  public String[] split(String strSource, String strRegEx)
  {
    if (strSource == null) return null;
    ArrayList<String> list = new ArrayList<String>();
    _regexUtil.split(list, strRegEx, strSource);
    return list.toArray(new String[list.size()]);
  }
  public String charAt(String strSource, int iIndex)
  {
    if (strSource == null) return null;
    // Returns a one-character String, so charAt("abc", 1) gives "b".
    return String.valueOf(strSource.charAt(iIndex));
  }
  public String enquote(String strSource)
  {
    return strSource == null ? null : "\"" + strSource + "\"";
  }
  public boolean matches(String strSource, String strRegEx)
  {
    if (strSource == null) return false;
    // Perl5Util.match looks for the pattern anywhere in the source, unlike String.matches, which
    // must cover the whole string.
    return _regexUtil.match(strRegEx, strSource);
  }
  public String substitute(String strSource, String strSubstitutionRegEx)
  {
    if (strSource == null) return null;
    return _regexUtil.substitute(strSubstitutionRegEx, strSource);
  }
  
  public String substituteGlobalCaseInsensitive(String regex, String replacementStr, String inputStr) {
      // Compiled on every call; the replacement follows Matcher.replaceAll, so $1 inserts group 1
      // and a literal $ needs escaping.
      Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
      return substituteGlobalCase(pattern, inputStr, replacementStr);
  }
  
  public String substituteGlobalCaseSensitive(String regex, String replacementStr, String inputStr) {
      Pattern pattern = Pattern.compile(regex);
      return substituteGlobalCase(pattern, inputStr, replacementStr);
  }
  
  /**
   * Takes input before replacement, the reverse of the public methods, so call sites must keep the
   * arguments in this order.
   */
  private String substituteGlobalCase(Pattern pattern, String inputStr, String replacementStr) {
      Matcher m = pattern.matcher(inputStr);
      return m.replaceAll(replacementStr);
  }

  public boolean regionMatches(String strSource, int iOffset, String strMatch, int iOffsetMatch, int iLength)
  {
    if (strSource == null) return false;
    return strSource.regionMatches(iOffset, strMatch, iOffsetMatch, iLength);
  }
  public boolean regionMatchesIgnoreCase(String strSource, int iOffset, String strMatch, int iOffsetMatch, int iLength)
  {
    if (strSource == null) return false;
    // The leading true makes the comparison ignore case; a region past either string's end gives
    // false instead of throwing.
    return strSource.regionMatches(true, iOffset, strMatch, iOffsetMatch, iLength);
  }
  
  public String formatNumber(Double value, String strFormat)
  {
    try
    {
      if (value == null)
      {
        return null;
      }
      return CommonServices.getCoercionManager().formatNumber(
        value, strFormat);
    }
    catch (Throwable t) {}
    return "#Error";
  }
  public String formatDate(Date value, String strFormat)
  {
    try
    {
      if (value == null)
      {
        return null;
      }
      return CommonServices.getCoercionManager().formatDate(value, strFormat);
    }
    catch (Throwable t) {}
    return "#Error";
  }
  public String formatTime(Date value, String strFormat)
  {
    try
    {
      if (value == null)
      {
        return null;
      }
      // A null result from the coercion manager falls through to UltraFastDateFormat with the
      // current locale, and any failure there also ends in "#Error".
      String strDate = CommonServices.getCoercionManager().formatTime(value, strFormat);
      if (strDate != null)
      {
        return strDate;
      }
      return UltraFastDateFormat.getInstance(strFormat,
        MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale()
          .getJavaLocale()).format(value);
    }
    catch (Throwable t) {}
    return "#Error";
  }
  
  /**
   * True for any text BigDecimal parses, e.g. "-1.5E3", false for "1,000"; a null value throws
   * NullPointerException, since only NumberFormatException is caught.
   */
  public boolean isNumber(String value) {
    boolean isNumber = true;

    try {
        new BigDecimal(value);
    } catch (NumberFormatException nfe) {
        isNumber = false;
    }

    return isNumber;
  }
}
