/*
 * Sync handler map that registers related-contacts handlers for the source and target link
 * properties. Both handlers share one DefaultContactGraphFactory.
 */
package com.elnovio.pl.domain.contact.impl;

import gw.entity.IEntityType;
import gw.pl.contact.entity.Contact;

class ContactPropertySyncHandlerMap extends AddressBookConvertablePropertySyncHandlerMap {
  public ContactPropertySyncHandlerMap(IEntityType intrinsicType) {
    super(intrinsicType);
    DefaultContactGraphFactory contactGraphFactory = new DefaultContactGraphFactory();
    handleProperty(Contact.SOURCERELATEDCONTACTS_PROP.get(), RelatedContactsSyncHandler.getSourcesInstance(contactGraphFactory));
    handleProperty(Contact.TARGETRELATEDCONTACTS_PROP.get(), RelatedContactsSyncHandler.getTargetsInstance(contactGraphFactory));
  }
}
