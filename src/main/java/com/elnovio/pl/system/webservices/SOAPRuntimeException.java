/*
 * An unchecked exception that SOAPExceptionConverter recognizes and turns into a SOAP server
 * fault.
 */
package com.elnovio.pl.system.webservices;

import com.elnovio.pl.system.exception.ConvertToSOAPException;

import gw.api.webservice.exception.SOAPException;
import gw.api.webservice.exception.SOAPServerException;

public class SOAPRuntimeException extends RuntimeException implements ConvertToSOAPException {
  public SOAPRuntimeException() {
  }

  public SOAPRuntimeException(String message) {
    super(message);
  }

  public SOAPRuntimeException(Throwable cause) {
    super(cause);
  }

  public SOAPRuntimeException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Only the message is carried over; with the cause-only constructor that message is the cause's
   * toString.
   */
  public SOAPException convertToSOAPException() {
    return new SOAPServerException(getMessage());
  }
}
