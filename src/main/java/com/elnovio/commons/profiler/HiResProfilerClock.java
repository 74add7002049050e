/*
 * Gives millisecond readings derived from System.nanoTime, which measures elapsed time rather than
 * wall-clock time, through one shared instance.
 */
package com.elnovio.commons.profiler;

class HiResProfilerClock implements ProfilerClock {
  public static final HiResProfilerClock INSTANCE = new HiResProfilerClock();

  private HiResProfilerClock() {
  }

  public long currentTimeInMillis() {
    long time = System.nanoTime();
    long ms = time / 1000 / 1000;
    if ((time - (ms * 1000 * 1000)) >= 500) {
      ms++;
    }
    return ms;
  }
}
