/*
 * Joins the public CompanyVendor stub interface with the internal Company contract and adds no
 * members.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.contact.impl.CompanyInternal;

public interface CompanyVendorInternalStubI extends CompanyVendorStubI, CompanyInternal {
}
