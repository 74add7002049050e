/*
 * A thin wrapper over an HttpServletResponse. Each method passes straight to the servlet call of
 * the same name, and the raw response stays reachable for hooks.
 */
package gw.internal.xml.ws.server;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.http.HttpServletResponse;

/**
 * The answer to a request to the web services, written through the servlet response.
 */
public class WebservicesResponseAdapter {

  private final HttpServletResponse _response;

  public WebservicesResponseAdapter( HttpServletResponse response ) {
    _response = response;
  }

  public HttpServletResponse getHttpServletResponse() {
    return _response;
  }

  public void setContentType( String contentType ) {
    _response.setContentType( contentType );
  }

  /**
   * Status, content type and headers only take effect if set before output is committed, so
   * callers set them before writing to getOutputStream.
   */
  public void setStatus( int status ) {
    _response.setStatus( status );
  }

  public void setHeader( String name, String value ) {
    _response.setHeader( name, value );
  }

  public OutputStream getOutputStream() throws IOException {
    return _response.getOutputStream();
  }
}
