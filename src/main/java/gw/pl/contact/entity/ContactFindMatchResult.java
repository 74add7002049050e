package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.ContactFindMatchResultStubI;

import gw.lang.PublishInGosu;

/**
 * Extensions to the entity for Contact Find Match Result.
 */
@PublishInGosu
@Deprecated
public interface ContactFindMatchResult extends ContactFindMatchResultStubI {
}
