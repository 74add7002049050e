/*
 * Describes a type-key data type by handing out dedicated type-key handlers for values,
 * constraints and persistence, each created new on every call, while returning no presentation
 * handler. The handlers are built with no arguments, so this class holds no state and any two
 * instances behave alike; validate records no error for any property.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import gw.datatype.def.IDataTypeDef;
import gw.datatype.def.IDataTypeDefValidationErrors;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.TypeKeyConstraintsHandler;
import gw.datatype.impl.TypeKeyPersistenceHandler;
import gw.datatype.impl.TypeKeyValueHandler;
import gw.lang.reflect.IPropertyInfo;

public class TypeKeyDataTypeDef implements IDataTypeDef
{
  public IDataTypePresentationHandler getPresentationHandler()
  {
    return null;
  }

  public IDataTypeValueHandler getValueHandler()
  {
    return new TypeKeyValueHandler();
  }

  public IDataTypeConstraintsHandler getConstraintsHandler() {
    return new TypeKeyConstraintsHandler();
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    return new TypeKeyPersistenceHandler();
  }

  public void validate(IPropertyInfo pi, IDataTypeDefValidationErrors errors)
  {
    // do nothing, all valid
  }
}
