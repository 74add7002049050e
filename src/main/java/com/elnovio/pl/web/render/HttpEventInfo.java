package com.elnovio.pl.web.render;

import com.elnovio.pl.web.controller.request.WebRequestWrapper;

/**
 * Utilities for Http event decoding that are associated with the submitting of forms or parent-child relationships.
 */
public class HttpEventInfo
{
  private String _eventSource;
  private String _eventParam;
  public static final String EVENT_SOURCE_PARAM = "eventSource";
  public static final String EVENT_PARAM_PARAM = "eventParam";
  public static final String EVENT_SHIFT_PARAM = "eventShift";
  public static final String OBJ_FOCUS_PARAM_ID = "objFocusId";
  public static final String REFRESH_EVENT = "_refresh_";
  public static final String POST_ON_CHANGE_TARGET = "postOnChangeTarget";

  private boolean _shiftKey;

  public HttpEventInfo(WebRequestWrapper request)
  {
    _eventSource = getEventSourceFromRequest(request);
    _eventParam = getEventParamFromRequest(request);
    // Only the exact string "true" sets the flag; a missing parameter or any other value leaves it
    // false.
    _shiftKey = Boolean.TRUE.toString().equals(request.getParameterValue(EVENT_SHIFT_PARAM));
  }

  public static boolean isWidgetPostingOnChange ( String widgetRenderId, WebRequestWrapper request )
  {
    // This is true only for a refresh event whose parameter equals this widget's render id.
    // widgetRenderId must not be null.
    return REFRESH_EVENT.equals( getEventSourceFromRequest( request ) ) && widgetRenderId.equals( getEventParamFromRequest( request ) );
  }

  private static String getEventParamFromRequest( WebRequestWrapper request )
  {
    return request.getParameterValue( EVENT_PARAM_PARAM );
  }

  public static String getEventSourceFromRequest( WebRequestWrapper request )
  {
    return request.getParameterValue( EVENT_SOURCE_PARAM );
  }

  public static boolean isPostFromClient( WebRequestWrapper request )
  {
    //Server side submits always have a source.
    return getEventSourceFromRequest( request ) != null ||
    //A AJAX-"ed" form has ajaxRequestInfo and isn't the view root only request (which is also a posting, but the result is like an AJAX call).
    request.getParameterValue( "ajaxRequestInfo" ) != null && request.getParameterValue( "renderViewRootOnly" ) == null;
  }

  public String getEventSource()
  {
    return _eventSource;
  }

  public String getEventParam()
  {
    return _eventParam;
  }

  public boolean isShiftKey()
  {
    return _shiftKey;
  }
}
