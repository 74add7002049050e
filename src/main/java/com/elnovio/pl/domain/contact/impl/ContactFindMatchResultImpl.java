/*
 * ContactFindMatchResult implementation; it has no body and inherits everything from its generated
 * stub.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactFindMatchResultStub;

public class ContactFindMatchResultImpl extends ContactFindMatchResultStub implements ContactFindMatchResultInternal {
}
