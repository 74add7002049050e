/*
 * Internal interface merging the generated global address stub with the public entity.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.GlobalAddressInternalStubI;

import gw.pl.contact.entity.GlobalAddress;

public interface GlobalAddressInternal extends GlobalAddressInternalStubI, GlobalAddress {
}
