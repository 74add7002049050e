/*
 * Declares the public contract of a contact auto-sync work item: its own column accessors, plus
 * the event, keyable-bean and work-queue contracts it inherits. The constants supply the entity
 * type reference, one property reference per column, and a set of event names.
 * ContactAutoSyncWorkItemStub reads or writes one of its own columns by calling get() on the
 * matching reference and passing the result to its base-class field accessors. All these constants
 * are implicitly public, static and final.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.contact.entity.ContactAutoSyncWorkItem;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface ContactAutoSyncWorkItemStubI extends EventAware, KeyableBean, WorkItem {
  /**
   * The {@link EntityTypeReference} for this type.
   */
  EntityTypeReference<ContactAutoSyncWorkItem> TYPE = new EntityIntrinsicTypeReference<ContactAutoSyncWorkItem>("entity.ContactAutoSyncWorkItem");

  /**
   * Every property reference is built from TYPE during interface initialisation, which runs in
   * textual order, so TYPE has to stay declared above them; Java rejects a forward reference to it
   * by simple name.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ADDRESSBOOKUID_PROP  = new ColumnPropertyInfoCache(TYPE, "AddressBookUID");
  EntityPropertyInfoReference<IColumnPropertyInfo> MINCONTACTREF_PROP  = new ColumnPropertyInfoCache(TYPE, "MinContactRef");
  EntityPropertyInfoReference<IColumnPropertyInfo> MAXCONTACTREF_PROP  = new ColumnPropertyInfoCache(TYPE, "MaxContactRef");
  EntityPropertyInfoReference<IColumnPropertyInfo> NEWADDRESSBOOKUID_PROP  = new ColumnPropertyInfoCache(TYPE, "NewAddressBookUID");
  EntityPropertyInfoReference<IColumnPropertyInfo> SKIP_PROP  = new ColumnPropertyInfoCache(TYPE, "Skip");
  /**
   * The stub has no accessor for ID or PublicID, and its accessors for ProcessHistoryID through
   * Exception forward to the WorkItem delegate instead of reading these references.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP  = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP  = new ColumnPropertyInfoCache(TYPE, "PublicID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP  = new ColumnPropertyInfoCache(TYPE, "ProcessHistoryID");
  /**
   * Status is the only reference here built as a TypekeyPropertyInfoCache, matching its
   * WorkItemStatusType values; the others are plain column references.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP  = new TypekeyPropertyInfoCache(TYPE, "Status");
  EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP  = new ColumnPropertyInfoCache(TYPE, "LastUpdateTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP  = new ColumnPropertyInfoCache(TYPE, "AvailableSince");
  EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP  = new ColumnPropertyInfoCache(TYPE, "Priority");
  EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP  = new ColumnPropertyInfoCache(TYPE, "CheckedOutBy");
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP  = new ColumnPropertyInfoCache(TYPE, "CreationTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP  = new ColumnPropertyInfoCache(TYPE, "Attempts");
  EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP  = new ColumnPropertyInfoCache(TYPE, "Exception");
  /**
   * Event names are held as plain strings, the form that addEvent(String) takes.
   */
  String CONTACTAUTOSYNCWORKITEMADDED_EVENT ="ContactAutoSyncWorkItemAdded";
  String CONTACTAUTOSYNCWORKITEMCHANGED_EVENT ="ContactAutoSyncWorkItemChanged";
  String CONTACTAUTOSYNCWORKITEMREMOVED_EVENT ="ContactAutoSyncWorkItemRemoved";
  String CONTACTAUTOSYNCFAILED_EVENT ="ContactAutoSyncFailed";

  /**
   * Each accessor pair below is implemented in ContactAutoSyncWorkItemStub by passing the matching
   * _PROP reference to the proxy's field accessors.
   */
  String getAddressBookUID();

  void setAddressBookUID(String AddressBookUID);

  Long getMinContactRef();

  void setMinContactRef(Long MinContactRef);

  Long getMaxContactRef();

  void setMaxContactRef(Long MaxContactRef);

  String getNewAddressBookUID();

  void setNewAddressBookUID(String NewAddressBookUID);

  /**
   * Skip is typed as a boxed Boolean, so the contract allows a null result as well as true and
   * false.
   */
  Boolean isSkip();

  void setSkip(Boolean Skip);
}
