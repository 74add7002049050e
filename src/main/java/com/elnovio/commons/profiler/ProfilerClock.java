/*
 * Supplies the current time in milliseconds, so a controllable clock such as MockProfilerClock can
 * be swapped in.
 */
package com.elnovio.commons.profiler;

public interface ProfilerClock {

  long currentTimeInMillis();

}
