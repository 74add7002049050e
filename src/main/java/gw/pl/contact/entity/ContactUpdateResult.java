package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.ContactUpdateResultStubI;

import gw.lang.PublishInGosu;

/**
 * Extensions to the entity for Contact Update Result.
 */
@Deprecated
@PublishInGosu
public interface ContactUpdateResult extends ContactUpdateResultStubI {
}
