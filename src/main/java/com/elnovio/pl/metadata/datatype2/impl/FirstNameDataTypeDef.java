/*
 * Defines an encryptable string data type named "FirstNameDataType". That name is passed to its
 * constraints, persistence and presentation handlers and to the base class's column-length check.
 * Logical size and validator shape constraints and presentation, while encryption, trimming and
 * linguistic flags shape persistence.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedVarcharPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;

public class FirstNameDataTypeDef extends FieldValidatorBasedEncryptableStringDataTypeDef {
  public FirstNameDataTypeDef() {
    super();
  }

  @Override
  public IDataTypeConstraintsHandler getConstraintsHandler() {
    return new FieldValidatorBasedStringConstraintsHandler(getDataTypeName(), getValidator(), getLogicalSize());
  }

  @Override
  public IDataTypePersistenceHandler getPersistenceHandler() {
    return new FieldValidatorBasedVarcharPersistenceHandler(getDataTypeName(), getEncryption(), getTrimWhitespace(), getLinguistic());
  }

  @Override
  public IDataTypePresentationHandler getPresentationHandler() {
    return new FieldValidatorBasedPresentationHandler(getDataTypeName(), getValidator(), getLogicalSize());
  }

  @Override
  public String getDataTypeName() {
    return "FirstNameDataType";
  }
}
