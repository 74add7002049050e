/*
 * Keeps static state shared by every caller: a concurrent map from response id to
 * WebServerResponse, filled by put and read by get, and a single action name that callers set,
 * read and clear.
 */
package com.elnovio.pl.web.controller.timing;

import com.elnovio.commons.performance.web.datum.WebServerResponse;

import java.util.concurrent.ConcurrentHashMap;

public class ServerResponseCache
{
  private static ConcurrentHashMap<Integer, WebServerResponse> _serverResponses = new ConcurrentHashMap<Integer, WebServerResponse>();
  private static String _cachedActionName;

  public static WebServerResponse get( int serverResponseId ) {
    return _serverResponses.get( serverResponseId );
  }

  /**
   * The key is the response's own id, so a second response with the same id replaces the first.
   */
  public static void put( WebServerResponse serverResponseInfo ) {
    _serverResponses.put( serverResponseInfo.getId(), serverResponseInfo );
  }

  public static String getCachedActionName() {
    return _cachedActionName;
  }

  public static void setCachedActionName( String actionName ) {
    _cachedActionName = actionName;
  }

  public static void clearCachedActionName() {
    _cachedActionName = null;
  }
}
