package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.PersonStubI;

import gw.lang.PublishInGosu;

/**
 * Extensions to the entity for Person.
 */
@PublishInGosu
public interface Person extends PersonStubI {
}
