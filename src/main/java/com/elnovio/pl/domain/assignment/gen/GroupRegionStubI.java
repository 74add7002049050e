/*
 * Declares GroupRegion, a versionable entity with one Group link, one Region link and a
 * LoadCommandID column, along with TYPE and one metadata key per property.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.assignment.entity.GroupRegion;
import gw.pl.assignment.entity.Region;
import gw.pl.community.entity.Group;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Extends Versionable only, not Retireable, so unlike GroupAssignmentState it carries no
 * retired-value key.
 */
public interface GroupRegionStubI extends Versionable {
    EntityTypeReference<GroupRegion> TYPE = new EntityIntrinsicTypeReference<GroupRegion> ("entity.GroupRegion");
    /**
     * LoadCommandID has only a getter on this interface; its setter is declared on
     * GroupRegionInternalStubI.
     */
    EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
    EntityPropertyInfoReference<ILinkPropertyInfo> GROUP_PROP = new LinkPropertyInfoCache(TYPE, "Group");
    EntityPropertyInfoReference<ILinkPropertyInfo> REGION_PROP = new LinkPropertyInfoCache(TYPE, "Region");
    /**
     * BeanVersion, ID and PublicID have keys but no accessors declared here; each key is bound to
     * this TYPE, separate from the same-named keys on other entities.
     */
    EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
    EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
    EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  
    // Column LoadCommandID, key LOADCOMMANDID_PROP
    public Long getLoadCommandID();
    // Link Group, column GroupID, key GROUP_PROP
    public Group getGroup();
    public void setGroup( Group value );
    // Link Region, column RegionID, key REGION_PROP
    public Region getRegion();
    public void setRegion( Region value );
}
