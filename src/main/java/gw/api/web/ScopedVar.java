/*
 * Holds one typed value in the current web request's attributes or in its HTTP session, under a
 * GUID made for each instance so that every variable has its own slot. Both get and set go through
 * fetch and store, which reach the current request through the WebController and throw
 * IllegalStateException when there is no controller or request. Session reads and writes lock on
 * the session object.
 */
package gw.api.web;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.WebController;
import com.elnovio.pl.web.controller.request.WebRequestWrapper;

import gw.lang.PublishInGosu;
import gw.pl.util.GUIDGenerator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

@PublishInGosu
abstract class ScopedVar<T> {
  /**
   * The attribute name for this variable; a distinct GUID per instance keeps equal values held by
   * different variables apart.
   */
  private final String _id = GUIDGenerator.generateGUID();

  private final Scope _scope;

  public enum Scope { REQUEST, SESSION }

  ScopedVar(Scope scope) {
    _scope = scope;
  }

  /**
   * The value is stored at once, so building with a value needs a current request, or
   * getWebRequestWrapper throws.
   */
  ScopedVar(T value, Scope scope) {
    this(scope);
    store(value);
  }

  public T get() {
    return fetch();
  }

  public void set(T value) {
    store(value);
  }

  /**
   * Lets callers check first, since get and set throw rather than return null when there is no
   * request.
   */
  public boolean isRequestAvailable() {
    WebController wc = PLDependencies.getWebController();
    return wc != null && wc.getRequest() != null;
  }

  private T fetch() {
    switch (_scope) {
      case REQUEST:
        final HttpServletRequest req = getWebRequestWrapper().getRequest();
        // Null when nothing was stored under this id in this request; the unchecked cast can only
        // surface as a ClassCastException where the caller uses the value.
        @SuppressWarnings("unchecked") final T request = (T) req.getAttribute(_id);
        return request;
      case SESSION:
        // The servlet API's getSession() creates a session when none exists, so reading a
        // SessionVar can start a session.
        final HttpSession session = getWebRequestWrapper().getRequest().getSession();
        synchronized (session) {
          @SuppressWarnings("unchecked") final T sessionValue = (T) session.getAttribute(_id);
          return sessionValue;
        }
      default:
        throw new IllegalStateException("Unexpected scope: " + _scope);
    }
  }

  private void store(T value) {
    switch (_scope) {
      case REQUEST:
        final HttpServletRequest request = getWebRequestWrapper().getRequest();
        request.setAttribute(_id, value);
        break;
      case SESSION:
        final HttpSession session = getWebRequestWrapper().getRequest().getSession();
        synchronized (session) {
          session.setAttribute(_id, value);
        }
        break;
      default:
        throw new IllegalStateException("Unexpected scope: " + _scope);
    }
  }

  private WebRequestWrapper getWebRequestWrapper() {
    final WebController wc = PLDependencies.getWebController();
    if (wc == null) {
      throw new IllegalStateException("No WebController is available.");
    }

    final WebRequestWrapper wrapper = wc.getRequest();
    if (wrapper == null) {
      throw new IllegalStateException("There is no current request or session.");
    }

    return wrapper;
  }
}
