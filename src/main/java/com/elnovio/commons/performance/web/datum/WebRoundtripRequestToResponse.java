package com.elnovio.commons.performance.web.datum;

/**
 * One roundtrip from the client's request to the client's handling of the response. The server
 * response is null when the server no longer knows the id the client sent.
 */
public class WebRoundtripRequestToResponse {
  private final WebClientRequest _clientRequest;
  private final WebServerResponse _serverResponse;
  private final WebClientResponse _clientResponse;

  public WebRoundtripRequestToResponse(WebClientRequest clientRequest, WebServerResponse serverResponse, WebClientResponse clientResponse) {
    _clientRequest = clientRequest;
    _serverResponse = serverResponse;
    _clientResponse = clientResponse;
  }

  public WebClientRequest getClientRequest() {
    return _clientRequest;
  }

  public WebServerResponse getServerResponse() {
    return _serverResponse;
  }

  public WebClientResponse getClientResponse() {
    return _clientResponse;
  }

  /**
   * The client's request time, the server response time it observed and its own response time.
   */
  public int getEndToEndTime() {
    // Plain int addition of the three milliseconds values.
    return _clientRequest.getClientRequestTime() + _clientResponse.getClientObservedServerResponseTime()
        + _clientResponse.getActualClientResponseTime();
  }
}
