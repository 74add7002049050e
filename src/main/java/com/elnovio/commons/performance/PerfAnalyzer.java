package com.elnovio.commons.performance;

import com.elnovio.commons.performance.results.DataResultValue;
import com.elnovio.commons.performance.results.DataResults;
import com.elnovio.commons.performance.web.datum.WebRoundtripDatum;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the web roundtrip measurements the clients send when performance analysis is on. It is
 * on when the system property gw.perfanalyzer is "true".
 */
public class PerfAnalyzer {
  public static final String ENABLED_PROPERTY = "gw.perfanalyzer";

  /**
   * Static and shared across threads. Every access locks on the list itself.
   */
  private static final List<WebRoundtripDatum> _webRoundtripData = new ArrayList<WebRoundtripDatum>();

  public static boolean isEnabled() {
    // Read on each call, so changing the property at run time takes effect at once. Any value
    // other than "true", in any case, means off.
    return Boolean.getBoolean(ENABLED_PROPERTY);
  }

  public static void addWebRoundtripDatum(WebRoundtripDatum datum) {
    synchronized (_webRoundtripData) {
      _webRoundtripData.add(datum);
    }
  }

  public static void clearData() {
    synchronized (_webRoundtripData) {
      _webRoundtripData.clear();
    }
  }

  /**
   * One row per roundtrip collected so far.
   */
  public static DataResults getWebRoundtripResults() {
    List<DataResultValue> values = new ArrayList<DataResultValue>();
    // Rows are converted under the lock, so concurrent adds cannot change the list during
    // iteration. The result is a snapshot.
    synchronized (_webRoundtripData) {
      for (WebRoundtripDatum datum : _webRoundtripData) {
        values.add(datum.toDataResultValue());
      }
    }
    return new DataResults("WebRoundtrips", values);
  }
}
