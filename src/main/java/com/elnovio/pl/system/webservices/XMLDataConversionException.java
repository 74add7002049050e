/*
 * Unchecked base for XML-to-entity conversion errors; subclasses override the conversion to pick a
 * narrower SOAP fault type.
 */
package com.elnovio.pl.system.webservices;

import com.elnovio.pl.system.exception.ConvertToSOAPException;

import gw.api.webservice.exception.DataConversionException;
import gw.api.webservice.exception.SOAPException;

/**
 * The base class for XML->Entity conversion errors.
 */
public class XMLDataConversionException extends RuntimeException implements ConvertToSOAPException
{
  public XMLDataConversionException(String message)
  {
    super(message);
  }

  public XMLDataConversionException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public SOAPException convertToSOAPException()
  {
    // The message text carries over unchanged into the fault.
    return new DataConversionException(getMessage());
  }
}
