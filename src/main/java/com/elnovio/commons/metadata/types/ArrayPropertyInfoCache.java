/*
 * Keeps the array property with the given field name, found once on the entity type that the
 * supplied cache returns.
 */
package com.elnovio.commons.metadata.types;

import gw.entity.IArrayPropertyInfo;

public class ArrayPropertyInfoCache extends EntityPropertyInfoCache<IArrayPropertyInfo> {
  public ArrayPropertyInfoCache(IEntityTypeCache entityCache, String fieldName) {
    super(entityCache, fieldName, IArrayPropertyInfo.class);
  }
}
