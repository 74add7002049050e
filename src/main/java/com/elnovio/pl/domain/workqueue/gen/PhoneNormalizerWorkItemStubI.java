/*
 * Declares the public contract and the metadata handles for the phone-normalizer work item entity.
 * TYPE names the entity, and each *_PROP constant binds TYPE to one property name, so the stub can
 * call get() on it to obtain that property's info when it reads or writes a field. Typekey
 * properties use TypekeyPropertyInfoCache and plain columns use ColumnPropertyInfoCache.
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
import gw.pl.workqueue.entity.PhoneNormalizerWorkItem;
import gw.pl.workqueue.entity.WorkItem;

public interface PhoneNormalizerWorkItemStubI
    extends KeyableBean, WorkItem
{

	/**
	 * Every property reference below is built from TYPE, so TYPE has to be initialised first, and
	 * Java runs interface field initialisers in textual order, which this layout keeps.
	 */
	public static final EntityTypeReference<PhoneNormalizerWorkItem> TYPE = new EntityIntrinsicTypeReference<PhoneNormalizerWorkItem>("entity.PhoneNormalizerWorkItem");
	/**
	 * QueueType and Status are the only typekey properties here, and every other constant is a
	 * column reference.
	 */
	public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> QUEUETYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "QueueType");
	public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENTITYTYPENAME_PROP = new ColumnPropertyInfoCache(TYPE, "EntityTypeName");
	public static final EntityPropertyInfoReference<IColumnPropertyInfo> TARGETIDS_PROP = new ColumnPropertyInfoCache(TYPE, "TargetIDs");
	/**
	 * The constants from ID onward name the shared work-item columns, so each of them gets a
	 * lookup bound to this entity type rather than to the generic work item.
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
	 * Accessors are declared here for QueueType and EntityTypeName, and the remaining members come
	 * from KeyableBean and WorkItem.
	 */
	public BatchProcessType getQueueType() ;

	public void setQueueType(final BatchProcessType value) ;

	public String getEntityTypeName() ;

	public void setEntityTypeName(final String value) ;
	
}
