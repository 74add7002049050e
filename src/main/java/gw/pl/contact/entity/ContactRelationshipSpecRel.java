package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.ContactRelationshipSpecRelStubI;

import gw.lang.PublishInGosu;

/**
 * Extensions to the entity for Contact Relationship Spec Rel.
 */
@PublishInGosu
public interface ContactRelationshipSpecRel extends ContactRelationshipSpecRelStubI {
}
