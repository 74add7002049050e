/*
 * Pairs what the client said about itself with one measured roundtrip and flattens both into a
 * DataResultValue keyed by WebRoundtripDatumAttribute.KEY. Only the server response may be
 * missing; the client request and client response are read without null checks, so both must be
 * set.
 */
package com.elnovio.commons.performance.web.datum;

import com.elnovio.commons.performance.results.DataResultValue;

import static com.elnovio.commons.performance.web.datum.WebRoundtripDatumAttribute.KEY;

/**
 * The measurements of one web roundtrip, as the client reported them and the server recorded
 * them.
 */
public class WebRoundtripDatum {
  private final WebClientInfo _clientInfo;
  private final WebRoundtripRequestToResponse _roundtrip;

  public WebRoundtripDatum(WebClientInfo clientInfo, WebRoundtripRequestToResponse roundtrip) {
    _clientInfo = clientInfo;
    _roundtrip = roundtrip;
  }

  public WebClientInfo getClientInfo() {
    return _clientInfo;
  }

  public WebRoundtripRequestToResponse getRoundtrip() {
    return _roundtrip;
  }

  /**
   * The datum's attributes; without a server response the page and action are "" and the server
   * time and size 0.
   */
  public DataResultValue toDataResultValue() {
    WebServerResponse server = _roundtrip.getServerResponse();
    DataResultValue value = new DataResultValue();
    // A server response whose page id or action name is null also gives "".
    value.put(KEY.PAGE_ID, server == null || server.getPageId() == null ? "" : server.getPageId());
    value.put(KEY.ACTION_NAME, server == null || server.getActionName() == null ? "" : server.getActionName());
    // A single datum always counts as one request, so summing this column over many data counts
    // them.
    value.put(KEY.TOTAL_NUM_REQUESTS, 1);
    value.put(KEY.SERVER_RESPONSE_TIME, server == null ? 0 : server.getServerResponseTime());
    value.put(KEY.NUM_BYTES, server == null ? 0 : server.getNumBytes());
    value.put(KEY.CLIENT_REQUEST_TIME, _roundtrip.getClientRequest().getClientRequestTime());
    value.put(KEY.CLIENT_OBSERVED_SERVER_RESPONSE_TIME, _roundtrip.getClientResponse().getClientObservedServerResponseTime());
    value.put(KEY.CLIENT_RESPONSE_TIME, _roundtrip.getClientResponse().getActualClientResponseTime());
    // This is the sum of the three client values above; for example, request 20, observed 150 and
    // response 30 give 200, and the server's own time is not added.
    value.put(KEY.END_TO_END_TIME, _roundtrip.getEndToEndTime());
    // Stored as given, without the "" default that page and action get.
    value.put(KEY.USER_AGENT, _clientInfo.getUserAgent());
    return value;
  }
}
