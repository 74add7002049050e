/*
 * Base for client-caused SOAP faults; because the no-argument constructor is protected, code
 * outside this package must be a subclass to create one without a message.
 */
package gw.api.webservice.exception;

import gw.lang.PublishInGosu;

@PublishInGosu
public class SOAPSenderException extends SOAPException {

  protected SOAPSenderException() {
    super();
  }

  public SOAPSenderException(String s) {
    super(s);
  }
}
