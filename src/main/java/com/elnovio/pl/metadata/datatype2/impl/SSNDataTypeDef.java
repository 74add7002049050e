/*
 * Builds constraints, varchar persistence and presentation handlers from the encryption, trim,
 * linguistic, validator and logical size settings inherited from
 * FieldValidatorBasedEncryptableStringDataTypeDef. Each handler is a new object per call, tagged
 * with the name that getDataTypeName returns.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedVarcharPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;

/**
 * The data type represents Social Security Number.
 */
public class SSNDataTypeDef extends FieldValidatorBasedEncryptableStringDataTypeDef
{
  public IDataTypeConstraintsHandler getConstraintsHandler()
  {
    return new FieldValidatorBasedStringConstraintsHandler(getDataTypeName(), getValidator(), getLogicalSize());
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    // Encryption comes from the inherited getEncryption, so whether values are stored encrypted
    // depends on how that setting is configured.
    return new FieldValidatorBasedVarcharPersistenceHandler(getDataTypeName(), getEncryption(), getTrimWhitespace(), getLinguistic());
  }
  
  public IDataTypePresentationHandler getPresentationHandler()
  {
    return new FieldValidatorBasedPresentationHandler(getDataTypeName(), getValidator(), getLogicalSize());
  }

  /**
   * This name reaches all three handlers, so changing it changes the name each one is built with.
   */
  protected String getDataTypeName()
  {
    return "SSNDataType";
  }
}
