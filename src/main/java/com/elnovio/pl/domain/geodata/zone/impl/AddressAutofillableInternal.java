/*
 * Joins the generated internal stub interface with the public AddressAutofillable type, so one
 * type serves both views.
 */
package com.elnovio.pl.domain.geodata.zone.impl;

import com.elnovio.pl.domain.geodata.zone.gen.AddressAutofillableInternalStubI;

import gw.pl.geodata.zone.entity.AddressAutofillable;

public interface AddressAutofillableInternal
    extends AddressAutofillableInternalStubI, AddressAutofillable {
}
