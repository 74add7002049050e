/*
 * Unchecked archive-state exception with a skip flag fixed at construction. The one-argument
 * constructor defaults skip to false.
 */
package com.elnovio.pl.system.exception;

import gw.api.webservice.exception.EntityStateException;
import gw.api.webservice.exception.SOAPException;

public class InvalidStateForArchiveException extends RuntimeException implements ConvertToSOAPException {

  private final boolean _skip;

  public InvalidStateForArchiveException(String message) {
    this(message, false);
  }

  public InvalidStateForArchiveException(String message, boolean skip) {
    super(message);
    _skip = skip;
  }

  public boolean isSkip() {
    return _skip;
  }

  /**
   * The SOAP EntityStateException carries this exception's message.
   */
  public SOAPException convertToSOAPException() {
    return new EntityStateException(getMessage());
  }
}
