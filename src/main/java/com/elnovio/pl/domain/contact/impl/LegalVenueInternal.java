/*
 * Internal interface merging the generated legal venue stub with the public entity.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.LegalVenueInternalStubI;

import gw.pl.contact.entity.LegalVenue;

public interface LegalVenueInternal extends LegalVenueInternalStubI, LegalVenue {
}
