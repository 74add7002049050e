/*
 * Describes a variable-length binary data type that supplies only a VarBinaryPersistenceHandler,
 * while the presentation, value and constraints getters return null. No size is passed to the
 * persistence handler, the class keeps no state, and validate leaves the errors collection
 * untouched for every property.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import gw.datatype.def.IDataTypeDef;
import gw.datatype.def.IDataTypeDefValidationErrors;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.VarBinaryPersistenceHandler;
import gw.lang.reflect.IPropertyInfo;

public class VarBinaryDataTypeDef implements IDataTypeDef
{
  public IDataTypePresentationHandler getPresentationHandler()
  {
    return null;
  }

  public IDataTypeValueHandler getValueHandler()
  {
    return null;
  }

  public IDataTypeConstraintsHandler getConstraintsHandler() {
    return null;
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    return new VarBinaryPersistenceHandler();
  }

  @Override
  public void validate(IPropertyInfo pi, IDataTypeDefValidationErrors errors) {
    // nop
  }
}
