package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.ContactRelationshipSpecStubI;

import gw.lang.PublishInGosu;

/**
 * Extensions to the entity for Contact Relationship Spec.
 */
@Deprecated
@PublishInGosu
public interface ContactRelationshipSpec extends ContactRelationshipSpecStubI {
}
