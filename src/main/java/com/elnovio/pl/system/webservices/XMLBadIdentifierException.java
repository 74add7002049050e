/*
 * Builds bad-identifier errors from three message templates (unknown entity type, no entity with a
 * given PublicID, a link field pointing at an invalid PublicID) and, when converted for SOAP,
 * turns them into a BadIdentifierException with the same message.
 */
package com.elnovio.pl.system.webservices;

import gw.api.webservice.exception.BadIdentifierException;
import gw.api.webservice.exception.SOAPException;

public class XMLBadIdentifierException extends XMLDataConversionException
{
  public static XMLBadIdentifierException badEntityType(String entityType)
  {
    return new XMLBadIdentifierException("Unrecognized entity type: " + entityType);
  }

  public static XMLBadIdentifierException badPublicId(String entityType, String publicId)
  {
    return new XMLBadIdentifierException("No " + entityType + " exists with PublicID: " + publicId);
  }

  public static XMLBadIdentifierException badPublicIdInLink(String entityType, String linkField, String publicId)
  {
    // Example: ("Contact", "Owner", "abc") gives "Contact.Owner refers to an invalid PublicID
    // abc".
    return new XMLBadIdentifierException(entityType + "." + linkField + " refers to an invalid PublicID " + publicId);
  }

  public XMLBadIdentifierException(String message)
  {
    super(message);
  }

  public SOAPException convertToSOAPException()
  {
    return new BadIdentifierException(getMessage());
  }
}
