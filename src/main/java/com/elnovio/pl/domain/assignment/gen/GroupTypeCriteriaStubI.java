/*
 * Declares GroupTypeCriteria, a versionable entity with a required GroupType, an IncludeSubGroups
 * flag and a Group link, along with TYPE and a metadata key per property built on it. The stub
 * class reads and writes through these keys, so the name string in each key selects which entity
 * property its accessors reach.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.assignment.entity.GroupTypeCriteria;
import gw.pl.community.entity.Group;
import gw.pl.community.typekey.GroupType;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface GroupTypeCriteriaStubI extends Versionable {
    EntityTypeReference<GroupTypeCriteria> TYPE = new EntityIntrinsicTypeReference<GroupTypeCriteria> ("entity.GroupTypeCriteria");
    /**
     * RequiredGroupType is a typekey, so its key is a TypekeyPropertyInfoCache and the stub's
     * getter casts the stored value to GroupType.
     */
    EntityPropertyInfoReference<ITypekeyPropertyInfo> REQUIREDGROUPTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "RequiredGroupType");
    /**
     * IncludeSubGroups also appears on GroupAssignmentState; the two keys are distinct because
     * each is bound to its own TYPE.
     */
    EntityPropertyInfoReference<IColumnPropertyInfo> INCLUDESUBGROUPS_PROP = new ColumnPropertyInfoCache(TYPE, "IncludeSubGroups");
    EntityPropertyInfoReference<ILinkPropertyInfo> GROUP_PROP = new LinkPropertyInfoCache(TYPE, "Group");
    EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
    EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
    EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  
    // Typekey RequiredGroupType, key REQUIREDGROUPTYPE_PROP
    public GroupType getRequiredGroupType();
    public void setRequiredGroupType( GroupType value );
    // Column IncludeSubGroups, key INCLUDESUBGROUPS_PROP
    public Boolean isIncludeSubGroups();
    public void setIncludeSubGroups( Boolean value );
    // Link Group, column GroupID, key GROUP_PROP
    public Group getGroup();
    public void setGroup( Group value );
}
