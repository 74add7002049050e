package com.elnovio.pl.system.util;

/**
 * A clock whose time can be moved, as tests do.
 */
public interface EditableClock {

  /**
   * Moves the clock forward (or back, for a negative amount) by the given milliseconds.
   */
  void incTime(long milliseconds);

  /**
   * Sets the clock to the given time in milliseconds since the epoch.
   */
  void setTime(long milliseconds);
}
