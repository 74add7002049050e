/*
 * Defines an encryptable string data type named "DunAndBradstreetNumberDataType". That one name,
 * from getDataTypeName, is passed to the constraints, persistence and presentation handlers.
 * Logical size and validator shape the constraints and presentation handlers, while the
 * encryption, trimming and linguistic flags go only to persistence.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedVarcharPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;

public class DunsDataTypeDef extends FieldValidatorBasedEncryptableStringDataTypeDef {

  @Override
  protected String getDataTypeName() {
    // This returned name, rather than the class name, is the key the string base class uses to
    // look up the column length during validate.
    return "DunAndBradstreetNumberDataType";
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

}
