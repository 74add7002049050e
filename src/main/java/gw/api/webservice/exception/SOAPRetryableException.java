package gw.api.webservice.exception;

import gw.lang.PublishInGosu;

// Marks a failed SOAP server call that the sender may retry.
@PublishInGosu
public class SOAPRetryableException extends SOAPException {

  /**
   * Its type tells the caller the call may be retried.
   */
  public SOAPRetryableException() {
    super();
  }

  public SOAPRetryableException(String s) {
    super(s);
  }

}
