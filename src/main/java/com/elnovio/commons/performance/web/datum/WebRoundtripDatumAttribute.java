package com.elnovio.commons.performance.web.datum;

/**
 * One named value of a web roundtrip datum, or of an aggregate of such data.
 */
public class WebRoundtripDatumAttribute {

  /**
   * The attributes of a web roundtrip, in the column order of exports. The numeric ones are
   * averaged by an AVG operation; TOTAL_NUM_REQUESTS then counts the data averaged.
   */
  public enum KEY {
    /**
     * Non-numeric keys are carried as text and never averaged.
     */
    PAGE_ID(false),
    ACTION_NAME(false),
    TOTAL_NUM_REQUESTS(true),
    SERVER_RESPONSE_TIME(true),
    NUM_BYTES(true),
    CLIENT_REQUEST_TIME(true),
    CLIENT_OBSERVED_SERVER_RESPONSE_TIME(true),
    CLIENT_RESPONSE_TIME(true),
    END_TO_END_TIME(true),
    USER_AGENT(false);

    private final boolean _numeric;

    KEY(boolean numeric) {
      _numeric = numeric;
    }

    public boolean isNumeric() {
      return _numeric;
    }
  }

  private final KEY _key;
  private final Object _value;

  public WebRoundtripDatumAttribute(KEY key, Object value) {
    _key = key;
    _value = value;
  }

  public KEY getKey() {
    return _key;
  }

  public Object getValue() {
    return _value;
  }

  @Override
  public String toString() {
    return _key + "=" + _value;
  }
}
