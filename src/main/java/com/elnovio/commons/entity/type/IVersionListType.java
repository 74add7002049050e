/*
 * Type of a version list, reporting the entity type that owns it.
 */
package com.elnovio.commons.entity.type;

import gw.entity.IEntityType;
import gw.lang.reflect.IType;

public interface IVersionListType extends IType
{
  public IEntityType getOwnersType();
}
