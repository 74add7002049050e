/*
 * Keeps the column property with the given field name, found once on the entity type that the
 * supplied cache returns.
 */
package com.elnovio.commons.metadata.types;

import gw.entity.IColumnPropertyInfo;

public class ColumnPropertyInfoCache extends EntityPropertyInfoCache<IColumnPropertyInfo> {
  public ColumnPropertyInfoCache(IEntityTypeCache entityCache, String fieldName) {
    super(entityCache, fieldName, IColumnPropertyInfo.class);
  }
}
