/*
 * Base for links that go from an array element back to the array's owner. The owner type is the
 * source, and each element points back to it through the array's associated property.
 */
package com.elnovio.pl.system.graph;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.HashSet;
import java.util.Set;

public abstract class AbstractVirtualArrayLink extends AbstractLink
{
  protected AbstractVirtualArrayLink(IArrayPropertyInfo arrayData) {
    super(arrayData);
  }

  public IEntityType getSourceType() {
    return getLinkData().getOwnersType();
  }

  public Set getSourceIdsFromBundleIfPossible(KeyableBean target)
  {
    HashSet results = new HashSet();
    if (getLinkData().getFeatureType().getComponentType().isAssignableFrom(target.getIntrinsicType())) {
      // The container key is read raw from the element's associated property, without loading the
      // owner bean. A null value or an element of another type gives an empty set, and any other
      // case gives a single key.
      Key containerId = (Key) InternalMethods.asKeyableBeanInternal(target).getRawFieldValue(InternalMethods.asIEntityPropInfoInternal(getLinkData()).asArray().getAssociatedProperty());
      if (containerId != null) {
        results.add(containerId);
      }
    }
    return results;
  }
}
