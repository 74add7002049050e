/*
 * Supplies wall-clock milliseconds from System.currentTimeMillis through one shared instance.
 */
package com.elnovio.commons.profiler;

class SystemProfilerClock implements ProfilerClock {
  public static final SystemProfilerClock INSTANCE = new SystemProfilerClock();
  private SystemProfilerClock() {}
  @Override
  public long currentTimeInMillis() {
    return System.currentTimeMillis();
  }
}
