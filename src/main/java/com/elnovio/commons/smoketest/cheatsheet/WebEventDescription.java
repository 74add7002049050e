package com.elnovio.commons.smoketest.cheatsheet;

import java.util.Map;

/**
 * An event represents a Event + Target that enable us to dispatch an action to the server side runtime. Each event is
 * either global, or associated with a specific element defined via the Id. Hence each of these objects will be
 * dispatched via the url{eventSource,eventParam}. Finally in some cases, we may have to provide more context to the
 * server, like checkbox selections etc.
 */
public class WebEventDescription {
  private String _eventSource;
  private String _eventParam;
  private Map<String, String[]> _requestParams;

  public WebEventDescription(String eventSource) {
    _eventSource = eventSource;
  }

  public WebEventDescription(String eventSource, String eventParam) {
    _eventSource = eventSource;
    _eventParam = eventParam;
  }

  public String getEventSource() {
    // Null parts are sent as empty strings so both parameters are always present.
    return _eventSource == null ? "" : _eventSource;
  }

  public String getEventParam() {
    return _eventParam == null ? "" : _eventParam;
  }

  public void setRequestParams(Map<String, String[]> m) {
    _requestParams = m;
  }

  public void addRequestParameters(Map<String, String[]> params) {
    params.put("eventSource", new String[]{getEventSource()});
    params.put("eventParam", new String[]{getEventParam()});
    if (_requestParams != null) {
      // Extra parameters are put last, so they overwrite eventSource or eventParam of the same
      // name.
      params.putAll(_requestParams);
    }
  }
}
