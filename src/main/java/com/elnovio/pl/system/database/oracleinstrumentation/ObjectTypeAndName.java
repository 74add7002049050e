package com.elnovio.pl.system.database.oracleinstrumentation;

/**
 * Container class for a pairing of objectName and objectType
 */
public class ObjectTypeAndName {

  private String _objectType;
  private String _objectName;

  public ObjectTypeAndName(String objectType, String objectName) {
    _objectType = objectType;
    _objectName = objectName;
  }

  public String getObjectName() {
    return _objectName;
  }

  public String getObjectType() {
    return _objectType;
  }
}
