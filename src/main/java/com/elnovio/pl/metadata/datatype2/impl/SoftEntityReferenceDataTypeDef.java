package com.elnovio.pl.metadata.datatype2.impl;

import gw.datatype.def.IDataTypeDef;
import gw.datatype.def.IDataTypeDefValidationErrors;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.SimpleValueHandler;
import gw.datatype.impl.SoftEntityReferencePersistenceHandler;
import gw.lang.reflect.IPropertyInfo;

/**
 * Data type definition for a long that is interpreted by the framework as
 * a "soft entity reference". Values are handled as {@link Long} and persisted
 * through a {@link SoftEntityReferencePersistenceHandler}. There are no
 * constraints or presentation handlers for this data type.
 */
public class SoftEntityReferenceDataTypeDef implements IDataTypeDef
{


  /**
   * Value is a Long that acts as a soft entity reference. There are no constraints or presentation
   * handlers, so callers must tolerate null handlers.
   */
  public IDataTypeValueHandler getValueHandler()
  {
    return new SimpleValueHandler(Long.class);
  }

  /**
   * Null means no constraint checking is performed on values.
   */
  public IDataTypeConstraintsHandler getConstraintsHandler()
  {
    return null;
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    // All storage behavior lives in the dedicated persistence handler.
    return new SoftEntityReferencePersistenceHandler();
  }

  public IDataTypePresentationHandler getPresentationHandler()
  {
    return null;
  }

  public void validate(IPropertyInfo property, IDataTypeDefValidationErrors errors)
  {
    // No validation for this data type.
  }
}
