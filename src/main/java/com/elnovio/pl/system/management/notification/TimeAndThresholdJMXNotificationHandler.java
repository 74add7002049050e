/*
 * Sends a notification when the last threshold calls fall within the configured period. Each call
 * stamps the time from the injected clock into a SlidingWindow that holds at most threshold
 * timestamps and drops the oldest first. When the window is full and its inclusive span fits the
 * period, the window is emptied and true is returned, so the next notification needs a fresh full
 * count.
 */
package com.elnovio.pl.system.management.notification;

import gw.pl.util.ArgCheck;

import java.util.ArrayList;

/**
 * Handler that sends a JMX notification only if at least the occurence threshold
 * of invocations of processNotification occur within _timeRange milliseconds.
 */
public class TimeAndThresholdJMXNotificationHandler
  extends AbstractJMXNotificationHandler {

  private NotificationClock _clock;
  private SlidingWindow _window;
  private int _timeRange;

  public TimeAndThresholdJMXNotificationHandler(JMXNotificationEventMetadata.Data eventData,
                                                NotificationClock clock) {
    super(eventData);
    ArgCheck.nonNull(eventData.getTimePeriod(),"eventKey time period");
    ArgCheck.nonNull(eventData.getOccurenceThreshold(),"eventKey occurence threshold");
    ArgCheck.greaterThan(eventData.getTimePeriod().intValue(), -1,"eventKey time period");
    ArgCheck.greaterThan(eventData.getOccurenceThreshold().intValue(), -1,"eventKey occurence threshold");

    _clock = clock;
    _timeRange = eventData.getTimePeriod();

    _window = new SlidingWindow(eventData.getOccurenceThreshold());
  }


  protected boolean shouldSendNotification() {
    _window.addEvent();
    // With threshold 3 and period 1000, calls at 0, 400 and 900 ms give a span of 901, so a
    // notification is sent. A fourth call at 1000 then starts a new window holding one timestamp.
    if (_window.isFull() && _window.getRange() <= _timeRange) {
      _window.clear();
      return true;
    }
    return false;
  }

  /* Internal classes */

  private class SlidingWindow {
    ArrayList _window;
    int _threshold;

    public SlidingWindow(int occurenceThreshold) {
      _window = new ArrayList(occurenceThreshold);
      _threshold = occurenceThreshold;
    }


    public void clear() {
      _window.clear();
    }

    public void addEvent() {
      // Once the window is full, the oldest timestamp is removed before the new one is added, so
      // the window slides. The isEmpty test keeps a threshold of 0 from removing from an empty
      // list.
      if (_window.size() == _threshold && !_window.isEmpty()) {
        _window.remove(0);
      }
      _window.add(new Long(_clock.getTimeMillis()));
    }

    public long getRange() {
      // One timestamp counts as span 0, which passes any non-negative period.
      if (_window.size() < 2) {
        return 0;
      }
      Long first = (Long) _window.get(0);
      Long last = (Long) _window.get(_window.size() - 1);

      // inclusive span between the oldest and newest event
      return last.longValue() - first.longValue() + 1;
    }

    public boolean isFull() {
      return _window.size() >= _threshold;
    }
  }

}
