/*
 * Defines the address line string data type. Each handler request builds a new handler from the
 * inherited validator, logical size, encryption, trimming and linguistic settings, and every
 * handler is tagged with this type's name.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedVarcharPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;

public class AddressLineDataTypeDef extends FieldValidatorBasedEncryptableStringDataTypeDef {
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
   * This override is the single place the name comes from; every handler built by this class
   * receives it.
   */
  @Override
  protected String getDataTypeName() {
    return "AddressLineDataType";
  }
}
