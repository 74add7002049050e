package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.impl.VarcharPersistenceHandler;

//TODO - real data type - what size, etc?

public class ShortTextDataTypeDef extends FieldValidatorBasedEncryptableStringDataTypeDef
{
  /*
   * Every data type def needs a no arg constructor. This component does not have an explicit constructor so
   * there will be a default no arg constructor set up by the compiler in the absence of other constructors.
   * If you define a constructor then also define a no arg constructor.
   */

  private static final int LENGTH = 255;

  /**
   * The fixed 255-character LENGTH caps the stored column. The logical size is passed separately,
   * and no data type name is given.
   */
  public IDataTypeConstraintsHandler getConstraintsHandler()
  {
    return new FieldValidatorBasedStringConstraintsHandler(null, getValidator(), getLogicalSize(), LENGTH);
  }

  /**
   * Column width is the fixed LENGTH rather than something configurable.
   */
  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    return new VarcharPersistenceHandler(getEncryption(), getTrimWhitespace(), getLinguistic(), LENGTH);
  }

  public IDataTypePresentationHandler getPresentationHandler()
  {
    return new FieldValidatorBasedPresentationHandler(getValidator(), getLogicalSize());
  }

  /**
   * Returns null, consistent with the unnamed handlers built above.
   */
  protected String getDataTypeName()
  {
    return null;
  }
}
