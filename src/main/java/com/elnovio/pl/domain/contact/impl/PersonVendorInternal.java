/*
 * Internal interface merging the generated person vendor stub with the public entity.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.PersonVendorInternalStubI;

import gw.pl.contact.entity.PersonVendor;

public interface PersonVendorInternal extends PersonVendorInternalStubI, PersonVendor {
}
