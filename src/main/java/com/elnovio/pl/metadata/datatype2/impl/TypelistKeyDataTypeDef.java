/*
 * Describes a typelist-key data type whose values are handled as Integer through a
 * SimpleValueHandler and stored by a dedicated typelist-key persistence handler. It returns no
 * presentation or constraints handler, holds no state, and validate adds no error for any
 * property.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import gw.datatype.def.IDataTypeDef;
import gw.datatype.def.IDataTypeDefValidationErrors;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.SimpleValueHandler;
import gw.datatype.impl.TypelistKeyPersistenceHandler;
import gw.lang.reflect.IPropertyInfo;

public class TypelistKeyDataTypeDef implements IDataTypeDef
{
  public IDataTypePresentationHandler getPresentationHandler()
  {
    return null;
  }

  public IDataTypeValueHandler getValueHandler()
  {
    // Values are plain Integer objects here, unlike TypeKeyDataTypeDef, which uses its own
    // type-key value handler.
    return new SimpleValueHandler( Integer.class );
  }

  public IDataTypeConstraintsHandler getConstraintsHandler() {
    return null;
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    return new TypelistKeyPersistenceHandler();
  }

  public void validate(IPropertyInfo pi, IDataTypeDefValidationErrors errors)
  {
    // do nothing, all valid
  }
}
