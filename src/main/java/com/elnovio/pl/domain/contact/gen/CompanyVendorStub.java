/*
 * Abstract CompanyVendor base that inherits all its behaviour from CompanyImpl and declares
 * nothing.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.contact.impl.CompanyImpl;

public abstract class CompanyVendorStub extends CompanyImpl implements CompanyVendorInternalStubI {
}
