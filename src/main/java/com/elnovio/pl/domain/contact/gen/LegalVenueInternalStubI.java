/*
 * Joins the public legal venue contract to the internal place interface, adding no members.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.contact.impl.PlaceInternal;

public interface LegalVenueInternalStubI extends LegalVenueStubI, PlaceInternal {
}
