/*
 * Internal interface combining the generated stub interface with the public TmpContactAddressLink
 * type.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.TmpContactAddressLinkInternalStubI;

import gw.pl.contact.entity.TmpContactAddressLink;

public interface TmpContactAddressLinkInternal extends TmpContactAddressLinkInternalStubI, TmpContactAddressLink {
}
