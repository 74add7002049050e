/*
 * Joins the generated internal stub interface and the public ContactRelationshipSpecRel entity
 * interface into one type, adding no members.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactRelationshipSpecRelInternalStubI;

import gw.pl.contact.entity.ContactRelationshipSpecRel;

public interface ContactRelationshipSpecRelInternal extends ContactRelationshipSpecRelInternalStubI, ContactRelationshipSpecRel
{
}
