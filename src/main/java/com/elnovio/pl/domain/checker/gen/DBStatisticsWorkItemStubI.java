/*
 * Declares the public contract of the DBStatisticsWorkItem entity. It joins KeyableBean and
 * WorkItem with a TableName accessor pair. It also holds static references that name the entity
 * type and each of its properties by string, which implementations use as keys into their field
 * storage.
 */
package com.elnovio.pl.domain.checker.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.checker.entity.DBStatisticsWorkItem;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface DBStatisticsWorkItemStubI extends gw.pl.persistence.core.entity.KeyableBean, WorkItem
{
    /**
     * Names the entity as entity.DBStatisticsWorkItem. Interface fields initialize in textual
     * order, so this is set before the property references built from it.
     */
    public static final EntityTypeReference<DBStatisticsWorkItem> TYPE = new EntityIntrinsicTypeReference<DBStatisticsWorkItem>( "entity.DBStatisticsWorkItem");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> TABLENAME_PROP = new ColumnPropertyInfoCache(TYPE, "TableName");
    /**
     * ID and the references after it name properties that come from KeyableBean and WorkItem.
     * DBStatisticsWorkItemStub reads none of them and uses its WorkItem delegate for those values
     * instead.
     */
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = new ColumnPropertyInfoCache(TYPE, "ProcessHistoryID");
    /**
     * Status is the only typekey property here, which is why it alone uses
     * TypekeyPropertyInfoCache.
     */
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = new TypekeyPropertyInfoCache(TYPE, "Status");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "LastUpdateTime");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = new ColumnPropertyInfoCache(TYPE, "AvailableSince");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = new ColumnPropertyInfoCache(TYPE, "Priority");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = new ColumnPropertyInfoCache(TYPE, "CheckedOutBy");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreationTime");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = new ColumnPropertyInfoCache(TYPE, "Attempts");
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = new ColumnPropertyInfoCache(TYPE, "Exception");
    
    /**
     * TableName is the only property this interface adds; all other methods are inherited.
     */
    public String getTableName();
    public void setTableName(String value);
}
