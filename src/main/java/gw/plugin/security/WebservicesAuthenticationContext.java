/*
 * Holds the SOAP header element, servlet request and HTTP headers of one web service request. They
 * are set once in the constructor and read back through getters.
 */
package gw.plugin.security;

import gw.xml.XmlElement;
import gw.xml.ws.HttpHeaders;

import javax.servlet.http.HttpServletRequest;

/**
 * Immutable context for passing stuff
 */
public class WebservicesAuthenticationContext
{
  /**
   * The fields are final, but the referenced objects are stored as given and remain shared with
   * the caller.
   */
  private final XmlElement _requestSoapHeaders;
  private final HttpServletRequest _httpServletRequest;
  private final HttpHeaders _httpHeaders;

  public WebservicesAuthenticationContext(XmlElement requestSoapHeaders, HttpServletRequest httpServletRequest, HttpHeaders httpHeaders)
  {
    _requestSoapHeaders = requestSoapHeaders;
    _httpServletRequest = httpServletRequest;
    _httpHeaders = httpHeaders;
  }

  public XmlElement getRequestSoapHeaders()
  {
    return _requestSoapHeaders;
  }

  public HttpServletRequest getHttpServletRequest()
  {
    return _httpServletRequest;
  }

  public HttpHeaders getHttpHeaders()
  {
    return _httpHeaders;
  }
}
