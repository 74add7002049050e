/*
 * Declares the public contract and metadata handles for the standard work item entity. TYPE names
 * the entity, and each *_PROP constant binds TYPE to one property name; StandardWorkItemStub calls
 * get() on QUEUETYPE_PROP and TARGET_PROP to find the property info for its field reads and
 * writes.
 */
package com.elnovio.pl.domain.workqueue.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.StandardWorkItem;
import gw.pl.workqueue.entity.WorkItem;

public interface StandardWorkItemStubI
    extends KeyableBean, WorkItem
{

	/**
	 * The property references below depend on TYPE, and Java's textual initialisation order
	 * ensures it is set before them.
	 */
	public static final EntityTypeReference<StandardWorkItem> TYPE = new EntityIntrinsicTypeReference<StandardWorkItem>("entity.StandardWorkItem");
	/**
	 * QueueType and Status are the only typekey properties, and every other constant is a column
	 * reference.
	 */
	public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> QUEUETYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "QueueType");
	/**
	 * Target is a plain column whose accessors below type it as a Long.
	 */
	public static final EntityPropertyInfoReference<IColumnPropertyInfo> TARGET_PROP = new ColumnPropertyInfoCache(TYPE, "Target");
	/**
	 * From ID onward the constants cover the shared work-item columns, bound to this entity type.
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
	 * Only the QueueType and Target accessors are declared here, and the remaining members come
	 * from KeyableBean and WorkItem.
	 */
	public BatchProcessType getQueueType() ;

	public void setQueueType(final BatchProcessType value) ;

	public Long getTarget() ;

	public void setTarget(final Long value) ;
	
}
