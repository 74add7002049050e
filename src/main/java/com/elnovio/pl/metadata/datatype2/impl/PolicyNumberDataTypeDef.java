/*
 * Defines a policy-number string data type whose handlers are built like the other encryptable
 * string types. Constraints and presentation come from the inherited validator and logical size,
 * and persistence is a varchar built from the inherited encryption, trim and linguistic settings.
 * Nothing is cached, so each getter call creates a new handler.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedVarcharPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;

public class PolicyNumberDataTypeDef extends FieldValidatorBasedEncryptableStringDataTypeDef
{
  public IDataTypeConstraintsHandler getConstraintsHandler()
  {
    return new FieldValidatorBasedStringConstraintsHandler(getDataTypeName(), getValidator(), getLogicalSize());
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    return new FieldValidatorBasedVarcharPersistenceHandler(getDataTypeName(), getEncryption(), getTrimWhitespace(), getLinguistic());
  }

  public IDataTypePresentationHandler getPresentationHandler()
  {
    return new FieldValidatorBasedPresentationHandler(getDataTypeName(), getValidator(), getLogicalSize());
  }

  /**
   * This fixed name is the first argument to every handler built here.
   */
  protected String getDataTypeName()
  {
    return "PolicyNumberDataType";
  }

}
