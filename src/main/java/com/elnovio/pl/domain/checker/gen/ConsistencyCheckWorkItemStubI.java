/*
 * Declares the public contract of the ConsistencyCheckWorkItem entity. It joins KeyableBean and
 * WorkItem and adds accessors for TableName, CheckType and Fingerprint. It also holds static
 * references that name the entity type and each of its properties by string. Implementations pass
 * these references to their field accessors, so a renamed property must be renamed here too.
 */
package com.elnovio.pl.domain.checker.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.checker.entity.ConsistencyCheckWorkItem;
import gw.pl.database.typekey.ConsistencyCheckType;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface ConsistencyCheckWorkItemStubI extends gw.pl.persistence.core.entity.KeyableBean, WorkItem
{
    /**
     * Names the entity as entity.ConsistencyCheckWorkItem. Each property reference below is built
     * from TYPE, and Java initializes interface fields in textual order, so TYPE is set before any
     * of them.
     */
    public static final EntityTypeReference<ConsistencyCheckWorkItem> TYPE = new EntityIntrinsicTypeReference<ConsistencyCheckWorkItem>( "entity.ConsistencyCheckWorkItem");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> TABLENAME_PROP = new ColumnPropertyInfoCache(TYPE, "TableName");
    /**
     * CheckType and Status are typekey properties, so they use TypekeyPropertyInfoCache with
     * ITypekeyPropertyInfo; the other references describe plain columns.
     */
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CHECKTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "CheckType");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> FINGERPRINT_PROP = new ColumnPropertyInfoCache(TYPE, "Fingerprint");
    /**
     * From ID onward the references name properties that come from KeyableBean and WorkItem.
     * ConsistencyCheckWorkItemStub reads none of them; it reaches those values through its
     * WorkItem delegate instead.
     */
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = new ColumnPropertyInfoCache(TYPE, "ProcessHistoryID");
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = new TypekeyPropertyInfoCache(TYPE, "Status");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "LastUpdateTime");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = new ColumnPropertyInfoCache(TYPE, "AvailableSince");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = new ColumnPropertyInfoCache(TYPE, "Priority");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = new ColumnPropertyInfoCache(TYPE, "CheckedOutBy");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreationTime");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = new ColumnPropertyInfoCache(TYPE, "Attempts");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = new ColumnPropertyInfoCache(TYPE, "Exception");
    
    /**
     * Only these six accessors are added here; every other method comes from KeyableBean and
     * WorkItem.
     */
    public String getTableName();
    public void setTableName(String value);
    public ConsistencyCheckType getCheckType();
    public void setCheckType(ConsistencyCheckType value);
    public String getFingerprint();
    public void setFingerprint(String value);
}
