/*
 * Defines the company name string data type. Each call returns new constraints, persistence and
 * presentation handlers built from the inherited encryptable string settings. All three share the
 * type name returned below.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedVarcharPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;

public class CompanyNameDataTypeDef extends FieldValidatorBasedEncryptableStringDataTypeDef {
  public IDataTypeConstraintsHandler getConstraintsHandler() {
    return new FieldValidatorBasedStringConstraintsHandler( getDataTypeName(), getValidator(), getLogicalSize() );
  }

  public IDataTypePersistenceHandler getPersistenceHandler() {
    return new FieldValidatorBasedVarcharPersistenceHandler( getDataTypeName(), getEncryption(), getTrimWhitespace(), getLinguistic() );
  }

  public IDataTypePresentationHandler getPresentationHandler() {
    return new FieldValidatorBasedPresentationHandler( getDataTypeName(), getValidator(), getLogicalSize() );
  }

  /**
   * The constraints, persistence and presentation handlers all receive this name, so changing it
   * affects all three at once.
   */
  @Override
  protected String getDataTypeName() {
    return "CompanyNameDataType";
  }
}
