/*
 * Defines the account string data type. Each call builds new constraints, persistence and
 * presentation handlers, and all three get the same data type name. The validator, logical size,
 * encryption, whitespace trimming and linguistic settings come from the inherited encryptable
 * string definition.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedVarcharPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;

public class AccountDataTypeDef extends FieldValidatorBasedEncryptableStringDataTypeDef {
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
   * All three handlers receive this name, so changing it changes what the constraints, persistence
   * and presentation handlers are tagged with.
   */
  protected String getDataTypeName() {
    return "AccountDataType";
  }
}
