/*
 * Database exception that, when sent over SOAP, becomes an already-executed fault carrying the
 * same message.
 */
package com.elnovio.pl.system.exception;

import gw.api.webservice.exception.AlreadyExecutedException;
import gw.api.webservice.exception.SOAPException;

public class DBAlreadyExecutedException extends DBException implements ConvertToSOAPException {
  public DBAlreadyExecutedException(String message) {
    super(message);
  }

  @Override
  public SOAPException convertToSOAPException() {
    return new AlreadyExecutedException(getMessage());
  }
}
