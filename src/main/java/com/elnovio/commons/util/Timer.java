package com.elnovio.commons.util;

import org.apache.commons.lang.time.StopWatch;

public class Timer
{
  private final long _totalTime;
  private final StopWatch _stopWatch = new StopWatch();

  public Timer(long totalTime)
  {
    _totalTime = totalTime;
  }

  public long getTimeout()
  {
    return _totalTime;
  }

  public void start()
  {
    _stopWatch.start();
  }

  /**
   * Determines time remaining so far. Calculated by subtracting elapsed time from self imposed timeout.
   * @return designed to return positive numbers only
   */
  public long timeRemaining()
  {
    // Suspends the watch so that the time read is stable, then resumes it without losing any
    // elapsed time.
    _stopWatch.suspend();
    long result = _totalTime - _stopWatch.getTime();
    _stopWatch.resume();

    // Clamped so that an overrun reports 0 instead of a negative value.
    return (result>0) ? result : 0;
  }
}
