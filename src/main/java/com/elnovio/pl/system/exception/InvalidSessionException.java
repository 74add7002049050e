/*
 * FatalServerException for a bad session that maps to a SOAP fault.
 */
package com.elnovio.pl.system.exception;

import gw.api.webservice.exception.PermissionException;
import gw.api.webservice.exception.SOAPException;

public class InvalidSessionException extends FatalServerException implements ConvertToSOAPException{

  public InvalidSessionException(String message) {
    super(message);
  }

  public SOAPException convertToSOAPException() {
    InvalidSessionException ex = this;
    // Uses getMessage, not the localized message, as the fault text.
    return PermissionException.InvalidSessionException(ex.getMessage());
  }
}
