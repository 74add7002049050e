package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.webservices.XMLRequiredFieldException;

import gw.api.webservice.exception.SOAPException;

import java.util.List;

/**
 * This exception is thrown when the database detects a field that is configured to be NOT NULL, gets a null value.
 */
public class DBNullConstraintException extends DBException implements ConvertToSOAPException {
  private String[] _fieldNames;
  private String _entityName;

  /**
   * The entity name and the id list are joined together as the first message argument, with no
   * separator.
   */
  public DBNullConstraintException(String idList, List nullFieldViolations, String entityName, String[] fieldNames) {
    super(PLDisplayKeys.Java_Database_DBException_NullConstraintViolation.localize(entityName + idList, nullFieldViolations));
    _fieldNames = fieldNames;
    _entityName = entityName;
  }

  public String[] getFieldNames() {
    return _fieldNames;
  }

  public String getEntityName() {
    return _entityName;
  }

  /**
   * Mapped to a required-field SOAP fault that names the entity and its fields.
   */
  public SOAPException convertToSOAPException() {
    return new XMLRequiredFieldException(getEntityName(), getFieldNames()).convertToSOAPException();
  }
}
