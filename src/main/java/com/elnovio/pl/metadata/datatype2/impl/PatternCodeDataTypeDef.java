/*
 * Short encryptable code type with a fixed maximum length of 64. The same LENGTH constant is given
 * to both the constraints and the varchar persistence handlers, so changing it in one place
 * changes both. The type returns no data type name, so it uses the plain VarcharPersistenceHandler
 * rather than the name-taking varchar handler used by LastNameDataTypeDef.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.impl.VarcharPersistenceHandler;

public class PatternCodeDataTypeDef extends FieldValidatorBasedEncryptableStringDataTypeDef
{
  /**
   * Shared by the constraints and persistence handlers below. Keep it as the single source for
   * both.
   */
  private static final int LENGTH = 64;

  public IDataTypeConstraintsHandler getConstraintsHandler()
  {
    return new FieldValidatorBasedStringConstraintsHandler(null, getValidator(), getLogicalSize(),  LENGTH);
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    // Forwards the encryption, trim and linguistic settings from the superclass together with
    // LENGTH.
    return new VarcharPersistenceHandler( getEncryption(), getTrimWhitespace(), getLinguistic(),  LENGTH);
  }

  public IDataTypePresentationHandler getPresentationHandler()
  {
    return new FieldValidatorBasedPresentationHandler(getValidator(), getLogicalSize());
  }

  //--------------------------------------------------------------------------------------------------------------
  // Methods that must be overridden in implementation classes:
  //--------------------------------------------------------------------------------------------------------------

  protected String getDataTypeName(){
    // Returning null means this type has no name, matching the constructors used above that take
    // no name.
    return null;
  }
}
