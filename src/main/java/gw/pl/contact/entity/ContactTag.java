package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.ContactTagStubI;

import gw.lang.PublishInGosu;

/**
 * Extensions to the entity for Contact Tag.
 */
@PublishInGosu
public interface ContactTag extends ContactTagStubI {
}
