package com.elnovio.commons.performance.web.datum;

/**
 * The client side of a request: the client's id for it and the milliseconds the client spent
 * before sending it.
 */
public class WebClientRequest {
  private final String _clientRequestId;
  /**
   * Milliseconds; this is the first of the three terms summed by
   * WebRoundtripRequestToResponse.getEndToEndTime.
   */
  private final int _clientRequestTime;

  public WebClientRequest(String clientRequestId, int clientRequestTime) {
    _clientRequestId = clientRequestId;
    _clientRequestTime = clientRequestTime;
  }

  public String getClientRequestId() {
    return _clientRequestId;
  }

  public int getClientRequestTime() {
    return _clientRequestTime;
  }
}
