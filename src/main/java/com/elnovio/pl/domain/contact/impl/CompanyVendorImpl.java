/*
 * CompanyVendor entity implementation; it has no body, so all behavior comes from
 * CompanyVendorStub.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.CompanyVendorStub;

public class CompanyVendorImpl extends CompanyVendorStub implements CompanyVendorInternal {
}
