/*
 * Legal venue entity whose behavior comes entirely from its generated stub.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.LegalVenueStub;

public class LegalVenueImpl extends LegalVenueStub implements LegalVenueInternal {

}
