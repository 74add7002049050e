package com.elnovio.commons.entity.type2;

import gw.entity.IQueryablePropertyInfo;

/**
 * Kind checks for a queryable property.
 */
public interface IQueryablePropertyInfoInternal extends IQueryablePropertyInfo {
  /**
   * @return true if this property's {@link IQueryablePropertyInfo#getFeatureType()} will return a subtype of
   *  {@link gw.entity.ILinkPropertyInfo}
   */
  boolean isLink();

  boolean isTypekey();

  boolean isColumn();

  boolean isAssociativeProperty();

  boolean isArray();

  /**
   * As below, but denormalized columns do not count.
   */
  boolean isNonDenormColumnOrArrayOrLink();

  boolean isColumnOrArrayOrLink();
}
