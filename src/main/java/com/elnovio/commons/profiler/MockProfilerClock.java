/*
 * Test clock whose time starts at zero and moves only through setTime or wait.
 */
package com.elnovio.commons.profiler;

public class MockProfilerClock implements ProfilerClock {

  private long _time = 0;

  MockProfilerClock() {

  }

  public long currentTimeInMillis() {
    return _time;
  }

  void setTime(long time) {
    _time = time;
  }

  public void wait(int time) {
    _time += time;

  }
}
