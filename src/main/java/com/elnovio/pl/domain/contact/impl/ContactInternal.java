package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.ContactGraphGenerator;
import com.elnovio.pl.domain.contact.OfficialIDBaseContainer;
import com.elnovio.pl.domain.contact.gen.ContactInternalStubI;
import com.elnovio.pl.system.entity.LevelAwareValidatableBean;

import gw.pl.contact.entity.Contact;

public interface ContactInternal extends
    ContactInternalStubI,
    Contact,
    LevelAwareValidatableBean,
    ContactGraphGenerator,
    OfficialIDBaseContainer {

  /**
   * Used internally to get the equality context for a contact.
   * Contacts are considered unequal if their contexts are unequal.
   *
   * @return the fields to use in the equals(), hashCode().
   */
  public Object getAddressBookContextEqualityValue();

  /**
   * The meaning of the subtype name and the behaviour for a mismatch depend on the implementation.
   */
  public Contact getAs(String contactSubtypeName);

  /**
   * Mark a contact and its current relationship tree copy as in sync.
   * Whenever a contact and its current relationship tree are in sync,
   * call this method.
   */
  public void markInSync();
}
