/*
 * Internal CompanyVendor type that joins the generated stub interface with the public
 * CompanyVendor entity interface.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.CompanyVendorInternalStubI;

import gw.pl.contact.entity.CompanyVendor;

public interface CompanyVendorInternal extends CompanyVendorInternalStubI, CompanyVendor {
}
