package com.elnovio.pl.domain.contact.impl;

import gw.entity.ILinkPropertyInfo;
import gw.pl.contact.entity.Contact;

/**
 * Simple interface used to abstract over the source/target related contacts
 * array pair on contact.
 */
interface RelatedContactArray {

  /**
   * Property on ContactContact that points to the contact on the far side of the relationship.
   */
  ILinkPropertyInfo getRelatedContactProperty();

  /**
   * Property on ContactContact that points back to the contact owning the array.
   */
  ILinkPropertyInfo getPrimaryContactProperty();

  String getSourceLinkId(Contact srcContact, Contact tgtContact);

  String getTargetLinkId(Contact srcContact, Contact tgtContact);

}
