/*
 * Holds one wait event's histogram as wait counts keyed by bucket wait time in milliseconds. It
 * computes how those counts grew between an earlier reading of the same event and this one.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class OracleEventHistogram {
  private String _eventName;
  private String _waitClass;
  private Map<BigDecimal, OracleEventHistogramElement> _elementsByWaitTimeMillis = new HashMap<BigDecimal, OracleEventHistogramElement>();

  public OracleEventHistogram(String eventName, String waitClass) {
    _eventName = eventName;
    _waitClass = waitClass;
  }

  public String getEventName() {
    return _eventName;
  }

  public String getWaitClass() {
    return _waitClass;
  }

  public Collection<OracleEventHistogramElement> getElements() {
    return _elementsByWaitTimeMillis.values();
  }

  public OracleEventHistogramElement getElement(BigDecimal waitTimeMillis) {
    return _elementsByWaitTimeMillis.get(waitTimeMillis);
  }

  public void addHistogramElement(BigDecimal waitTimeMilli, BigDecimal waitCount) {
    OracleEventHistogramElement element = new OracleEventHistogramElement(waitTimeMilli, waitCount);
    // Adding a wait time that is already present replaces its element instead of adding to its
    // count. BigDecimal keys match by equals, which includes scale, so 1 and 1.0 are separate
    // buckets.
    _elementsByWaitTimeMillis.put(waitTimeMilli, element);
  }

  /**
   * Buckets missing from the initial reading are copied whole, buckets with equal counts are
   * dropped, and others keep current minus initial. For example, current {1:10, 2:4} against
   * initial {1:7, 2:4} gives {1:3}. Buckets present only in the initial reading are ignored.
   */
  public OracleEventHistogram getDiffs(OracleEventHistogram initialEventHistogram) {

    OracleEventHistogram diffs = new OracleEventHistogram(this._eventName, this._waitClass);
    for (OracleEventHistogramElement element : _elementsByWaitTimeMillis.values()) {
      OracleEventHistogramElement initialElement = initialEventHistogram.getElement(element.getWaitTimeMillis());
      if (initialElement == null) {
        // no initial element for this wait time, so the whole count is the difference
        diffs.addHistogramElement(element.getWaitTimeMillis(), element.getWaitCount());
      } else {
        if (!element.getWaitCount().equals(initialElement.getWaitCount())) {
          diffs.addHistogramElement(element.getWaitTimeMillis(), element.getWaitCount().subtract(initialElement.getWaitCount()));
        }
      }
    }

    // Returns null instead of an empty histogram when nothing changed, so callers can skip the
    // event.
    if (diffs.getElements().size() > 0) {
      return diffs;
    }

    return null;
  }
}
