package gw.pl.util;

/**
 * A block of work that may throw a checked exception.
 */
public interface GWRunnable {
  /**
   * Unlike Runnable, run may throw checked exceptions, so callers must catch Exception.
   */
  void run() throws Exception;
}
