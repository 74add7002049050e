/*
 * Unchecked exception naming an entity class and a field that cannot be set. For field "status" on
 * class x.Claim the message reads "Field status on x.Claim cannot be set."
 */
package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.webservices.XMLRequiredFieldException;

import gw.api.webservice.exception.SOAPException;

public class InvalidFieldDataException extends RuntimeException implements ConvertToSOAPException {

  public InvalidFieldDataException(Class entity, String field) {
    super("Field " + field + " on " + entity.getName() + " cannot be set");
    _entity = entity;
    _field = field;
  }

  public Class getEntity() {
    return _entity;
  }

  public String getField() {
    return _field;
  }

  public SOAPException convertToSOAPException() {
    InvalidFieldDataException dbrfe = this;
    // Delegates the SOAP conversion to XMLRequiredFieldException, passing the class name and field
    // as stored.
    return new XMLRequiredFieldException(dbrfe.getEntity().getName(), dbrfe.getField()).convertToSOAPException();
  }

  private Class _entity;
  private String _field;
}
