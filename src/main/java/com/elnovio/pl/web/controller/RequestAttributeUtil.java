package com.elnovio.pl.web.controller;

import com.elnovio.commons.performance.PerfAnalyzer;
import com.elnovio.commons.performance.web.datum.WebClientInfo;
import com.elnovio.commons.performance.web.datum.WebClientRequest;
import com.elnovio.commons.performance.web.datum.WebClientResponse;
import com.elnovio.commons.performance.web.datum.WebRoundtripDatum;
import com.elnovio.commons.performance.web.datum.WebRoundtripRequestToResponse;
import com.elnovio.commons.performance.web.datum.WebServerResponse;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.controller.request.WebRequestWrapper;
import com.elnovio.pl.web.controller.timing.ServerResponseCache;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Utility class containing static methods intended for use manipulating request objects.
 * Mostly helps store and look up some values in order to decide how to process or render the different steps of request processing.
 */
public class RequestAttributeUtil {
  /**
   * Public, because it is also the request parameter name the client uses for scroll positions.
   */
  public static final String SCROLL_POSITIONS_PARAM = "scrollPositions";
  private static final String RESTORE_CLIENT_SCROLL_ATTR_NAME = "__restoreClientScroll__";
  private static final String LOCALIZATION_REFRESHED_ATTR_NAME = "__localizationInfoRefreshed__";
  private static final String FOCUSED_ELEMENT_ATTR_NAME = "__focusedElemId__";
  private static final String ACTIVE_SCOPE_ATTR_NAME = "__activeScopeId__";
  /**
   * The client sends a JSON array of timing values under this parameter name.
   * transformJSONToPerfDataPoint reads it.
   */
  public static final String REQUEST_MONITOR_PARAM = "reqMon"; // Sent as Request Monitoring Statistics

  /**
   * Key to extract the request start time from a {@link WebRequestWrapper}.
   * See {@link #monitorRequest()}.   Kept in the request.
   */
  private static final String SERVER_REQUEST_START_TIME_ATTR = "__requestStartTime__";
  /**
   * Key for the Web request id used for request monitoring. Kept in the request.
   */
  private static final String SERVER_REQUEST_MONITORING_ID = "__requestId__";

  private RequestAttributeUtil() {
  }

  /**
   * Flags stored here live only on the current request, and a missing attribute reads as false.
   */
  public static void setRestoreClientScrollPosition() {
    setRequestAttribute(RESTORE_CLIENT_SCROLL_ATTR_NAME, Boolean.TRUE);
  }

  public static boolean isRestoreClientScrollPosition() {
    return Boolean.TRUE.equals(getRequestAttribute(RESTORE_CLIENT_SCROLL_ATTR_NAME));
  }

  public static void setLocalizationRefreshed() {
    setRequestAttribute(LOCALIZATION_REFRESHED_ATTR_NAME, Boolean.TRUE);
  }

  /**
   * False unless setLocalizationRefreshed ran earlier in this same request.
   */
  public static boolean isLocalizationRefreshed() {
    return Boolean.TRUE.equals(getRequestAttribute(LOCALIZATION_REFRESHED_ATTR_NAME));
  }

  public static void setScrollPositions(String value) {
    setRequestAttribute(SCROLL_POSITIONS_PARAM, value);
  }

  /**
   * Scroll positions are stored in the request under the key SCROLL_POSITIONS_PARAM
   */
  public static String getScrollPositions() {
    return getRequestAttribute(SCROLL_POSITIONS_PARAM);
  }

  public static void setFocusedRenderId(String renderId) {
    setRequestAttribute(FOCUSED_ELEMENT_ATTR_NAME, renderId);
  }

  public static String getFocusedRenderId() {
    return getRequestAttribute(FOCUSED_ELEMENT_ATTR_NAME);
  }

  public static void setActiveScopeRenderId(String renderId) {
    setRequestAttribute(ACTIVE_SCOPE_ATTR_NAME, renderId);
  }

  public static String getActiveScopeRenderId() {
    return getRequestAttribute(ACTIVE_SCOPE_ATTR_NAME);
  }

  /**
   * Gives an integer ID to each web request on the server.
   * Only meant for generating unique request ID, not globals ID count.
   */
  private static AtomicInteger REQUEST_ID_COUNTER = new AtomicInteger();

  /**
   * Puts the {@linkplain System#currentTimeMillis() current time} and a request id as
   * {@linkplain WebRequestWrapper} attributes and records the client performance stats sent with the request.
   */
  public static void monitorRequest() {
    // With monitoring off, neither attribute is set, so the start-time and id getters have nothing
    // to read.
    if (PerfAnalyzer.isEnabled()) {
      setRequestAttribute(SERVER_REQUEST_START_TIME_ATTR, System.currentTimeMillis());
      setRequestAttribute(SERVER_REQUEST_MONITORING_ID, REQUEST_ID_COUNTER.getAndIncrement());
      // Parse for client performance stats
      WebRequestWrapper request = PLDependencies.getWebController().getRequest();
      String reqMon = request.getParameterValue(REQUEST_MONITOR_PARAM);
      // A missing or empty parameter is skipped silently. A malformed array is logged and does not
      // fail the request.
      if (!StringUtils.isEmpty(reqMon)) {
        try {
          JSONArray jsonRequestMonitor = new JSONArray(reqMon);
          WebRoundtripDatum webRoundtripDatum = transformJSONToPerfDataPoint(jsonRequestMonitor);
          PerfAnalyzer.addWebRoundtripDatum(webRoundtripDatum);
        } catch (JSONException jsonException) {
          PLLoggerCategory.UI.error("Failed to parse \"" + REQUEST_MONITOR_PARAM + "\" from client: \""
              + reqMon + "\"", jsonException);
        }
      }
    }
  }

  /**
   * Transforms the JSON array sent in reqMon into a web roundtrip datum
   */
  private static WebRoundtripDatum transformJSONToPerfDataPoint(JSONArray jsonRequestMonitor) {
    // Reads positions 0 to 6, which are required, and an optional position 7. A shorter array
    // makes JSONArray throw a JSONException, which the caller catches.
    int idx = 0;
    String clientRequestId = jsonRequestMonitor.getString(idx++);                 // 0 client request id
    int clientRequestTime = jsonRequestMonitor.getInt(idx++);                     // 1 client request time
    int clientObservedServerResponseTime = jsonRequestMonitor.getInt(idx++);      // 2 client observed server response time
    int expectedClientResponseTime = jsonRequestMonitor.getInt(idx++);            // 3 expected client response time
    long expectedClientResponseEndTime = jsonRequestMonitor.getLong(idx++);       // 4 expected client response endtime
    int serverResponseId = jsonRequestMonitor.getInt(idx++);                      // 5 server response id
    String clientUserAgent = jsonRequestMonitor.getString(idx++);                 // 6 client user agent

    int actualClientResponseTime = expectedClientResponseTime;
    // True only when index 7 is present.
    if (jsonRequestMonitor.length() >= (idx+1)) {                                   // 7 optional stampEnd
      long actualClientResponseEndTime = jsonRequestMonitor.getLong(idx);
      // The expected time is corrected by how far the real end overran the expected end. For
      // example, expected 120 ms, expected end 1000 and actual end 1030 give 150 ms.
      actualClientResponseTime += (int)(actualClientResponseEndTime - expectedClientResponseEndTime);
    }

    // transform scraps into data point. no validation.
    WebClientInfo webClientInfo = new WebClientInfo(clientUserAgent);
    WebClientRequest webClientRequest = new WebClientRequest(clientRequestId, clientRequestTime);
    // Looks up the server-side timing by the id the client echoed back.
    WebServerResponse webServerResponse = ServerResponseCache.get(serverResponseId);
    WebClientResponse webClientResponse = new WebClientResponse(clientObservedServerResponseTime,
        expectedClientResponseTime, actualClientResponseTime);
    WebRoundtripRequestToResponse webRoundtripRequestToResponse
        = new WebRoundtripRequestToResponse(webClientRequest, webServerResponse, webClientResponse);
    return new WebRoundtripDatum(webClientInfo, webRoundtripRequestToResponse);
  }


  /**
   * Returns the number of milliseconds elapsed since the server started the processing of the
   * web request.
   */
  public static Long getMillisSinceServerRequestStarts() {
    // Null when monitorRequest did not record a start time, for example because monitoring was
    // off.
    Long startTime = getRequestAttribute(SERVER_REQUEST_START_TIME_ATTR);
    return startTime == null ? null : System.currentTimeMillis() - startTime;
  }

  /**
   * See SERVER_REQUEST_MONITORING_ID.
   *
   * @return the current Web request's monitoring id, or -1 if monitoring is disabled.
   */
  public static int getRequestIdForMonitoring() {
    if (PerfAnalyzer.isEnabled()) {
      // Reads the id that monitorRequest stored for this request.
      return (Integer) getRequestAttribute(SERVER_REQUEST_MONITORING_ID);
    } else {
      return -1;
    }
  }

  // Generic so that callers can receive the attribute as any destination type.
  public static <T> T getRequestAttribute(String name) {
    // Unchecked cast: a wrong destination type fails with ClassCastException at the caller, not
    // here. Unset attributes come back as null.
    WebRequestWrapper requestWrapper = PLDependencies.getWebController().getRequest();
    return (T) requestWrapper.getAttribute(name);
  }

  public static void setRequestAttribute(String name, Object value) {
    PLDependencies.getWebController().getRequest().setAttribute(name, value);
  }
}
