package com.elnovio.commons.entity.type2;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;

/**
 * Link property contract extending ILinkPropInfoInternal and IEdgeLinkPropertyInfo. It also
 * exposes a join table entity type, two link properties and an array property.
 */
public interface IEdgeLinkPropertyInfoInternal extends ILinkPropInfoInternal, IEdgeLinkPropertyInfo {
  IEntityType getJoinTableType();

  ILinkPropertyInfo getForeignEntityLinkProperty();

  ILinkPropertyInfo getOwnerLinkProperty();

  IArrayPropertyInfo getArrayProperty();

}
