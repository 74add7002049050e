package gw.api.web;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.servlet.ElnovioStartupServlet;
import com.elnovio.pl.web.controller.WebController;
import com.elnovio.pl.web.controller.request.WebRequestWrapper;

import gw.lang.PublishInGosu;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The map returned by calling Scopes.getRequest is a map that will be cleared
 * out at the end of the request.
 * <p/>
 * The map returned by calling Scopes.getSession is a map that will be cleared
 * out when the session has been invalidated. Calling setAttribute or getAttribute
 * on this Map (or setting or getting a property value of the form
 * someName or someName_hasBeenSet) is guaranteed to be thread-safe.
 * <p/>
 * The map returned by calling Scopes.getApplication is a map that will be cleared
 * out when the application has been torn down.   Calling setAttribute or getAttribute
 * on this Map (or setting or getting a property value of the form
 * someName or someName_hasBeenSet) is guaranteed to be thread-safe.
 *
 * @deprecated - use {@linkplain gw.api.web.RequestVar} instead
 */
@PublishInGosu
@Deprecated
public class Scopes {
  /**
   * The request, session and application maps are each kept under this one attribute name.
   */
  private static final String KEY = Scopes.class.getName() + "_VALUE";

  /**
   * The map is created on the first call and the same map is returned for the rest of the request.
   */
  public static Map getRequest() {
    final HttpServletRequest req = getWebRequestWrapper().getRequest();
    Map map = (Map) req.getAttribute(KEY);
    if (map == null) {
      map = new HashMap();
      req.setAttribute(KEY, map);
    }
    return map;
  }

  /**
   * Check-and-create runs under the session lock, so two concurrent requests cannot each install
   * their own map.
   */
  public static Map getSession() {
    final HttpSession session = getWebRequestWrapper().getRequest().getSession();
    synchronized (session) {
      Map map = (Map) session.getAttribute(KEY);
      if (map == null) {
        // make it synchronized
        map = Collections.synchronizedMap(new HashMap());
        session.setAttribute(KEY, map);
      }
      return map;
    }
  }

  /**
   * Check this first: getRequest and getSession throw IllegalStateException when it is false.
   */
  public static boolean isRequestAvailable() {
    WebController wc = PLDependencies.getWebController();
    return wc != null && wc.getRequest() != null;
  }

  /**
   * The class lock guards check-and-create, so concurrent first calls install a single application
   * map.
   */
  public static synchronized Map getApplication() {
    ElnovioStartupServlet servlet = ElnovioStartupServlet.getInstance();
    // There is no servlet context to hold the map before the startup servlet instance exists.
    if (servlet == null) {
      throw new IllegalStateException("No Servlet is available");
    }
    ServletContext app = servlet.getServletContext();
    Map map = (Map) app.getAttribute(KEY);
    if (map == null) {
      // make it synchronized
      map = Collections.synchronizedMap(new HashMap());
      app.setAttribute(KEY, map);
    }
    return map;
  }

  private static WebRequestWrapper getWebRequestWrapper() {
    final WebController wc = PLDependencies.getWebController();
    if (wc == null) {
      throw new IllegalStateException("No WebController is available");
    }

    final WebRequestWrapper wrapper = wc.getRequest();
    if (wrapper == null) {
      throw new IllegalStateException("There is no current request");
    }

    return wrapper;
  }
}
