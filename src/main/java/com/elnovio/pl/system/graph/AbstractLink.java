/*
 * Base for every link, holding the property it is built from. Equality, hashing and toString all
 * derive from that property alone, so two links of the same class over the same property count as
 * equal in sets and chains.
 */
package com.elnovio.pl.system.graph;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

public abstract class AbstractLink implements Link
{
  private IEntityPropertyInfo _linkData;

  protected AbstractLink(IEntityPropertyInfo linkData) {
    _linkData = linkData;
  }

  public IEntityType getTargetType() {
    // For an array property the target is the array's element entity type. For a link property it
    // is the referenced feature type.
    return (IEntityType) (InternalMethods.asIQueryablePropertyInfoInternal(getLinkData()).isArray() ? InternalMethods.asIEntityPropInfoInternal(getLinkData()).asArray().getComponentEntityType() : getLinkData().getFeatureType()); 
  }

  public IEntityPropertyInfo getLinkData() {
    return _linkData;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    AbstractLink that = (AbstractLink) o;

    if (!_linkData.equals(that._linkData)) return false;

    return true;
  }

  public int hashCode() {
    return _linkData.hashCode();
  }

  public String toString() {
    IEntityPropertyInfo property = getLinkData(); 
    return property.getOwnersType().getRelativeName() + "." + getLinkData().getName();
  }
}
