/*
 * Joins the public Company stub interface with the internal contact contract and adds no members.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.contact.impl.ContactInternal;

public interface CompanyInternalStubI extends CompanyStubI, ContactInternal {
}
