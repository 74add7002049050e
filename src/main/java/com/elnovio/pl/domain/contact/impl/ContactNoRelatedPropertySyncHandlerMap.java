/*
 * Sync handler map that skips the source and target related-contacts properties, so syncing leaves
 * relationship links untouched.
 */
package com.elnovio.pl.domain.contact.impl;

import gw.entity.IEntityType;
import gw.pl.contact.entity.Contact;

class ContactNoRelatedPropertySyncHandlerMap extends AddressBookConvertablePropertySyncHandlerMap {
  public ContactNoRelatedPropertySyncHandlerMap(IEntityType intrinsicType) {
    super(intrinsicType);
    skipProperty(Contact.SOURCERELATEDCONTACTS_PROP.get());
    skipProperty(Contact.TARGETRELATEDCONTACTS_PROP.get());
  }
}
