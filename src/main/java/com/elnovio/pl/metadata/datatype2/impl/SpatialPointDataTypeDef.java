/*
 * Defines a spatial point data type that supplies only a persistence handler,
 * SpatialPointDataTypePersistenceHandler. Its value, constraints and presentation getters return
 * null.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.system.database.datamodel.spatial.SpatialPointDataTypePersistenceHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;

public class SpatialPointDataTypeDef extends FieldValidatorBasedDataTypeDef {
  public IDataTypeValueHandler getValueHandler()
  {
    return null;
  }

  public IDataTypeConstraintsHandler getConstraintsHandler()
  {
    return null;
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    // A new handler instance is created on each call, and it takes no settings from this
    // definition.
    return new SpatialPointDataTypePersistenceHandler();
  }

  public IDataTypePresentationHandler getPresentationHandler()
  {
    return null;
  }  
}
