package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.LegalVenueStubI;

/**
 * Extensions to the entity for Legal Venue object.
 */
public interface LegalVenue extends LegalVenueStubI {
}
