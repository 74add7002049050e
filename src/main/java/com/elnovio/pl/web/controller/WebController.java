/*
 * Contract for the per-request web controller: handleRequest processes one HTTP request, and the
 * other accessors expose that request's session, navigator, wrapper, response and current window.
 * It is also started and stopped as a Startable, and the request info set up by setupRequestInfo
 * must be cleared with clearRequestInfo when the request ends.
 */
package com.elnovio.pl.web.controller;

import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.web.controller.request.WebRequestWrapper;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.Navigator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface WebController extends Startable
{
  void handleRequest(HttpServletRequest request, HttpServletResponse response);

  WebSession getSession();

  Navigator getNavigator();

  WebRequestWrapper getRequest();

  HttpServletResponse getResponse();
  
  FrameId getCurrentWindow();

  void setCurrentWindow(FrameId window);

  String getBaseURL();

  WebRequestInfo setupRequestInfo(HttpServletRequest request, HttpServletResponse response);

  void clearRequestInfo();

  void setRequiredDynamicHeaders(HttpServletResponse response);

  void disableNormalRendering();

  WebRequestInfo getRequestInfo();

  String getResourcesDir();
  
  String getJavascriptDir();
}
