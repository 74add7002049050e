package com.elnovio.commons.performance.web.datum;

/**
 * The server side of a web roundtrip: the id the client echoes back, the page rendered, the action
 * that led to it, the milliseconds the server spent and the number of characters it wrote.
 */
public class WebServerResponse {
  /**
   * The id the client echoes back, which matches the roundtrip to this response.
   */
  private final int _id;
  private final String _pageId;
  private final String _actionName;
  private final int _serverResponseTime;
  private final int _numBytes;

  /**
   * pageId and actionName may be null; toDataResultValue then writes "".
   */
  public WebServerResponse(int id, String pageId, String actionName, int serverResponseTime, int numBytes) {
    _id = id;
    _pageId = pageId;
    _actionName = actionName;
    _serverResponseTime = serverResponseTime;
    _numBytes = numBytes;
  }

  public int getId() {
    return _id;
  }

  public String getPageId() {
    return _pageId;
  }

  public String getActionName() {
    return _actionName;
  }

  public int getServerResponseTime() {
    return _serverResponseTime;
  }

  public int getNumBytes() {
    return _numBytes;
  }
}
