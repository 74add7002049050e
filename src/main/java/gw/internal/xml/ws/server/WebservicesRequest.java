/*
 * Wraps an HttpServletRequest for the web-service hooks. It turns a missing path info into "" and
 * copies the HTTP headers into an HttpHeaders the first time they are asked for, then reuses that
 * copy.
 */
package gw.internal.xml.ws.server;

import gw.xml.ws.HttpHeaders;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

/**
 * A request to the web services: the servlet request and its HTTP headers.
 */
public class WebservicesRequest {

  private final HttpServletRequest _request;
  /**
   * Null until getHttpHeaders first builds it; later calls return the same object.
   */
  private HttpHeaders _headers;

  public WebservicesRequest( HttpServletRequest request ) {
    _request = request;
  }

  public HttpServletRequest getHttpServletRequest() {
    return _request;
  }

  /** The path after the servlet's, "" for none. */
  public String getPathInfo() {
    return _request.getPathInfo() == null ? "" : _request.getPathInfo();
  }

  public InputStream getInputStream() throws IOException {
    return _request.getInputStream();
  }

  @SuppressWarnings( "unchecked" )
  public HttpHeaders getHttpHeaders() {
    if ( _headers == null ) {
      HttpHeaders headers = new HttpHeaders();
      // getHeaderNames may return null when the container refuses header access; the loop then
      // ends at once and the result is an empty HttpHeaders.
      for ( Enumeration<String> names = _request.getHeaderNames(); names != null && names.hasMoreElements(); ) {
        String name = names.nextElement();
        // Every value of a repeated header is added under its name, in the order the container
        // gives them.
        for ( Enumeration<String> values = _request.getHeaders( name ); values.hasMoreElements(); ) {
          headers.add( name, values.nextElement() );
        }
      }
      _headers = headers;
    }
    return _headers;
  }
}
