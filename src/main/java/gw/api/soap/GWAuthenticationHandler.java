/*
 * Adds a user name and password as two SOAP header elements in a fixed namespace before each
 * request; the after-request hook does nothing.
 */
package gw.api.soap;

import gw.lang.PublishInGosu;

import javax.xml.namespace.QName;

@PublishInGosu
public class GWAuthenticationHandler implements CallHandler {

  private static final String ELNOVIO_NAMESPACE = "http://www.elnovio.com/soap";
  private String _userName;
  private String _password;

  public GWAuthenticationHandler(String userName, String password) {
    _userName = userName;
    _password = password;
  }

  public void beforeRequest(String operationName, Object[] args, OutboundHeaders outboundHeaders) {
    // The credentials were fixed at construction, so every request this handler sees carries the
    // same pair of header elements.
    outboundHeaders.setHeader(new QName(ELNOVIO_NAMESPACE, "gw_auth_user_prop"), _userName);
    outboundHeaders.setHeader(new QName(ELNOVIO_NAMESPACE, "gw_auth_password_prop"), _password);
  }

  public void afterRequest(String operationName, Object returnValue, InboundHeaders inboundHeaders) {
  }
}
