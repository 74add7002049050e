/*
 * Reports a type-key code missing from a type list, optionally naming the entity field that held
 * it. The constructor is private, so instances come only from the two factory methods, and they
 * map to UnknownTypeKeyException for SOAP.
 */
package com.elnovio.pl.system.webservices;

import gw.api.webservice.exception.SOAPException;
import gw.api.webservice.exception.UnknownTypeKeyException;

public class XMLUnknownTypekeyException extends XMLDataConversionException
{
  public static XMLUnknownTypekeyException badTypeKey(String typeListName, String code)
  {
    return new XMLUnknownTypekeyException(buildMessage(typeListName, code));
  }

  public static XMLUnknownTypekeyException badTypeKeyForField(String entityName, String fieldName, String typeListName, String code)
  {
    return new XMLUnknownTypekeyException("Bad value for field " + entityName + "." + fieldName + ": " + buildMessage(typeListName, code));
  }

  private XMLUnknownTypekeyException(String message)
  {
    super(message);
  }

  private static String buildMessage(String typeListName, String code)
  {
        // A null code gets its own wording because there is no code to quote. Otherwise ("State",
        // "XX") gives "The type list 'State' does not contain a type key with the code 'XX'".
        if(code == null)
        {
          return "Null value given for type key in the type list '" + typeListName + "'";
        }
        else
        {
        return new StringBuilder()
          .append("The type list '")
          .append(typeListName)
          .append("' does not contain a type key with the ")
          .append("code '")
          .append(code)
          .append("'")
          .toString();
        }
  }

  public SOAPException convertToSOAPException()
  {
    return new UnknownTypeKeyException(getMessage());
  }
}
