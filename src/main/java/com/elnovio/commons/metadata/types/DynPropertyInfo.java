/*
 * Holds a property name and a column name, and looks the property up by name on whatever type is
 * passed in, without caching. The result is cast to the property-info kind a subclass fixes, and
 * subclasses may rewrite the property name after construction through setPropertyName. equals and
 * hashCode use only the column name.
 */
package com.elnovio.commons.metadata.types;

import gw.entity.IEntityPropertyInfo;
import gw.lang.parser.CICS;
import gw.lang.reflect.IType;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

/**
 * Property reference that is resolved by name against a given type each time it is looked up.
 */
public class DynPropertyInfo<T extends IEntityPropertyInfo> implements DynamicEntityPropertyInfoReference<T> {
  String _columnName;
  CICS _propertyName;
  private final Class<T> _propertyType;

  public DynPropertyInfo(String name, Class<T> propertyType) {
    // The same string serves as both property name and column name.
    this(name, name, propertyType);
  }

  public DynPropertyInfo(String propertyName, String columnName, Class<T> propertyType) {
    _columnName = columnName;
    _propertyName = CICS.get(propertyName);
    _propertyType = propertyType;
  }

  public String getName() {
    return getPropertyName().toString();
  }

  public CICS getPropertyName() {
    return _propertyName;
  }

  protected void setPropertyName(String propertyName) {
    _propertyName = CICS.get(propertyName);
  }

  /**
   * Each call repeats the lookup on the given type. Class.cast lets a null result through and
   * throws ClassCastException when the property found is of another kind.
   */
  public T getProperty(IType type) {
    return _propertyType.cast(type.getTypeInfo().getProperty(getPropertyName()));
  }

  public T get(IType type) {
    return getProperty(type);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DynPropertyInfo)) return false;

    DynPropertyInfo dynPropertyInfo = (DynPropertyInfo) o;

    // Property name and property kind are ignored here, so a link reference and a column reference
    // with the same column compare equal. hashCode below matches this by hashing only the column
    // name.
    if (_columnName != null ? !_columnName.equals(dynPropertyInfo._columnName) : dynPropertyInfo._columnName != null)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    return _columnName != null ? _columnName.hashCode() : 0;
  }


  public String getColumnName() {
    return _columnName;
  }

  @Override
  public String toString() {
    return _columnName.toString();
  }
}
