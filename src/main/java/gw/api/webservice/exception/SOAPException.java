/*
 * Base SOAP exception whose message lives in a settable field, alongside an optional extra text,
 * instead of in RemoteException's own detail.
 */
package gw.api.webservice.exception;

import gw.lang.PublishInGosu;

import java.rmi.RemoteException;

@PublishInGosu
public class SOAPException extends RemoteException {
  private String _message;
  private String _otherMessages;

  public SOAPException() {
  }

  public SOAPException(Exception e) {
    // Keeps only the message of e, not e itself as a cause.
    super(e.getMessage());
    _message = e.getMessage();
  }

  public SOAPException(String message) {
    super(message);
    _message = message;
  }

  @Override
  public String getMessage() {
    return _message;
  }

  public void setMessage(String message) {
    _message = message;
  }

  public String getOtherMessages() {
    return _otherMessages;
  }

  public void setOtherMessages(String otherMessages) {
    _otherMessages = otherMessages;
  }
}
