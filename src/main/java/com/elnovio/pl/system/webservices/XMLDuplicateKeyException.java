/*
 * Reports a uniqueness violation on one or several fields of an entity. It builds a readable
 * message from parallel field-name and value arrays and maps it to a DuplicateKeyException for
 * SOAP.
 */
package com.elnovio.pl.system.webservices;

import gw.api.webservice.exception.DuplicateKeyException;
import gw.api.webservice.exception.SOAPException;

public class XMLDuplicateKeyException extends XMLDataConversionException
{
  public XMLDuplicateKeyException(String entityName, String[] fieldNames, String[] values)
  {
    super(buildDuplicateKeyExceptionMessage(entityName, fieldNames, values));
  }

  public XMLDuplicateKeyException(String entityName, String fieldName, String value)
  {
    super(buildDuplicateKeyExceptionMessage(entityName, new String[]{fieldName}, new String[]{value}));
  }

  /**
   * fieldNames and values are read by the same index, so a shorter values array throws
   * ArrayIndexOutOfBoundsException. Example: ("User", {"a","b"}, {"1","2"}) yields "User: A User
   * with the fields 'a' = 1, and 'b' = 2 already exists; the combination of these fields must be
   * unique".
   */
  private static String buildDuplicateKeyExceptionMessage(String entityName, String[] fieldNames, String[] values)
  {
    StringBuilder buf = new StringBuilder();
    buf.append(entityName + ": ");

    boolean plural = fieldNames.length > 1;

    buf.append("A " + entityName + " with the field");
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
      buf.append("' = ");
      buf.append(values[i]);
    }
    buf.append(" already exists; ");
    if(plural)
    {
      buf.append("the combination of these fields ");
    }
    else
    {
      buf.append("this field ");
    }
    buf.append("must be unique");

    String msg = buf.toString();

    return msg;
  }

  public SOAPException convertToSOAPException()
  {
    return new DuplicateKeyException(getMessage());
  }
}
