/*
 * Concrete AddressAutofillable class that only passes its owning AddressAutofillable to the
 * generated stub's constructor.
 */
package com.elnovio.pl.domain.geodata.zone.impl;

import com.elnovio.pl.domain.geodata.zone.gen.AddressAutofillableStub;

import gw.pl.geodata.zone.entity.AddressAutofillable;

public class AddressAutofillableImpl
    extends AddressAutofillableStub
    implements AddressAutofillableInternal {

  public AddressAutofillableImpl(AddressAutofillable owner) {
    super(owner);
  }

}
