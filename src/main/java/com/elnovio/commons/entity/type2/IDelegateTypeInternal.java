/*
 * Entity type contract that also exposes a collection of entity types and a flag; the interface is
 * annotated with PublishInGosu.
 */
package com.elnovio.commons.entity.type2;

import gw.entity.IEntityType;
import gw.lang.PublishInGosu;

import java.util.Collection;

@PublishInGosu
public interface IDelegateTypeInternal extends IEntityTypeInternal {
  public Collection<IEntityType> getImplementingTypes();

  boolean isEffDatedOnly();
}
