/*
 * Defines the VINDataType string type on an encryptable, field-validator-based string base class.
 * All three handlers are tagged with the name from getDataTypeName; presentation and constraints
 * share the validator and logical size, while the varchar persistence handler takes the
 * encryption, whitespace-trim and linguistic settings from the base class. Validation is inherited
 * unchanged.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedVarcharPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;

public class VINDataTypeDef extends FieldValidatorBasedEncryptableStringDataTypeDef
{

  public IDataTypePresentationHandler getPresentationHandler()
  {
    return new FieldValidatorBasedPresentationHandler(getDataTypeName(), getValidator(), getLogicalSize());
  }

  public IDataTypeConstraintsHandler getConstraintsHandler()
  {
    return new FieldValidatorBasedStringConstraintsHandler(getDataTypeName(), getValidator(), getLogicalSize());
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    return new FieldValidatorBasedVarcharPersistenceHandler(getDataTypeName(), getEncryption(), getTrimWhitespace(), getLinguistic() );
  }

  @Override
  protected String getDataTypeName()
  {
    // This name is the first argument to each handler above, the slot where TextDataTypeDef passes
    // null.
    return "VINDataType";
  }
}
