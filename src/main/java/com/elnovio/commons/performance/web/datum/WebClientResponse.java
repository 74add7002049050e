package com.elnovio.commons.performance.web.datum;

/**
 * The client side of a response, in milliseconds: the server response time the client observed
 * (network included), and the time it expected and actually took to handle the response.
 */
public class WebClientResponse {
  /**
   * Includes the server's own time plus the network, so the end-to-end time adds this instead of
   * the server response time.
   */
  private final int _clientObservedServerResponseTime;
  /**
   * Held for callers; toDataResultValue writes only the actual time.
   */
  private final int _expectedClientResponseTime;
  private final int _actualClientResponseTime;

  public WebClientResponse(int clientObservedServerResponseTime, int expectedClientResponseTime, int actualClientResponseTime) {
    _clientObservedServerResponseTime = clientObservedServerResponseTime;
    _expectedClientResponseTime = expectedClientResponseTime;
    _actualClientResponseTime = actualClientResponseTime;
  }

  public int getClientObservedServerResponseTime() {
    return _clientObservedServerResponseTime;
  }

  public int getExpectedClientResponseTime() {
    return _expectedClientResponseTime;
  }

  public int getActualClientResponseTime() {
    return _actualClientResponseTime;
  }
}
