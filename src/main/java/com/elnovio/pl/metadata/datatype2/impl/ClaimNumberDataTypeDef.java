/*
 * Defines the claim number string data type. Each call returns new constraints, persistence and
 * presentation handlers, built from the inherited validator, logical size, encryption, trimming
 * and linguistic settings. All three are tagged with the name below.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedVarcharPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;

public class ClaimNumberDataTypeDef extends FieldValidatorBasedEncryptableStringDataTypeDef
{
  public IDataTypeConstraintsHandler getConstraintsHandler()
  {
    return new FieldValidatorBasedStringConstraintsHandler( getDataTypeName(), getValidator(), getLogicalSize() );
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    return new FieldValidatorBasedVarcharPersistenceHandler( getDataTypeName(), getEncryption(), getTrimWhitespace(), getLinguistic() );
  }

  public IDataTypePresentationHandler getPresentationHandler()
  {
    return new FieldValidatorBasedPresentationHandler( getDataTypeName(), getValidator(), getLogicalSize() );
  }

  /**
   * Every handler this class builds gets this name, so it must stay in step with wherever that
   * name is used to find the type's settings.
   */
  @Override
  protected String getDataTypeName() {
    return "ClaimNumberDataType";
  }
}
