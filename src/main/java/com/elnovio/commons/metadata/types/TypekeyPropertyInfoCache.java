/*
 * Keeps the typekey property with the given field name, found once on the entity type that the
 * supplied cache returns.
 */
package com.elnovio.commons.metadata.types;

import gw.entity.ITypekeyPropertyInfo;

public class TypekeyPropertyInfoCache extends EntityPropertyInfoCache<ITypekeyPropertyInfo> {
  public TypekeyPropertyInfoCache(IEntityTypeCache entityCache, String fieldName) {
    super(entityCache, fieldName, ITypekeyPropertyInfo.class);
  }
}
