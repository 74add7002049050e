/*
 * Joins the generated internal result stub interface and the public ContactSearchResult entity
 * interface into one type, adding no members.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactSearchResultInternalStubI;

import gw.pl.contact.entity.ContactSearchResult;

public interface ContactSearchResultInternal  extends ContactSearchResultInternalStubI, ContactSearchResult {
}
