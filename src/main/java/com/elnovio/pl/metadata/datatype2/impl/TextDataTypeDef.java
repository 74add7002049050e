/*
 * Defines a long-text string type stored through a CLOB persistence handler, on top of a
 * field-validator-based string base class that supplies the validator, logical size and trim
 * setting. The presentation and constraints handlers receive the same validator and logical size,
 * so display and constraint checks share one limit. validate runs the base class checks first,
 * then the logical-size check from ClobDataTypeDefs.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.def.IDataTypeDefValidationErrors;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.impl.ClobPersistenceHandler;
import gw.lang.reflect.IPropertyInfo;

public class TextDataTypeDef extends FieldValidatorBasedStringDataTypeDef
{
  public IDataTypePresentationHandler getPresentationHandler()
  {
    return new FieldValidatorBasedPresentationHandler(getValidator(), getLogicalSize());
  }

  public IDataTypeConstraintsHandler getConstraintsHandler()
  {
    // The first argument, null here, is the slot where VINDataTypeDef passes its type name.
    return new FieldValidatorBasedStringConstraintsHandler(null, getValidator(), getLogicalSize());
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    return new ClobPersistenceHandler(getTrimWhitespace());
  }

  @Override
  public void validate(IPropertyInfo pi, IDataTypeDefValidationErrors errors)
  {
    super.validate(pi, errors);

    ClobDataTypeDefs.validateLogicalSize(getLogicalSize(), errors);
  }

  @Override
  protected String getDataTypeName()
  {
    return null;
  }
}
