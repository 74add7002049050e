package com.elnovio.pl.web.controller;

import com.elnovio.pl.web.controller.request.WebRequestWrapper;
import com.elnovio.pl.web.listview.RowTreeExpansionWidget;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.render.RenderFrame;
import com.elnovio.pl.web.value.PostOnChangeEvent;
import com.elnovio.pl.web.widget.WidgetEvent;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Implementation of the WebRequestInfo interface to keep track of all necessary information for processing a request.
 */
public class WebRequestInfoImpl implements WebRequestInfo {
  private WebRequestWrapper _requestWrapper;
  private HttpServletResponse _response;
  private RenderFrame _frame;
  /**
   * Holds WidgetEvent objects in processing order; cutting-in-line events always precede all
   * others.
   */
  private List _events = new ArrayList();

  private FrameId _currentWindow = null;

  private RequestValueCache _valueCache = new RequestValueCache();

  /**
   * The frame is resolved from the request once here and can later be replaced through setFrame.
   */
  public WebRequestInfoImpl(WebRequestWrapper request, HttpServletResponse response)
  {
    _requestWrapper = request;
    _response = response;
    _frame = RenderFrame.getFrame(request);
  }

  public WebRequestWrapper getRequestWrapper() {
    return _requestWrapper;
  }


  public HttpServletResponse getResponse() {
    return _response;
  }

  /**
   * Returns null when the wrapper holds no servlet request; otherwise creates the web session on
   * first access.
   */
  public WebSession getSession() {
    HttpServletRequest request = _requestWrapper.getRequest();
    return request == null ? null : WebSession.getOrCreate(request);
  }

  public RenderFrame getFrame() {
    return _frame;
  }

  public void setFrame(RenderFrame frame) {
    _frame = frame;
  }

  /**
   * At most one immediate event may be queued per request; a second one throws
   * IllegalStateException.
   */
  public void queueEvent(WidgetEvent event) {
    if (event.isImmediate() && getImmediateEventOnQueue() != null) {
      throw new IllegalStateException("no more than one immediate events allowed per request");
    }

    if (isCuttingInLine(event)) {
      // 1. special treatment for post on change events.
      //    they should go in front of all "user" events.
      // 2. row tree expansion events also go to the front of the line. The reason is
      //    that ListView relies on rows being the only cells in nested views in order to
      //    map rows with nested row ids, whereas if other kinds of cells are in place (like
      //    plain labels), the mapping would be thrown off. The tradeoff is that noncomplying
      //    actions inside of the row could get triggered with incorrect row context.
      int i=0;
      // Finds the end of the leading run of cutting-in-line events, so the new one is placed after
      // earlier ones and their relative order is kept.
      for (; i < _events.size(); i++) {
        if (!isCuttingInLine((WidgetEvent) _events.get(i)))
          break;
      }
      _events.add(i, event);
    } else {
      _events.add(event);
    }
  }

  /**
   * Post-on-change events and events from row tree expansion widgets are moved ahead of ordinary
   * events.
   */
  private static boolean isCuttingInLine(WidgetEvent event) {
    return event instanceof PostOnChangeEvent || event.getWidgetSource() instanceof RowTreeExpansionWidget;
  }

  private WidgetEvent getImmediateEventOnQueue() {
    for (int i=0; i < _events.size(); i++) {
      WidgetEvent event = (WidgetEvent) _events.get(i);
      if (event.isImmediate()) return event;
    }
    return null;
  }

  /**
   * An immediate event, if present, replaces the whole queue: only it is returned and all other
   * queued events are dropped.
   */
  public WidgetEvent[] getQueuedEvents() {
    WidgetEvent immediateEvent = getImmediateEventOnQueue();
    return immediateEvent != null
            ? new WidgetEvent[] {immediateEvent}
            : (WidgetEvent[]) _events.toArray(new WidgetEvent[_events.size()]);
  }

  public void freeTemporaryResources() {
    _requestWrapper.freeTemporaryResources();
  }

  public void setNoCacheHeadersOnResponse() {
    WebRequestInfo.Util.setNoCacheHeader(getResponse());
  }

  public FrameId getCurrentWindow()      { return _currentWindow; }

  public void setCurrentWindow(FrameId currentWindow) {  _currentWindow = currentWindow; }

  public RequestValueCache getValueCache()       { return _valueCache; }
}
