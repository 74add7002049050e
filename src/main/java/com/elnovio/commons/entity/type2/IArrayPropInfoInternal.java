/*
 * Adds array-property queries on top of both IEntityPropInfoInternal and IArrayPropertyInfo:
 * boolean flags, a required match kind, a related link and array node, add and remove method
 * infos, and the component entity type.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.schema.dm2.ContainerMatchType;
import com.elnovio.commons.metadata.schema.dm2.IArrayNode;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IOneToOnePropertyInfo;
import gw.lang.reflect.IMethodInfo;

public interface IArrayPropInfoInternal extends IEntityPropInfoInternal, IArrayPropertyInfo {
  boolean isEffDated();

  boolean hasEffDatedContainer();

  boolean isEdgeFKArray();

  boolean isOneToOneArray();

  boolean triggersValidation();

  boolean isCascadeDelete();

  ContainerMatchType getRequiredMatch();

  boolean isIgnoreForEvents();

  /**
   * Not one of FeatureRefFactory's special as-methods, so its proxies forward this call to the
   * wrapped feature.
   */
  IOneToOnePropertyInfo asOneToOneLink();

  IArrayNode getFieldNode();

  ILinkPropertyInfo getAssociatedProperty();

  IMethodInfo getArrayAddMethod();

  IMethodInfo getArrayRemoveMethod();

  IEntityType getComponentEntityType();
}
