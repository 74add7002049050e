package com.elnovio.commons.performance.results;

import com.elnovio.commons.performance.web.datum.WebRoundtripDatumAttribute;

import java.util.EnumMap;
import java.util.Map;

/**
 * One row of performance data: its attributes by key, in key order.
 */
public class DataResultValue {
  /**
   * EnumMap keeps attributes in key declaration order. A second put for the same key replaces the
   * first.
   */
  private final Map<WebRoundtripDatumAttribute.KEY, WebRoundtripDatumAttribute> _attributes =
      new EnumMap<WebRoundtripDatumAttribute.KEY, WebRoundtripDatumAttribute>(WebRoundtripDatumAttribute.KEY.class);

  public void put(WebRoundtripDatumAttribute.KEY key, Object value) {
    // A null value is still wrapped, so getValue then returns an attribute holding null and not
    // null itself.
    _attributes.put(key, new WebRoundtripDatumAttribute(key, value));
  }

  /** The attribute of the key, or null when the row has none. */
  public WebRoundtripDatumAttribute getValue(WebRoundtripDatumAttribute.KEY key) {
    return _attributes.get(key);
  }
}
