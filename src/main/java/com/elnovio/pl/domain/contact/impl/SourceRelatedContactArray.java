/*
 * Maps the source-side relationship array: the other contact sits on SOURCECONTACT and the owning
 * contact on RELATEDCONTACT.
 */
package com.elnovio.pl.domain.contact.impl;

import gw.entity.ILinkPropertyInfo;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactContact;

class SourceRelatedContactArray implements RelatedContactArray{

  static final SourceRelatedContactArray INSTANCE = new SourceRelatedContactArray();

  @Override
  public ILinkPropertyInfo getRelatedContactProperty() {
    return ContactContact.SOURCECONTACT_PROP.get();
  }

  @Override
  public ILinkPropertyInfo getPrimaryContactProperty() {
    return ContactContact.RELATEDCONTACT_PROP.get();
  }

  @Override
  public String getSourceLinkId(Contact srcContact, Contact tgtContact) {
    // The key pair is (related contact's UID, owner's UID), which puts the SOURCECONTACT end
    // first, as TargetRelatedContactArray also does.
    return tgtContact.getAddressBookUID();
  }

  @Override
  public String getTargetLinkId(Contact srcContact, Contact tgtContact) {
    return srcContact.getAddressBookUID();
  }
  
  /**
   * Private, so INSTANCE is the only instance.
   */
  private SourceRelatedContactArray() {}

}
