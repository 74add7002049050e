/*
 * Sender-side SOAP exception with an optional message; it adds nothing beyond SOAPSenderException.
 */
package gw.api.webservice.exception;

import gw.lang.PublishInGosu;

@PublishInGosu
public class EntityStateException extends SOAPSenderException {

  public EntityStateException() {
    super();
  }

  public EntityStateException(String s) {
    super(s);
  }

}
