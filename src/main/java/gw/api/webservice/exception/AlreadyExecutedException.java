/*
 * Sender-side SOAP exception that carries only a message and is published to Gosu.
 */
package gw.api.webservice.exception;

import gw.lang.PublishInGosu;

@PublishInGosu
public class AlreadyExecutedException extends SOAPSenderException {
  public AlreadyExecutedException(String message) {
    super(message);
  }
}
