/*
 * Concrete relationship-kind child bean that adds no members to its stub.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactRelationshipSpecRelStub;

public class ContactRelationshipSpecRelImpl extends ContactRelationshipSpecRelStub implements ContactRelationshipSpecRelInternal {
}
