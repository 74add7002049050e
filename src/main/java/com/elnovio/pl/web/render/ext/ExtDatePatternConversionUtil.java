package com.elnovio.pl.web.render.ext;

import com.google.common.collect.Lists;

import gw.util.Pair;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility used to convert date formats used by java.text.format to those used by ExtJS's datefields (PHP style).
 *
 */
public class ExtDatePatternConversionUtil {

  /**
   * Pairs of a pattern used to search for a particular mark in a date format string and the replacement
   * string to be used if a match is found.
   */
  private static final List<Pair<Pattern, String>> PHP_TO_JAVA_PATTERNS_FROZEN;
  /**
   * Both lists are unmodifiable after static setup and read in order by the converters.
   */
  private static final List<Pair<Pattern, String>> JAVA_TO_PHP_PATTERNS_FROZEN;

  static {
    List<Pair<Pattern, String>> JAVA_TO_PHP_PATTERNS = Lists.newArrayList();
    List<Pair<Pattern, String>> PHP_TO_JAVA_PATTERNS = Lists.newArrayList();

    // Notice conversions from Java marks to Php marks and vice versa are different.

    // Conversion from Php marks to Java marks
    // years
    PHP_TO_JAVA_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^Y])(Y)([^Y].*|$)"), "$1yyyy$3"));
    // Each pattern matches a mark only when no same letter is adjacent, so "Y" is left alone in
    // "YY".
    PHP_TO_JAVA_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^y])(y)([^y].*|$)"), "$1yy$3"));
    //month...
    PHP_TO_JAVA_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^F])(F)([^F].*|$)"), "$1MMMM$3")); //month text
    PHP_TO_JAVA_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^M])(M)([^M].*|$)"), "$1MMM$3")); //short month text
    // Patterns run in list order on the result so far, so later patterns see earlier replacements.
    PHP_TO_JAVA_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^m])(m)([^m].*|$)"), "$1MM$3"));  //numeric month
    // day
    PHP_TO_JAVA_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^D])(D)([^D].*|$)"), "$1EEE$3")); // short day name
    PHP_TO_JAVA_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^l])(l)([^l].*|$)"), "$1EEEE$3")); // full day name
    PHP_TO_JAVA_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^d])(d)([^d].*|$)"), "$1dd$3"));  // two digit day of month
    // hours
    PHP_TO_JAVA_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^H])(H)([^H].*|$)"), "$1HH$3"));  // two digit hour between 0 and 23
    PHP_TO_JAVA_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^G])(G)([^G].*|$)"), "$1H$3"));  // unpadded hour between 0 and 23
    // minutes
    PHP_TO_JAVA_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^i])(i)([^i].*|$)"), "$1mm$3"));
    // seconds
    PHP_TO_JAVA_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^s])(s)([^s].*|$)"), "$1ss$3"));
    // hours (12h)
    PHP_TO_JAVA_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^h])(h)([^h].*|$)"), "$1hh$3")); //two digit 12h
    PHP_TO_JAVA_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^g])(g)([^g].*|$)"), "$1h$3")); //unpadded 12h
    // PM/AM
    PHP_TO_JAVA_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^A])(A)([^A].*|$)"), "$1aa$3"));
    // This runs after the "A" to "aa" step, whose output is a doubled letter and does not match
    // here.
    PHP_TO_JAVA_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^a])(a)([^a].*|$)"), "$1a$3"));
    // milliseconds
    PHP_TO_JAVA_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^u])(u)([^u].*|$)"), "$1S$3"));

    // Conversions from Java marks to Php marks (order here is important)
    // years
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^y])(yyyy)([^y].*|$)"), "$1Y$3"));
    // Order matters: "yyyy" goes first, and a lone "y" also becomes "Y".
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^y])(y)([^y].*|$)"), "$1Y$3"));
    // A run of exactly two "y" becomes "y"; "yy-MM" ends as "y-m".
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^y])(yy)([^y].*|$)"), "$1y$3"));

    //months
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^M])(MMMMM)([^M].*|$)"), "$1n$3"));
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^M])(MMMM)([^M].*|$)"), "$1F$3"));
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^M])(MMM)([^M].*|$)"), "$1M$3"));
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^M])(MM)([^M].*|$)"), "$1m$3"));
    //day NOTE: need for PHP first EEEE then EEE
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^E])(EEEEEE)([^E].*|$)"), "$1l$3"));
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^E])(EEEEE)([^E].*|$)"), "$1l$3"));
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^E])(EEEE)([^E].*|$)"), "$1l$3"));
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^E])(EEE)([^E].*|$)"), "$1D$3"));
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^d])(dd)([^d].*|$)"), "$1d$3"));
    //hours
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^H])(H)([^H].*|$)"), "$1G$3"));
    // After H becomes G, a lone H left behind cannot match; "HH:mm" ends as "H:i".
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^H])(HH)([^H].*|$)"), "$1H$3"));
    // minutes
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^m])(mm)([^m].*|$)"), "$1i$3"));
    // seconds
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^m])(ss)([^m].*|$)"), "$1s$3"));
    // 12 hour clock w/o leading zero
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^h])(h)([^h].*|$)"), "$1g$3"));
    // 12 hour clock w leading zero
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^h])(hh)([^h].*|$)"), "$1h$3"));
     // PM/AM NOTE: need for PHP first aaa then aa
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^A])(A)([^A].*|$)"), "$1a$3"));
    // The "A" pattern just before runs earlier, so an "A" it leaves cannot turn back into "a".
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^a])(aaa)([^a].*|$)"), "$1A$3") );
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^a])(aa)([^a].*|$)"), "$1A$3") );
    // milliseconds (convert any number to milliseconds)
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^S])(SSS)([^S].*|$)"), "$1u$3"));
    // Every length of the S run ends up as "u".
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^S])(SS)([^S].*|$)"), "$1u$3"));
    JAVA_TO_PHP_PATTERNS.add(new Pair<Pattern, String>(Pattern.compile("(^|.*[^S])(S)([^S].*|$)"), "$1u$3"));

    JAVA_TO_PHP_PATTERNS_FROZEN = Collections.unmodifiableList(JAVA_TO_PHP_PATTERNS);
    PHP_TO_JAVA_PATTERNS_FROZEN = Collections.unmodifiableList(PHP_TO_JAVA_PATTERNS);
  }

  /**
   * Converts a PHP style date format, as used by ExtJS, into a Java date format.
   *
   * @return a representation of a given format string that java.text.SimpleDateFormat can read
   */
  public static String toJavaDateFormat(String extJsFormat) {
    String result = extJsFormat;
    for (Pair<Pattern, String> replacementPair : PHP_TO_JAVA_PATTERNS_FROZEN) {
      Pattern pattern = replacementPair.getFirst();
      Matcher matcher = pattern.matcher(result);
      // Only the first match per pattern is replaced, so a repeated mark converts only once.
      if (matcher.find()) {
        result = matcher.replaceFirst(replacementPair.getSecond());
      }
    }
    return result;
  }

  /**
   * This method takes a java.text.SimpleDateFormat and translates the format into something that ExtJS can read.
   *
   * @return the given Java date format translated into a format that is understood
   *         by timestamp and date controls on the client.
   */
  public static String toExtJsDateFormat(String javaFormat) {
    String result = javaFormat;
    for (Pair<Pattern, String> replacementPair : JAVA_TO_PHP_PATTERNS_FROZEN) {
      Pattern pattern = replacementPair.getFirst();
      Matcher matcher = pattern.matcher(result);
      if (matcher.find()) {
        // Unlike the reverse direction, every match of each pattern is replaced.
        result = matcher.replaceAll(replacementPair.getSecond());
      }
    }
    return result;
  }
}
