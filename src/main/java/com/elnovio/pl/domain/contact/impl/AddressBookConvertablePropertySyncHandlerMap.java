/*
 * Configures bean syncing for address book convertables. Columns and typekeys are copied by the
 * column handler, public IDs are not synced, and owned and unowned arrays both go through the
 * AddressBookUID-keyed array handler. Properties that the contact sync configuration lists as
 * ignored for the entity type are skipped.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.system.beansyncer.AbstractPropertySyncHandlerMap;
import com.elnovio.pl.system.beansyncer.ColumnSyncHandler;
import com.elnovio.pl.system.beansyncer.NoOpSyncHandler;
import com.elnovio.pl.system.beansyncer.SyncHandler;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.Collection;
import java.util.Iterator;

class AddressBookConvertablePropertySyncHandlerMap extends AbstractPropertySyncHandlerMap
{
  public AddressBookConvertablePropertySyncHandlerMap(IEntityType entityType)
  {
    super(ColumnSyncHandler.INSTANCE);
    
    // A null entity type is only logged. Construction continues, and the ignore list is still
    // looked up with null.
    if (entityType == null) {
      PLLoggerCategory.ADDRESS_SYNC.info(
          "AddressBookConvertablePropertySyncHandlerMap is constructed without entity type");
    }
    
    Collection propertiesToIgnore = PLDependencies.getContactConfiguration().getContactSyncConfigFile().getPropertiesToIgnore(entityType);
    // Every property in the returned collection is registered through skipProperty.
    for (Iterator iter = propertiesToIgnore.iterator(); iter.hasNext();) {
      IEntityPropertyInfo propertyToIgnore = (IEntityPropertyInfo) iter.next();
      skipProperty(propertyToIgnore);
    }
  }

  /**
   * Owned and unowned arrays share one handler, which pairs source and target elements by
   * AddressBookUID rather than by ownership.
   */
  protected SyncHandler getOwnedArraySyncHandler()
  {
    return AddressBookConvertableArrayPropertySyncHandler.INSTANCE;
  }

  protected SyncHandler getUnownedArraySyncHandler()
  {
    return AddressBookConvertableArrayPropertySyncHandler.INSTANCE;
  }

  protected SyncHandler getColumnSyncHandler()
  {
    return ColumnSyncHandler.INSTANCE;
  }

  protected SyncHandler getTypekeySyncHandler()
  {
    return ColumnSyncHandler.INSTANCE;
  }

  protected SyncHandler getPublicIdSyncHandler()
  {
    // Public IDs are not synced
    return NoOpSyncHandler.INSTANCE;
  }
}
