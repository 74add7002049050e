/*
 * Keeps the monetary amount property with the given field name, found once on the entity type that
 * the supplied cache returns.
 */
package com.elnovio.commons.metadata.types;

import gw.entity.IMonetaryAmountPropertyInfo;

public class MonetaryAmountPropertyInfoCache extends EntityPropertyInfoCache<IMonetaryAmountPropertyInfo> {
  public MonetaryAmountPropertyInfoCache(IEntityTypeCache entityCache, String fieldName) {
    super(entityCache, fieldName, IMonetaryAmountPropertyInfo.class);
  }
}
