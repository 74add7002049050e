/*
 * Hands out one shared formatter per locale and pattern from a static map. Each formatter sends
 * every format and parse call to a SimpleDateFormat that belongs to the calling thread, made on
 * that thread's first call. The getters return the pattern and locale the instance was made with.
 */
package gw.api.util;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A date format for a pattern and locale that any number of threads may share: each thread
 * formats with its own SimpleDateFormat. Instances are cached by pattern and locale.
 */
public final class UltraFastDateFormat extends Format {
  private static final Map<String, UltraFastDateFormat> CACHE = new ConcurrentHashMap<String, UltraFastDateFormat>();

  private final String _pattern;
  private final Locale _locale;
  private final transient ThreadLocal<SimpleDateFormat> _format;

  private UltraFastDateFormat(final String pattern, final Locale locale) {
    _pattern = pattern;
    _locale = locale;
    // initialValue runs once per thread, on that thread's first get, so each thread formats and
    // parses with its own SimpleDateFormat and threads share no formatter state.
    _format = new ThreadLocal<SimpleDateFormat>() {
      @Override
      protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat(pattern, locale);
      }
    };
  }

  public static UltraFastDateFormat getInstance(String pattern) {
    return getInstance(pattern, Locale.getDefault());
  }

  public static UltraFastDateFormat getInstance(String pattern, Locale locale) {
    // The key joins the locale's string form and the pattern, so Locale.US with "yyyy-MM-dd" gives
    // "en_US|yyyy-MM-dd"; the same pattern under another locale gets a separate instance.
    String key = locale + "|" + pattern;
    UltraFastDateFormat format = CACHE.get(key);
    if (format == null) {
      format = new UltraFastDateFormat(pattern, locale);
      // Two threads can both miss the lookup; putIfAbsent keeps whichever instance was stored
      // first, and the other thread returns that one, so all callers with one key end up with the
      // same object.
      UltraFastDateFormat existing = ((ConcurrentHashMap<String, UltraFastDateFormat>) CACHE).putIfAbsent(key, format);
      if (existing != null) {
        format = existing;
      }
    }
    return format;
  }

  public String getPattern() {
    return _pattern;
  }

  public Locale getLocale() {
    return _locale;
  }

  @Override
  public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
    // Both format and parseObject reach the calling thread's SimpleDateFormat through get, which
    // makes it on first use.
    return _format.get().format(obj, toAppendTo, pos);
  }

  @Override
  public Object parseObject(String source, ParsePosition pos) {
    return _format.get().parseObject(source, pos);
  }
}
