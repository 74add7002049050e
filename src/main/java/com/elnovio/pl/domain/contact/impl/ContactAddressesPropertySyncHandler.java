/*
 * Makes a target contact's address list match a source contact's, pairing entries by the address
 * book UID of their addresses. Target entries with no UID are dropped first. Each source entry is
 * then either synced onto the target entry with the same UID or synced into a new entry that is
 * added to the target. Target entries left unpaired are removed last. Example: source UIDs {A, B}
 * and target UIDs {B, C, null}: the null entry goes, B is synced in place, A is created and added,
 * and C is removed.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.system.beansyncer.BeanSyncer;
import com.elnovio.pl.system.beansyncer.SyncHandler;

import gw.entity.IEntityPropertyInfo;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactAddress;
import gw.pl.persistence.core.Bean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class ContactAddressesPropertySyncHandler implements SyncHandler {


  /**
   * Shared single instance; the private constructor stops others from being made, and the handler
   * keeps no state between calls.
   */
  public static final ContactAddressesPropertySyncHandler INSTANCE = new ContactAddressesPropertySyncHandler();

  /**
   * Syncs the contact addresses of the source contact onto the target contact,
   * matching them by address book UID.
   *
   * @param syncCtx         - the syncer used for the individual contact addresses.
   * @param targetBean      - the bean being synced.
   * @param sourceBean      - the bean being synced from.
   * @param propertyInfo     - the property to sync.
   */
  public void syncProperty(final BeanSyncer syncCtx, final Bean targetBean,
                           final Bean sourceBean, IEntityPropertyInfo propertyInfo) {

    Contact targetContact = (Contact) targetBean;
    Contact sourceContact = (Contact) sourceBean;

    // Target entries without a UID cannot be paired with any source entry, so they are removed
    // before the target map is built.
    ContactAddress[] targetAddresses = targetContact.getContactAddresses();
    for (int i = 0; i < targetAddresses.length; i++) {
      ContactAddress targetAddress = targetAddresses[i];
      if (targetAddress.getAddress().getAddressBookUID() == null) {
        targetContact.removeFromContactAddresses( targetAddress);
      }
    }

    // Both maps are built here, after the removals, so the target map is keyed only by entries
    // that are still on the contact.
    Map sourceIds = mapContactAddressesByAddressBookUID(sourceContact.getContactAddresses());
    Map targetIds = mapContactAddressesByAddressBookUID(targetContact.getContactAddresses());
    ContactAddress sourceContactAddress, targetContactAddress;
    for (Iterator iterator = sourceIds.entrySet().iterator(); iterator.hasNext();) {
      Map.Entry entry = (Map.Entry) iterator.next();
      Object sourceAddressBookUid = entry.getKey();
      sourceContactAddress = (ContactAddress) entry.getValue();
      // Removing the pair from targetIds, rather than reading it, means that after this loop
      // targetIds holds only target entries with no source counterpart.
      targetContactAddress = (ContactAddress) targetIds.remove(sourceAddressBookUid);

      if (targetContactAddress == null) {
        // When there is no match, the syncer gets a null target; the ContactAddress it returns is
        // what gets added to the target contact.
        targetContactAddress = (ContactAddress) syncCtx.sync(null, sourceContactAddress);
        targetContact.addToContactAddresses( targetContactAddress);
      } else {
        syncCtx.sync(targetContactAddress, sourceContactAddress);
      }

    }


    // Whatever remains here had a UID that no source entry carries, so it is removed from the
    // target.
    for (Iterator iterator = targetIds.values().iterator(); iterator.hasNext();) {
      ContactAddress contactAddress = (ContactAddress) iterator.next();
      targetContact.removeFromContactAddresses( contactAddress);
    }

  }


  private ContactAddressesPropertySyncHandler() {
  }

  /**
   * If two entries share a UID, the later one in the array replaces the earlier one under that
   * key, so only one of them takes part in the sync.
   */
  private Map mapContactAddressesByAddressBookUID(ContactAddress[] contactAddresses) {
    Map res = new HashMap(11);
    for (int i = 0; i < contactAddresses.length; i++) {
      ContactAddress contactAddress = contactAddresses[i];
      res.put(contactAddress.getAddress().getAddressBookUID(), contactAddress);
    }
    return res;
  }

}
