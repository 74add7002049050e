/*
 * Regex helpers handed out as one instance per ScopedThreadLocal slot, created lazily by
 * instance(). Only matches reuses compiled patterns from a per-instance cache; the substitution
 * methods compile on every call.
 */
package com.elnovio.commons.util;

import com.elnovio.commons.gosu.libraries.StringLibrary;

import gw.pl.util.ScopedThreadLocal;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class PerlUtil {
  private static ScopedThreadLocal threadLocalInstance = new ScopedThreadLocal(ScopedThreadLocal.STATIC_SCOPE);
  /**
   * Keyed by pattern text; filled only by matches and never cleared.
   */
  private Map<String, Pattern> _patterns = new HashMap<String, Pattern>();

  private PerlUtil() {}

  public static PerlUtil instance() {
    PerlUtil instance = (PerlUtil) threadLocalInstance.get();
    if (instance == null) {
      instance = new PerlUtil();
      threadLocalInstance.set(instance);
    }
    return instance;
  }

  public String substitute(String perlStr, String inputStr) {
    // Arguments reach StringLibrary in reverse order: input first, then the Perl-style expression.
    return StringLibrary.instance().substitute(inputStr, perlStr);
  }

  public String substituteGlobalCaseInsensitive(String regex, String replacementStr, String inputStr) {
    Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
    return substituteGlobalCase(pattern, inputStr, replacementStr);
  }

  public String substituteGlobalCaseSensitive(String regex, String replacementStr, String inputStr) {
    Pattern pattern = Pattern.compile(regex);
    return substituteGlobalCase(pattern, inputStr, replacementStr);
  }

  private String substituteGlobalCase(Pattern pattern, String inputStr, String replacementStr) {
    Matcher m = pattern.matcher(inputStr);
    // Replaces every match; in replacementStr "$1" inserts group 1 and a backslash escapes the
    // next character, per Matcher.replaceAll.
    return m.replaceAll(replacementStr);
  }

  public boolean matches(String input, String patternString) throws PatternSyntaxException {
    Pattern p = _patterns.get(patternString);
    if (p == null) {
      p = Pattern.compile(patternString);
      _patterns.put(patternString, p);
    }
    // Whole-input match, so matches("abc", "b") is false; a bad pattern throws before anything is
    // cached.
    return p.matcher(input).matches();
  }
}
