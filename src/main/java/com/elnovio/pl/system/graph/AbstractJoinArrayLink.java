/*
 * Base for links whose foreign key sits on a join entity, where the source is reached through a
 * second, container foreign key on that same entity. The container key is found by scanning the
 * owner's properties, and the constructor rejects foreign keys whose owner has none. Bundle
 * lookups here always go straight to getSourceIds with the target's ID.
 */
package com.elnovio.pl.system.graph;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;

import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractJoinArrayLink extends AbstractLink
{
  public AbstractJoinArrayLink(ILinkPropertyInfo fkData) {
    super(fkData);
    if (getOwnerLink() == null) {
      throw new IllegalArgumentException("JoinArrayLinkDB can only be constructed with an FK from a join class; instead got \"" + fkData + "\"");
    }
  }

  public Set getSourceIdsFromBundleIfPossible(KeyableBean target) {
    return getSourceIds(target.getID());
  }

  public IEntityType getSourceType() {
    return (IEntityType) getFKToContainer().getFeatureType();
  }

  protected ILinkPropertyInfo getFKToContainer() {
    return getOwnerLink();
  }

  private ILinkPropertyInfo getOwnerLink() {
    IEntityTypeInternal classData = (IEntityTypeInternal) getLinkData().getOwnersType();

    ILinkPropertyInfo fkToContainer = null;

    for ( Iterator iterator = classData.getDMFileProperties(); iterator.hasNext(); )
    {
      IEntityPropInfoInternal entityPropInfo = (IEntityPropInfoInternal) iterator.next();
      // The first non-virtual link property with associated arrays is taken as the container key,
      // and later matches are ignored. The method returns null when none match.
      if (entityPropInfo.isLink() && !entityPropInfo.asLink().isVirtual() && entityPropInfo.asLink().hasAssociatedArrays()) {
        fkToContainer = entityPropInfo.asLink();
        break;
      }
    }
    return fkToContainer;
  }
}
