package com.elnovio.pl.domain.contact;

import gw.lang.PublishInGosu;
import gw.pl.contact.typekey.ContactTagType;

/**
 * Defines capability to get/set contact tags.
 */
@PublishInGosu
public interface CommonContactAdapter {

  /**
   * Tag types currently on the contact.
   */
  public ContactTagType[] getTagTypes();

  /**
   * Replaces the contact's tag types with the given array.
   */
  public void setTagTypes(ContactTagType[] tagTypes);
}
