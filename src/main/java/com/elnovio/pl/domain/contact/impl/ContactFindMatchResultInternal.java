/*
 * Internal ContactFindMatchResult type that joins the generated stub interface with the public
 * ContactFindMatchResult entity.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactFindMatchResultInternalStubI;

import gw.pl.contact.entity.ContactFindMatchResult;

public interface ContactFindMatchResultInternal extends ContactFindMatchResultInternalStubI, ContactFindMatchResult {
}
