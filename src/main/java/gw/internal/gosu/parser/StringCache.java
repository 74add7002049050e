package gw.internal.gosu.parser;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Shares equal strings built again and again (names made by concatenation), so one copy of each
 * is kept.
 */
public class StringCache {

  private static final ConcurrentHashMap<String, String> CACHE = new ConcurrentHashMap<String, String>();

  private StringCache() {
  }

  /** The shared copy of the string. */
  public static String get( String s ) {
    // ConcurrentHashMap rejects null keys.
    if ( s == null ) {
      return null;
    }
    // Atomic: racing callers with equal strings all get the first stored copy.
    String cached = CACHE.putIfAbsent( s, s );
    return cached == null ? s : cached;
  }
}
