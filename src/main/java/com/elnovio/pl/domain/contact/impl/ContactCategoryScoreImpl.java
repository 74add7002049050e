/*
 * Gives contact category scores the generic address-book sync and match handler maps, and reports
 * that scores have no relationships to compare during sync.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactCategoryScoreStub;
import com.elnovio.pl.system.beanmatcher.PropertyMatchHandlerMap;
import com.elnovio.pl.system.beansyncer.PropertySyncHandlerMap;

import gw.entity.IEntityType;
import gw.pl.contact.entity.AddressBookConvertable;
import gw.pl.contact.typekey.ContactBidiRel;

public class ContactCategoryScoreImpl extends ContactCategoryScoreStub implements AddressBookConvertableImplCallback, ContactCategoryScoreInternal {

  /**
   * Builds a new map on each call, scoped to the entity type passed in.
   */
  public PropertySyncHandlerMap getPropertySyncHandlerMap(IEntityType entityType) {
    return new AddressBookConvertablePropertySyncHandlerMap(entityType);
  }

  public PropertyMatchHandlerMap getPropertyMatchHandlerMap() {
    return new AddressBookConvertablePropertyMatchHandlerMap();
  }

  /**
   * The target is ignored, and an empty array is returned rather than null, so callers can loop
   * over the result without a check.
   */
  public ContactBidiRel[] diffSyncableRelationships(AddressBookConvertable target) {
    // No relationships are compared in scores
    return new ContactBidiRel[]{};
  }
}
