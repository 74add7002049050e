/*
 * Joins the generated internal stub interface with the public CommonContactAddress entity type,
 * declaring nothing more.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.CommonContactAddressInternalStubI;

import gw.pl.contact.entity.CommonContactAddress;

public interface CommonContactAddressInternal extends CommonContactAddressInternalStubI, CommonContactAddress {
}
