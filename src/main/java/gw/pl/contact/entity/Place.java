package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.PlaceStubI;

/**
 * Extensions to the entity for Place.
 */
public interface Place extends PlaceStubI {
}
