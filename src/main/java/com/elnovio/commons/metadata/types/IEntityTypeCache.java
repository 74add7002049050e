/*
 * Supplies an entity type and its name. EntityPropertyInfoCache resolves properties against get().
 */
package com.elnovio.commons.metadata.types;

import gw.entity.IEntityType;

public interface IEntityTypeCache {
  public IEntityType get();
  public String getName();
}
