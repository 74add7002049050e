/*
 * Reports null values in required entity fields, using either a caller-supplied message or one
 * built from an entity name and one or more field names. The error maps to a
 * RequiredFieldException for SOAP.
 */
package com.elnovio.pl.system.webservices;

import gw.api.webservice.exception.RequiredFieldException;
import gw.api.webservice.exception.SOAPException;

// Thrown when required fields are null; the message can name several
// fields of one entity at once.
//
public class XMLRequiredFieldException extends XMLDataConversionException
{
  public XMLRequiredFieldException(String message)
  {
    super(message);
  }

  public XMLRequiredFieldException(String entityName,
                                   String fieldName)
  {
    super(buildRequiredFieldsExceptionMessage(entityName, new String[]{fieldName}));
  }

  public XMLRequiredFieldException(String entityName,
                                   String[] fieldNames)
  {
    super(buildRequiredFieldsExceptionMessage(entityName, fieldNames));
  }

     /**
      * Joins names with commas and puts "and " before the last one. Three fields give "Policy: The
      * fields 'a', 'b', and 'c' are required (null not allowed)", while one gives "Policy: The
      * field 'a' is required (null not allowed)".
      */
     private static String buildRequiredFieldsExceptionMessage(String entityName,
                                                    String[] fieldNames)
  {
    StringBuilder buf = new StringBuilder();
    buf.append(entityName + ": ");

    // Plurality depends only on the count, so an empty array reads as singular.
    boolean plural = fieldNames.length > 1;

    buf.append("The field");
    if(plural)
      buf.append("s");
    buf.append(" ");

    for (int i = 0; i < fieldNames.length; i++)
    {
      String fieldName = fieldNames[i];
      if(i > 0)
      {
        buf.append(", ");
        if(i == fieldNames.length - 1)
          buf.append("and ");
      }

      buf.append("'");
      buf.append(fieldName);
      buf.append("'");
    }
    if(plural)
    {
      buf.append(" are ");
    }
    else
    {
      buf.append(" is ");
    }
    buf.append("required (null not allowed)");

    String msg = buf.toString();

    return msg;
  }

  public SOAPException convertToSOAPException()
  {
    return new RequiredFieldException(getMessage());
  }
}
