/*
 * Encryptable string data type for last names. It hands the constant name "LastNameDataType" to
 * the constraints, persistence and presentation handlers so each can look up its settings under
 * that name. Encryption, whitespace trimming, linguistic settings, logical size and the validator
 * all come from the superclass. Value handling and validation are inherited unchanged.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedVarcharPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;

public class LastNameDataTypeDef extends FieldValidatorBasedEncryptableStringDataTypeDef
{
  public IDataTypeConstraintsHandler getConstraintsHandler()
  {
    // Builds the constraints handler from the type name, the field validator and the logical size.
    // No explicit length is given, unlike PatternCodeDataTypeDef, which passes its own LENGTH.
    return new FieldValidatorBasedStringConstraintsHandler(getDataTypeName(), getValidator(), getLogicalSize());
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    // Uses the name-taking varchar handler. It forwards the encryption, trim and linguistic flags
    // read from the superclass, so changing those settings changes how the column is stored.
    return new FieldValidatorBasedVarcharPersistenceHandler(getDataTypeName(), getEncryption(), getTrimWhitespace(), getLinguistic());
  }

  public IDataTypePresentationHandler getPresentationHandler()
  {
    return new FieldValidatorBasedPresentationHandler(getDataTypeName(), getValidator(), getLogicalSize());
  }

  //--------------------------------------------------------------------------------------------------------------
  // Methods that must be overridden in implementation classes:
  //--------------------------------------------------------------------------------------------------------------

  protected String getDataTypeName()
  {
    // This string is shared by all three handlers above. Renaming it changes the name each handler
    // is built with.
    return "LastNameDataType";
  }
}
