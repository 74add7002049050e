package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.CompanyVendorStubI;

/**
 * Extensions to the entity for Company Vendor.
 */
public interface CompanyVendor extends CompanyVendorStubI {
}
