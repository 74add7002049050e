/*
 * Keeps the link property with the given field name, found once on the entity type that the cache
 * returns.
 */
package com.elnovio.commons.metadata.types;

import gw.entity.ILinkPropertyInfo;

public class LinkPropertyInfoCache extends EntityPropertyInfoCache<ILinkPropertyInfo> {
  public LinkPropertyInfoCache(IEntityTypeCache entityCache, String fieldName) {
    super(entityCache, fieldName, ILinkPropertyInfo.class);
  }
}
