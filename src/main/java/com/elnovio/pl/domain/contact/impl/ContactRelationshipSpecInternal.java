/*
 * Internal view of a ContactRelationshipSpec that reads and replaces relationship kinds per side
 * as arrays.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactRelationshipSpecInternalStubI;

import gw.pl.contact.entity.ContactRelationshipSpec;
import gw.pl.contact.typekey.ContactRel;

/**
 * Internal interface to a domain ContactRelationshipSpec.
 */
public interface ContactRelationshipSpecInternal extends ContactRelationshipSpecInternalStubI, ContactRelationshipSpec {
  ContactRel[] getSourceContactRels();

  /**
   * The implementation replaces all existing kinds rather than appending.
   */
  void setSourceContactRels(ContactRel[] rels);

  ContactRel[] getTargetContactRels();

  void setTargetContactRels(ContactRel[] rel);
}
