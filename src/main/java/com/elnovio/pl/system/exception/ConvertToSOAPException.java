package com.elnovio.pl.system.exception;

import gw.api.webservice.exception.SOAPException;

/**
 * Indicates that implementation of this interface exception knows how to convert itself to SOAP exceptions
 *
 */
public interface ConvertToSOAPException {
  /**
   * Callers check for this interface to map internal errors onto SOAP fault types.
   */
  SOAPException convertToSOAPException();
}
