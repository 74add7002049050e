package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.UserContactStubI;

import gw.lang.PublishInGosu;

/**
 * Extensions to the entity for User Contact.
 */
@PublishInGosu
public interface UserContact extends UserContactStubI {
}
