package com.elnovio.pl.system.dependency;

import java.util.Date;

/**
 * A message to instruct each cluster member to change its clock.  This message is transmitted to the other
 * cluster members when the testing clock is changed.
 */
public class TestingClockChangedMessage extends TestingClockMessage {
  /**
   * The moment on the real clock when receivers apply the change, used as the Timer schedule time.
   */
  private final Date _realTimeWhenChangeClock;
  /**
   * Real time at the requester when the change was asked for; paired with _newTimeMillis it gives
   * the offset.
   */
  private final long _realTimeMillis;
  /**
   * Target application time; a receiver computes offset = _newTimeMillis - _realTimeMillis, e.g.
   * 5000 - 1000 = 4000 ms ahead.
   */
  private final long _newTimeMillis;

  /**
   * Create a message requesting that all cluster members set their clock to a given time.
   *
   * @param realTimeWhenChangeClock real time at which the clock change should take effect
   * @param realTimeMillis          real time in milliseconds when the clock change was requested
   * @param newTimeMillis           new time in milliseconds this new clock should use
   */
  public TestingClockChangedMessage(Date realTimeWhenChangeClock, long realTimeMillis, long newTimeMillis) {
    _realTimeWhenChangeClock = realTimeWhenChangeClock;
    _realTimeMillis = realTimeMillis;
    _newTimeMillis = newTimeMillis;
  }

  /**
   * Get the real time at which the clock change should take effect.
   *
   * @return the time the clock should be changed
   */
  public Date getRealTimeWhenChangeClock() {
    return _realTimeWhenChangeClock;
  }

  /**
   * Get the real time in milliseconds when the clock change was requested.  This time may be slightly out of
   * sync between this present host's server time and the original host that requested the clock change. This is
   * due to the nature of transmitting the message across a network.
   *
   * @return the real time when the clock change was requested
   */
  public long getRealTimeMillis() {
    return _realTimeMillis;
  }

  /**
   * Get the new time that the application clock should use.  This will be time the
   * host originally requesting the update computes based on the requested application
   * clock change.  The change in clock is then an elapsed time adjustment between the
   * host requesting the change and other hosts within the cluster.
   *
   * @return the new time
   */
  public long getNewTimeMillis() {
    return _newTimeMillis;
  }
}
