package com.elnovio.pl.system.webservices;

import gw.api.webservice.exception.DataConversionException;
import gw.api.webservice.exception.SOAPException;

/**
 * Used for miscellaneous errors that prevent conversion,
 * but aren't related to a specific field.
 */
public class XMLGeneralConversionException extends XMLDataConversionException
{
  /**
   * Mapped to the same SOAP type as the base class, DataConversionException.
   */
  public XMLGeneralConversionException(String message)
  {
    super(message);
  }

  public SOAPException convertToSOAPException()
  {
    return new DataConversionException(getMessage());
  }
}
