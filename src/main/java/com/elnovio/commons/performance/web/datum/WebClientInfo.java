package com.elnovio.commons.performance.web.datum;

/**
 * What the client tells about itself with a web roundtrip: its user agent.
 */
public class WebClientInfo {
  /**
   * Holds the user agent as given; null is kept and written unchanged as the USER_AGENT attribute.
   */
  private final String _userAgent;

  public WebClientInfo(String userAgent) {
    _userAgent = userAgent;
  }

  public String getUserAgent() {
    return _userAgent;
  }
}
