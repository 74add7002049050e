/*
 * Joins the generated internal stub interface and the public ContactUpdateResult entity interface
 * into one type, adding no members.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactUpdateResultInternalStubI;

import gw.pl.contact.entity.ContactUpdateResult;

public interface ContactUpdateResultInternal  extends ContactUpdateResultInternalStubI, ContactUpdateResult {
}
