package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.OfficialIDInternalStubI;

import gw.pl.contact.entity.OfficialID;

/**
 * Internal view combining the generated stub interface with OfficialID.
 */
public interface OfficialIDInternal extends OfficialIDInternalStubI, OfficialID {
}
