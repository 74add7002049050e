package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.AddressInternalStubI;

import gw.pl.contact.entity.Address;

/*
 * Internal API for the Address entity.
 */
public interface AddressInternal extends AddressInternalStubI, Address {
  /**
   * Comma-joined address parts used as a single-line form of the address.
   */
  public java.lang.String getStandardizedString();

  /**
   * @return true if the Address is complete enough to be sent to the geocode plugin
   */
  public boolean isSufficientlyCompleteToGeocode();


  /**
   * For use by developers when creating the center for a ProximitySearch.  The Address is
   * geocoded synchronously; if it was previously geocoded, a warning is logged first.
   */
  public void geocodeForProximitySearch();
}
