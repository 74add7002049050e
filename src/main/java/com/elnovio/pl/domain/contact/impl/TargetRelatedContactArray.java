/*
 * Maps the target-side relationship array: the other contact sits on RELATEDCONTACT and the owning
 * contact on SOURCECONTACT.
 */
package com.elnovio.pl.domain.contact.impl;

import gw.entity.ILinkPropertyInfo;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactContact;

class TargetRelatedContactArray implements RelatedContactArray {

  static final TargetRelatedContactArray INSTANCE = new TargetRelatedContactArray();

  @Override
  public ILinkPropertyInfo getRelatedContactProperty() {
    return ContactContact.RELATEDCONTACT_PROP.get();
  }

  @Override
  public ILinkPropertyInfo getPrimaryContactProperty() {
    return ContactContact.SOURCECONTACT_PROP.get();
  }

  @Override
  public String getSourceLinkId(Contact srcContact, Contact tgtContact) {
    // The key pair is (owner's UID, related contact's UID), again with the SOURCECONTACT end
    // first.
    return srcContact.getAddressBookUID();
  }

  @Override
  public String getTargetLinkId(Contact srcContact, Contact tgtContact) {
    return tgtContact.getAddressBookUID();
  }
  
  /**
   * Private, so INSTANCE is the only instance.
   */
  private TargetRelatedContactArray() {}
}
