package com.elnovio.pl.web.controller;

import com.elnovio.pl.web.controller.request.WebRequestWrapper;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.render.RenderFrame;
import com.elnovio.pl.web.widget.WidgetEvent;

import javax.servlet.http.HttpServletResponse;

/**
 * What the controller keeps for one request while processing it: the request and response, the
 * frame being rendered, the queued widget events and a cache of values computed during it.
 */
public interface WebRequestInfo {

  WebRequestWrapper getRequestWrapper();

  HttpServletResponse getResponse();

  /**
   * The web session of the request, created on first access; null without a servlet request.
   */
  WebSession getSession();

  RenderFrame getFrame();

  void setFrame(RenderFrame frame);

  void queueEvent(WidgetEvent event);

  WidgetEvent[] getQueuedEvents();

  void freeTemporaryResources();

  /**
   * Marks the response as not to be cached by the browser or a proxy.
   */
  void setNoCacheHeadersOnResponse();

  FrameId getCurrentWindow();

  void setCurrentWindow(FrameId currentWindow);

  RequestValueCache getValueCache();

  /**
   * Holds static helpers only. The private constructor keeps it from being instantiated.
   */
  class Util {
    private Util() {
    }

    public static void setNoCacheHeader(HttpServletResponse response) {
      if (response == null) {
        return;
      }
      response.setHeader("Cache-Control", "no-cache, no-store, must-revalidate");
      response.setHeader("Pragma", "no-cache");
      response.setDateHeader("Expires", 0);
    }
  }
}
