/*
 * Describes a decimal data type with no precision or scale configured: values are handled as
 * BigDecimal and persisted through a simple handler bound to JdbcType.DECIMAL, with no length or
 * range passed anywhere. No presentation or constraints handler is returned, and validate accepts
 * every property.
 */
package com.elnovio.pl.metadata.datatype2.impl;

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

import java.math.BigDecimal;

public class UnlimitedDecimalDataTypeDef implements IDataTypeDef
{
  public IDataTypePresentationHandler getPresentationHandler()
  {
    return null;
  }

  public IDataTypeValueHandler getValueHandler()
  {
    return new SimpleValueHandler(BigDecimal.class);
  }

  public IDataTypeConstraintsHandler getConstraintsHandler() {
    return null;
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    // Only the JDBC type is given, so this class sets no precision of its own.
    return new SimplePersistenceHandler(JdbcType.DECIMAL);
  }

  public void validate(IPropertyInfo pi, IDataTypeDefValidationErrors errors) {
    // nop
  }
}
