/*
 * Concrete AddressAutofillEntity class that joins the generated stub with its internal interface
 * and adds no code.
 */
package com.elnovio.pl.domain.geodata.zone.impl;

import com.elnovio.pl.domain.geodata.zone.gen.AddressAutofillEntityStub;

public class AddressAutofillEntityImpl
    extends AddressAutofillEntityStub
    implements AddressAutofillEntityInternal {
}
