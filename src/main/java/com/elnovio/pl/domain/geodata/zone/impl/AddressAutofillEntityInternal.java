/*
 * Joins the generated internal stub interface with the public AddressAutofillEntity type, so one
 * type serves both views.
 */
package com.elnovio.pl.domain.geodata.zone.impl;

import com.elnovio.pl.domain.geodata.zone.gen.AddressAutofillEntityInternalStubI;

import gw.pl.geodata.zone.entity.AddressAutofillEntity;

public interface AddressAutofillEntityInternal
    extends AddressAutofillEntityInternalStubI, AddressAutofillEntity {
}
