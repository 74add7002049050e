/*
 * Server-side SOAP exception with an optional message; it adds nothing beyond SOAPServerException.
 */
package gw.api.webservice.exception;

import gw.lang.PublishInGosu;

@PublishInGosu
public class ServerStateException extends SOAPServerException {

  public ServerStateException() {
    super();
  }

  public ServerStateException(String s) {
    super(s);
  }

}
