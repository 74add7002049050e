/*
 * Defines the credit card number string data type. Each request returns a new constraints,
 * persistence or presentation handler built from the inherited validator, logical size,
 * encryption, trimming and linguistic settings. All three handlers are tagged with the name below.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedVarcharPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;

public class CreditCardNumberDataTypeDef extends FieldValidatorBasedEncryptableStringDataTypeDef {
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
   * All three handlers take their data type name from here, so a change to this string reaches
   * constraints, persistence and presentation alike.
   */
  @Override
  protected String getDataTypeName() {
    return "CreditCardNumberDataType";
  }
}
