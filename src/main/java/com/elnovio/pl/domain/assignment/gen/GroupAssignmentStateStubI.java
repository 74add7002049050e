/*
 * Declares the GroupAssignmentState contract and the metadata keys its accessors use. TYPE names
 * the entity, and each *_PROP constant binds TYPE to one property name in a cache object of the
 * matching kind: column, link, typekey or array. The stub class passes a key's get() result to its
 * field calls, so changing a name string here changes which property every accessor using that key
 * reaches. Through LastAssignedUserContainerBase and Retireable the interface also takes on the
 * last-assigned user and group accessors and retirement.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.assignment.entity.GroupUserAssignmentState;
import gw.pl.assignment.entity.LastAssignedUserContainerBase;
import gw.pl.community.entity.Group;
import gw.pl.community.typekey.GroupType;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Interface constants are implicitly public static final, so these keys are built once when the
 * interface is initialised and shared by every implementing class.
 */
public interface GroupAssignmentStateStubI extends LastAssignedUserContainerBase, Retireable {
    /**
     * The string is the type name handed to EntityIntrinsicTypeReference; every *_PROP below is
     * built from this TYPE.
     */
    EntityTypeReference<GroupAssignmentState> TYPE = new EntityIntrinsicTypeReference<GroupAssignmentState> ("entity.GroupAssignmentState");
    /**
     * LockingColumn has only a getter on this interface; the setter exists in the stub class but
     * is not declared here.
     */
    EntityPropertyInfoReference<IColumnPropertyInfo> LOCKINGCOLUMN_PROP = new ColumnPropertyInfoCache(TYPE, "LockingColumn");
    EntityPropertyInfoReference<ILinkPropertyInfo> GROUP_PROP = new LinkPropertyInfoCache(TYPE, "Group");
    EntityPropertyInfoReference<IColumnPropertyInfo> INCLUDESUBGROUPS_PROP = new ColumnPropertyInfoCache(TYPE, "IncludeSubGroups");
    EntityPropertyInfoReference<IColumnPropertyInfo> REVIEWLOAD_PROP = new ColumnPropertyInfoCache(TYPE, "ReviewLoad");
    EntityPropertyInfoReference<IColumnPropertyInfo> ACTIVITYLOAD_PROP = new ColumnPropertyInfoCache(TYPE, "ActivityLoad");
    EntityPropertyInfoReference<ITypekeyPropertyInfo> GROUPTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "GroupType");
    EntityPropertyInfoReference<IArrayPropertyInfo> USERS_PROP = new ArrayPropertyInfoCache(TYPE, "Users");
    /**
     * These keys name properties that no accessor in this interface declares: retired value,
     * create and update time and user, bean version, ID and PublicID. They stay reachable by key
     * for code working with this type.
     */
    EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");
    EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
    EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
    EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
    EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
    EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
    EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
    EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
    /**
     * The last-review and last-activity user and group keys are declared here, but the stub class
     * serves those accessors through the LastAssignedUserContainerBase delegate rather than
     * through these keys.
     */
    EntityPropertyInfoReference<ILinkPropertyInfo> LASTREVIEWUSER_PROP = new LinkPropertyInfoCache(TYPE, "LastReviewUser");
    EntityPropertyInfoReference<ILinkPropertyInfo> LASTACTIVITYUSER_PROP = new LinkPropertyInfoCache(TYPE, "LastActivityUser");
    EntityPropertyInfoReference<ILinkPropertyInfo> LASTREVIEWGRP_PROP = new LinkPropertyInfoCache(TYPE, "LastReviewGrp");
    EntityPropertyInfoReference<ILinkPropertyInfo> LASTACTIVITYGRP_PROP = new LinkPropertyInfoCache(TYPE, "LastActivityGrp");
  
    // Column LockingColumn, key LOCKINGCOLUMN_PROP
    public Integer getLockingColumn();
    // Link Group, column GroupID, key GROUP_PROP
    public Group getGroup();
    public void setGroup( Group value );
    // Column IncludeSubGroups, key INCLUDESUBGROUPS_PROP
    public Boolean isIncludeSubGroups();
    public void setIncludeSubGroups( Boolean value );
    // Column ReviewLoad, key REVIEWLOAD_PROP
    public Integer getReviewLoad();
    public void setReviewLoad( Integer value );
    // Column ActivityLoad, key ACTIVITYLOAD_PROP
    public Integer getActivityLoad();
    public void setActivityLoad( Integer value );
    // Typekey GroupType, key GROUPTYPE_PROP
    public GroupType getGroupType();
    public void setGroupType( GroupType value );
    // Array Users, key USERS_PROP
    public GroupUserAssignmentState[] getUsers();
    public void addToUsers( GroupUserAssignmentState value );
    public void removeFromUsers( GroupUserAssignmentState value );
}
