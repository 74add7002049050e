/*
 * Declares the ArchiveWorkItem entity type reference and cached property references for Item, ID,
 * PublicID and the inherited work item columns. It extends WorkItem, so implementations must also
 * supply the whole work item contract; only the Item accessors are declared here.
 */
package com.elnovio.pl.domain.archiving.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.archiving.entity.ArchiveWorkItem;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface ArchiveWorkItemStubI extends KeyableBean, WorkItem {
  /**
   * Must precede the property references, whose initializers read TYPE in textual order.
   */
  EntityTypeReference<ArchiveWorkItem> TYPE = new EntityIntrinsicTypeReference<ArchiveWorkItem>("entity.ArchiveWorkItem");
  /**
   * Item is the only property whose accessors this interface declares itself.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ITEM_PROP = new ColumnPropertyInfoCache(ArchiveWorkItemStubI.TYPE, "Item");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(ArchiveWorkItemStubI.TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(ArchiveWorkItemStubI.TYPE, "PublicID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = new ColumnPropertyInfoCache(ArchiveWorkItemStubI.TYPE, "ProcessHistoryID");
  /**
   * Uses the typekey cache rather than the column cache, so STATUS_PROP yields an
   * ITypekeyPropertyInfo.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = new TypekeyPropertyInfoCache(ArchiveWorkItemStubI.TYPE, "Status");
  EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = new ColumnPropertyInfoCache(ArchiveWorkItemStubI.TYPE, "LastUpdateTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = new ColumnPropertyInfoCache(ArchiveWorkItemStubI.TYPE, "AvailableSince");
  EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = new ColumnPropertyInfoCache(ArchiveWorkItemStubI.TYPE, "Priority");
  EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = new ColumnPropertyInfoCache(ArchiveWorkItemStubI.TYPE, "CheckedOutBy");
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = new ColumnPropertyInfoCache(ArchiveWorkItemStubI.TYPE, "CreationTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = new ColumnPropertyInfoCache(ArchiveWorkItemStubI.TYPE, "Attempts");
  EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = new ColumnPropertyInfoCache(ArchiveWorkItemStubI.TYPE, "Exception");

  /**
   * Returns a Long wrapper, so an unset item comes back as null rather than zero.
   */
  Long getItem();
  void setItem(Long target);
}
