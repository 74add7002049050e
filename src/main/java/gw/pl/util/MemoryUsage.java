/*
 * Logs one info line giving heap used, free, total and max from the current Runtime.
 */
package gw.pl.util;

import org.slf4j.Logger;

/**
 * Reports the JVM heap usage.
 */
public final class MemoryUsage {
  /**
   * Bytes are divided by this with integer division, so fractions are cut off. For example, 512 MB
   * total and 200 MB free log 312 MB used.
   */
  private static final long MB = 1024L * 1024L;

  private MemoryUsage() {
  }

  public static void printMemoryUsage(Logger logger) {
    Runtime runtime = Runtime.getRuntime();
    long total = runtime.totalMemory();
    long free = runtime.freeMemory();
    logger.info("Memory usage: " + ((total - free) / MB) + " MB used, " + (free / MB) + " MB free, "
        + (total / MB) + " MB total, " + (runtime.maxMemory() / MB) + " MB max");
  }
}
