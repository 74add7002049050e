package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.contact.impl.AddressBookLinkableInternal;
import com.elnovio.pl.domain.geodata.zone.impl.AddressAutofillableInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.contact.typekey.Address;

/**
 * Provides package protected access to {@code Address} methods.
 * Subtypes of Address will extend this interface.
 */
public interface AddressInternalStubI
  extends AddressStubI , AddressBookLinkableInternal , AddressAutofillableInternal , RetireableInternal
{
  ////////////////////////////////////////////////////////////////////
  // Getters and Setters
  ////////////////////////////////////////////////////////////////////
  public void setSubtype( Address value );
  /**
   * Subtype and load command ID are writable only through this internal interface.
   */
  public void setLoadCommandID( Long value );

}
