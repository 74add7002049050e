package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.ContactAddressStubI;

import gw.lang.PublishInGosu;

/**
 * Extensions to the entity for Contact Address.
 */
@PublishInGosu
public interface ContactAddress extends ContactAddressStubI {
}
