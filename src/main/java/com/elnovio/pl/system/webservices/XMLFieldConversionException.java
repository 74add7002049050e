package com.elnovio.pl.system.webservices;

import gw.api.webservice.exception.FieldConversionException;
import gw.api.webservice.exception.SOAPException;

/**
 * Used for conversion errors on entity fields
 * (i.e. types that are not nested entities)
 */
public class XMLFieldConversionException extends XMLDataConversionException
{
  /**
   * The message gets the prefix "entity.field: ", for example "Claim.Amount: " plus the given
   * text.
   */
  public XMLFieldConversionException(String message, String entityName, String fieldName)
  {
    super(entityName + "." + fieldName + ": " + message);
  }

  public SOAPException convertToSOAPException()
  {
    return new FieldConversionException(getMessage());
  }
}
