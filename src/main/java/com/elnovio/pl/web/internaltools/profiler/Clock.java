package com.elnovio.pl.web.internaltools.profiler;

import java.util.Date;

/**
 * Interface used to access the current time
 */
public interface Clock {
  /**
   * Abstracted so that tests can pass a fixed time.
   */
  Date getCurrentTime();
}
