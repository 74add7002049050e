package com.elnovio.pl.system.cache2;

/**
 * The arch interface for timing fast-enough mechanism, allowing  cheap interval-checking of certain operations.
 */
interface ICacheClockTicker {

  /** Reports the tick the guardian believes it currently is at. This is increasing as rounds continue. */
  byte getCurrentTick();

  /** Advances the tick by one, for tests */
  void advanceTickForTesting();

  /**
   * This will return an inaccurate clock time
   *
   * @return Considering tolerable approximation, approximate current time in millis, same as {@link
   *         System#currentTimeMillis()}.
   */
  long getAbsoluteTime();

}
