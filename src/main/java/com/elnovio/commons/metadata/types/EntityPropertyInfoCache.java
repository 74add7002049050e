/*
 * Resolves a named property on the entity type from an IEntityTypeCache and keeps the result, so
 * later gets skip the lookup. Subclasses fix the expected property-info kind through the protected
 * constructor.
 */
package com.elnovio.commons.metadata.types;

import gw.entity.IEntityPropertyInfo;
import gw.lang.parser.CICS;
import gw.pl.persistence.type.EntityPropertyInfoReference;

public class EntityPropertyInfoCache<T extends IEntityPropertyInfo> implements EntityPropertyInfoReference<T> {
  private IEntityTypeCache _entityCache;
  private CICS _fieldName;
  private T _propertyInfo;
  private final Class<T> _propertyInfoType;

  protected EntityPropertyInfoCache(IEntityTypeCache entityCache, String fieldName, Class<T> propertyInfoType) {
    _entityCache = entityCache;
    _fieldName = CICS.get(fieldName);
    _propertyInfoType = propertyInfoType;
  }

  private T getValue() {
    // Only a non-null result is kept, so a missing property is looked up again on every call.
    // Nothing is locked, so concurrent first calls may each do the lookup.
    if (_propertyInfo == null) {
      IEntityPropertyInfo propertyInfo =
              (IEntityPropertyInfo) _entityCache.get().getTypeInfo().getProperty(_fieldName);
      // Throws ClassCastException if the property found is of another kind.
      _propertyInfo = _propertyInfoType.cast(propertyInfo);
    }
    return _propertyInfo;
  }

  public T get() {
    return getValue();
  }


  public String getName() {
    return _fieldName.toString();
  }
}
