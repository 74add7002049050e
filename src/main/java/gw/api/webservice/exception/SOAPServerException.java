/*
 * Base for server-side SOAP faults, with an optional message.
 */
package gw.api.webservice.exception;

import gw.lang.PublishInGosu;

@PublishInGosu
public class SOAPServerException extends SOAPException {

  public SOAPServerException() {
    super();
  }

  public SOAPServerException(String s) {
    super(s);
  }
}
