/*
 * Describes an integer version data type: values are handled as Integer, stored through a simple
 * handler bound to JdbcType.INTEGER, and checked by a field-validator-based integer constraints
 * handler. No presentation handler is returned, and validate adds no error for any property.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedIntegerConstraintsHandler;

import gw.datatype.JdbcType;
import gw.datatype.def.IDataTypeDef;
import gw.datatype.def.IDataTypeDefValidationErrors;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.SimplePersistenceHandler;
import gw.datatype.impl.SimpleValueHandler;
import gw.lang.reflect.IPropertyInfo;

public class VersionDataTypeDef implements IDataTypeDef
{
  public IDataTypePresentationHandler getPresentationHandler()
  {
    return null;
  }

  public IDataTypeValueHandler getValueHandler()
  {
    return new SimpleValueHandler(Integer.class);
  }

  public IDataTypeConstraintsHandler getConstraintsHandler() {
    // Both the name and the validator are null, and unlike WeeklyFrequencyDataTypeDef no range
    // argument is passed, so this class adds no bounds of its own.
    return new FieldValidatorBasedIntegerConstraintsHandler( null, null );
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    return new SimplePersistenceHandler(JdbcType.INTEGER);
  }

  public void validate(IPropertyInfo pi, IDataTypeDefValidationErrors errors) {
    // nop
  }
}
