package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.system.beanmatcher.PropertyMatchHandlerMap;
import com.elnovio.pl.system.beansyncer.PropertySyncHandlerMap;

import gw.entity.IEntityType;
import gw.pl.contact.entity.AddressBookConvertable;
import gw.pl.contact.typekey.ContactBidiRel;

/**
 * Callback supplying the sync and match configuration of an address book convertable.
 */
public interface AddressBookConvertableImplCallback extends AddressBookConvertable
{
  /**
   * @param aType the entity type of the bean which will be synced.
   * @return the property sync handler map to use for synchronizing this implementation class
   */
  public PropertySyncHandlerMap getPropertySyncHandlerMap(IEntityType aType);
  /**
   * @return An instance of the property match handler map to be used to do a match with this impl
   */
  public PropertyMatchHandlerMap getPropertyMatchHandlerMap();
  /**
   * Compares the syncable relationships of this object with those of the given object
   * and identifies those that differ.
   *
   * @param target the bean where the contact relationships are synced
   * @return the ContactBidiRels which differ between the two objects
   */
  public ContactBidiRel[] diffSyncableRelationships(AddressBookConvertable target);
}
