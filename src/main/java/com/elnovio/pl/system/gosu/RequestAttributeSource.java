/*
 * Stores attributes on the current HTTP request and falls back to the inherited AttributeSource
 * storage when no request is found. The request comes from the web controller's current request if
 * there is one, otherwise from the current Axis message context. On a clustered batch server,
 * reads and writes without a request throw instead of falling back, while hasAttribute always
 * falls back.
 */
package com.elnovio.pl.system.gosu;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.web.controller.request.WebRequestWrapper;

import gw.lang.GosuShop;
import gw.lang.reflect.RefreshRequest;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

import org.apache.axis.MessageContext;
import org.apache.axis.transport.http.HTTPConstants;

class RequestAttributeSource extends AttributeSource {
  private static final RequestAttributeSource INSTANCE = new RequestAttributeSource();


  public static RequestAttributeSource instance() {
    return INSTANCE;
  }

  private RequestAttributeSource() {
  }

  @Override
  public boolean hasAttribute(String strAttr) {
    HttpServletRequest request = getHttpServletRequest();
    if (request == null) {
      return super.hasAttribute(strAttr);
    }
    // This is a linear, case-sensitive scan of the attribute names, so an attribute counts as
    // present only if its name matches exactly.
    Enumeration e = request.getAttributeNames();
    while (e.hasMoreElements()) {
      if (e.nextElement().toString().equals(strAttr)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public Object getAttribute(String strAttr) {
    HttpServletRequest request = getHttpServletRequest();
    if (request == null) {
      // The fallback storage is refused only when both batch-server and clustering conditions
      // hold. Any other server without a request uses the inherited storage.
      if (isExclusiveBatchServer()) {
        throw GosuShop.createEvaluationException("No HTTP request available in this context.");
      }
      return super.getAttribute(strAttr);
    }
    return request.getAttribute(strAttr);
  }

  @Override
  public void setAttribute(String strAttr, Object value) {
    HttpServletRequest request = getHttpServletRequest();
    if (request == null) {
      if (isExclusiveBatchServer()) {
        throw GosuShop.createEvaluationException("No HTTP request available in this context.");
      }
      super.setAttribute(strAttr, value);
    }
    else {
      request.setAttribute(strAttr, value);
    }
  }

  public void refreshedTypes(RefreshRequest request) {
  }

  public void refreshed() {
  }

  private static HttpServletRequest getHttpServletRequest() {
    // The web controller is consulted only when one is registered. When it has no current request,
    // the HTTP request attached to the current Axis call is used, if any.
    WebRequestWrapper requestWrapper = PLDependencies.getWebController() == null ? null : PLDependencies.getWebController().getRequest();
    HttpServletRequest request = null;
    if (requestWrapper == null) {
      MessageContext mc = MessageContext.getCurrentContext();
      if (mc != null) {
        request = (HttpServletRequest) mc.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
      }
    }
    else {
      request = requestWrapper.getRequest();
    }
    // This is null when neither source supplies a request, which makes each caller take its
    // fallback path.
    return request;
  }

  private boolean isExclusiveBatchServer()
  {
    return GWEnvironmentLibrary.instance().isBatchServer() &&
      ServerDependencies.getClusteringComponent().isClusteringEnabled();
  }
}
