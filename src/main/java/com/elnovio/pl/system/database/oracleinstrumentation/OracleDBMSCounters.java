package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSCounters;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Wait-event histograms keyed by event name, which are compared between two readings to get
 * deltas.
 */
public class OracleDBMSCounters implements DBMSCounters {

  private Map<String, OracleEventHistogram> _eventHistogramsByName = new HashMap<String, OracleEventHistogram>();

  /**
   * Events missing from the initial reading are copied whole; events with no change are left out.
   * Events present only in the initial reading do not appear in the result.
   */
  public DBMSCounters getDiffs(DBMSCounters initialDBMSCounters) {

    assert initialDBMSCounters instanceof OracleDBMSCounters;
    OracleDBMSCounters initialOracleDBMSCounters = (OracleDBMSCounters) initialDBMSCounters;
    OracleDBMSCounters diff = new OracleDBMSCounters();
    for (OracleEventHistogram eventHistogram : _eventHistogramsByName.values()) {
      OracleEventHistogram initialEventHistogram = initialOracleDBMSCounters.getEventHistogram(eventHistogram.getEventName());
      if (initialEventHistogram == null) {
        // no initial event histogram was found, e.g. the event appeared for the first time in the latest database counters reading
        diff.addEventHistogram(eventHistogram);
      } else {
        // The result can be null when every bucket is unchanged.
        OracleEventHistogram diffHistogram = eventHistogram.getDiffs(initialEventHistogram);
        if (diffHistogram != null) {
          // if null is returned, then this event will not be added, because there were no differences between this event histogram and the initial event histogram
          diff.addEventHistogram(diffHistogram);
        }
      }
    }

    return diff;
  }

  /**
   * The wait class is kept from the first element for an event; later wait classes for it are
   * ignored.
   */
  public void addEventHistogramElement(String event, String waitClass, BigDecimal waitTimeMilli, BigDecimal waitCount) {

    OracleEventHistogram eventHistogram = _eventHistogramsByName.get(event);
    if (eventHistogram == null) {
      eventHistogram = new OracleEventHistogram(event, waitClass);
      _eventHistogramsByName.put(event, eventHistogram);
    }
    eventHistogram.addHistogramElement(waitTimeMilli, waitCount);
  }

  public OracleEventHistogram getEventHistogram(String eventName) {
    return _eventHistogramsByName.get(eventName);
  }

  public Collection<OracleEventHistogram> getEventHistograms() {
    return _eventHistogramsByName.values();
  }

  /**
   * Replaces any existing histogram with the same event name.
   */
  void addEventHistogram(OracleEventHistogram histogram) {
    _eventHistogramsByName.put(histogram.getEventName(), histogram);
  }
}
