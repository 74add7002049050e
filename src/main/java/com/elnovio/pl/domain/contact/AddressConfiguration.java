/*
 * A startable service that gives the address field definition for an address or a country, and
 * reports whether its setup is valid.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.pl.system.dependency.Startable;

import gw.api.address.AddressFillable;
import gw.pl.geodata.zone.typekey.Country;

public interface AddressConfiguration extends Startable {
  
  AddressDefinition getAddressDefinition(AddressFillable addr);

  AddressDefinition getAddressDefinition(Country country);

  boolean isValid();
}
