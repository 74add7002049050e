/*
 * Encryptable string data type identified by the name "MediumTextDataType". It is built the same
 * way as LastNameDataTypeDef: the name goes to the constraints, persistence and presentation
 * handlers, while the validator, logical size, encryption, trim and linguistic settings come from
 * the superclass. Because no length constant is passed, size limits depend on the logical size and
 * the name-based handlers.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedVarcharPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;

public class MediumTextDataTypeDef extends FieldValidatorBasedEncryptableStringDataTypeDef {
  public IDataTypeConstraintsHandler getConstraintsHandler() {
    // Length is bounded only by getLogicalSize() and the validator. No fixed cap is given here.
    return new FieldValidatorBasedStringConstraintsHandler(getDataTypeName(), getValidator(), getLogicalSize());
  }

  public IDataTypePersistenceHandler getPersistenceHandler() {
    // Forwards all three storage flags from the superclass together with the type name.
    return new FieldValidatorBasedVarcharPersistenceHandler(getDataTypeName(), getEncryption(), getTrimWhitespace(), getLinguistic());
  }

  public IDataTypePresentationHandler getPresentationHandler() {
    return new FieldValidatorBasedPresentationHandler(getDataTypeName(), getValidator(), getLogicalSize());
  }

  //--------------------------------------------------------------------------------------------------------------
  // Methods that must be overridden in implementation classes:
  //--------------------------------------------------------------------------------------------------------------

  protected String getDataTypeName() {
    // All three handlers above receive this string, so it must stay unique among data type names.
    return "MediumTextDataType";
  }
}
