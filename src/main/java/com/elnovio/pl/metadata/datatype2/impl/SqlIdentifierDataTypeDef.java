/*
 * Describes a string data type capped at 30 characters by handing out the handlers the data-type
 * framework asks for: a value handler typed to String, plus a constraints handler and a varchar
 * persistence handler that both take their length from getLength. It returns no presentation
 * handler, builds a new handler on every call, and validate accepts any property.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import gw.datatype.def.IDataTypeDef;
import gw.datatype.def.IDataTypeDefValidationErrors;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.SimpleValueHandler;
import gw.datatype.impl.StringConstraintsHandler;
import gw.datatype.impl.VarcharPersistenceHandler;
import gw.lang.reflect.IPropertyInfo;

public class SqlIdentifierDataTypeDef implements IDataTypeDef
{
  public IDataTypePresentationHandler getPresentationHandler()
  {
    return null;
  }

  public IDataTypeValueHandler getValueHandler()
  {
    return new SimpleValueHandler( String.class );
  }

  @Override
  public IDataTypeConstraintsHandler getConstraintsHandler() {
    return new StringConstraintsHandler(getLength());
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    return new VarcharPersistenceHandler( false, true, false, getLength() );
  }

  /**
   * Single source of the 30-character limit, so the constraint check and the persistence length
   * stay equal; changing it changes both.
   */
  private int getLength()
  {
    return 30;
  }

  public void validate( IPropertyInfo pi, IDataTypeDefValidationErrors errors )
  {
    // nop
  }
}
