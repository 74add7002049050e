/*
 * Signals a badly formatted entity field value. The message is prefixed with "entity.field: " and
 * surfaces as a FieldFormatException.
 */
package com.elnovio.pl.system.webservices;

import gw.api.webservice.exception.FieldFormatException;
import gw.api.webservice.exception.SOAPException;

/**
 * Used for format errors on entity fields.
 */
public class XMLFieldFormatException extends XMLDataConversionException
{
  public XMLFieldFormatException(String message, String entityName, String fieldName)
  {
    super(entityName + "." + fieldName + ": " + message);
  }

  public SOAPException convertToSOAPException()
  {
    return new FieldFormatException(getMessage());
  }
}
