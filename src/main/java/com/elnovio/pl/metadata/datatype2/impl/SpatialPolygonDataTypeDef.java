/*
 * Defines a spatial polygon data type that supplies only a persistence handler,
 * SpatialPolygonDataTypePersistenceHandler. Its value, constraints and presentation getters return
 * null.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.system.database.datamodel.spatial.SpatialPolygonDataTypePersistenceHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;

public class SpatialPolygonDataTypeDef extends FieldValidatorBasedDataTypeDef {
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
    return new SpatialPolygonDataTypePersistenceHandler();
  }

  public IDataTypePresentationHandler getPresentationHandler()
  {
    return null;
  }  
}
