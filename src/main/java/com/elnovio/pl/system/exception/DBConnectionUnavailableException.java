/*
 * Database exception whose SOAP form is a server fault with a fixed retry-later message, so the
 * original message is not passed to the SOAP client.
 */
package com.elnovio.pl.system.exception;

import gw.api.webservice.exception.SOAPException;
import gw.api.webservice.exception.SOAPServerException;

public class DBConnectionUnavailableException extends DBException implements ConvertToSOAPException {
  public DBConnectionUnavailableException(String message) {
    super(message);
  }

  @Override
  public SOAPException convertToSOAPException() {
    String msg = "System is temporarily busy; please re-submit your request";
    return new SOAPServerException(msg);
  }
}
