package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.PersonVendorStubI;

/**
 * Extensions to the entity for Person Vendor.
 */
public interface PersonVendor extends PersonVendorStubI {
}
