/*
 * Defines an encryptable string data type whose getDataTypeName returns "DriverLicenseDataType".
 * That name is passed to the constraints, persistence and presentation handlers, and the base
 * class uses it for its column-length check. Logical size bounds the constraints and presentation
 * handlers. The encryption, whitespace-trimming and linguistic flags configure only persistence.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedVarcharPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;

public class DriverLicenseDataTypeDef extends FieldValidatorBasedEncryptableStringDataTypeDef {

  @Override
  protected String getDataTypeName() {
    return "DriverLicenseDataType";
  }

  @Override
  public IDataTypeConstraintsHandler getConstraintsHandler() {
    return new FieldValidatorBasedStringConstraintsHandler(getDataTypeName(), getValidator(), getLogicalSize());
  }

  @Override
  public IDataTypePersistenceHandler getPersistenceHandler() {
    // The three flags are Boolean objects that stay null until their setters are called, and they
    // are passed through as they are.
    return new FieldValidatorBasedVarcharPersistenceHandler(getDataTypeName(), getEncryption(), getTrimWhitespace(), getLinguistic());
  }

  @Override
  public IDataTypePresentationHandler getPresentationHandler() {
    return new FieldValidatorBasedPresentationHandler(getDataTypeName(), getValidator(), getLogicalSize());
  }

}
