package com.elnovio.commons.entity.type2;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IOneToOnePropertyInfo;
import gw.lang.reflect.IType;

import java.util.List;

/**
 * Link property contract combining IEntityPropInfoInternal and ILinkPropertyInfo. It adds boolean
 * flags, associated arrays and per-type associated properties, and edge-link and one-to-one views,
 * each paired with an is-check.
 */
public interface ILinkPropInfoInternal extends IEntityPropInfoInternal, ILinkPropertyInfo {

  boolean isEffDated();

  boolean hasAssociatedArrays();

  boolean isExportAsId();

  boolean triggersValidation();

  boolean isCreateBackingConstraint();

  boolean isAnyAssociatedPropertyOwnedArray();

  boolean isIgnoreForEvents();

  public boolean isIncludeIdInIndex();

  public boolean isLazyLoad();

  IEntityPropertyInfo getAssociatedPropertyForType(IType type);

  List<? extends IArrayPropertyInfo> getAssociatedArrays();

  boolean isEdgeLink();

  /**
   * Because asEdgeLink is a FeatureRefFactory special name, a no-argument call on a proxy returns
   * the proxy itself cast to IEdgeLinkPropertyInfo, not the feature's answer.
   */
  @Override
  IEdgeLinkPropertyInfo asEdgeLink();

  boolean isOneToOneLink();

  /**
   * Also a FeatureRefFactory special name, so proxies return themselves cast to
   * IOneToOnePropertyInfo.
   */
  IOneToOnePropertyInfo asOneToOne();

  boolean isVirtual();

}
