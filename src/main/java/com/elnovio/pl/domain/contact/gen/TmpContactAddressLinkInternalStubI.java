/*
 * Combines the TmpContactAddressLink contract with the internal keyable-bean contract and adds no
 * methods.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

public interface TmpContactAddressLinkInternalStubI extends TmpContactAddressLinkStubI, KeyableBeanInternal {

}
