/*
 * Contract for locating contacts. It runs criteria searches against an external source, the
 * address book or local data, and each returns a query bean result. It also resolves a single
 * address book contact by UID and finds auto-sync contacts tied to a UID.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.pl.domain.addressbook.ContactRelationshipLookupType;

import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityType;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactSearchCriteria;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

/**
 * User contact finder
 */
public interface ContactFinder {

  IQueryBeanResult externalSearch(ContactSearchCriteria criteria, Bundle bundle);

  Contact findAddressBookContactByAddressBookUID(String uid, ContactRelationshipLookupType lookupType, IEntityType contactSubTypeToCreate);

  IQueryBeanResult findInAddressBook(ContactSearchCriteria criteria, Bundle bundle);

  IQueryBeanResult findByCriteria(ContactSearchCriteria criteria);

  IQueryBeanResult findAutoSyncContactsByAddressBookUID(String addressBookUID, Key contactOverride, Key holderContactKey, boolean excludeReference);
  
}
