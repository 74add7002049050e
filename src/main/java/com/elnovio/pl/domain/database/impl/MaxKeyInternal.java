/*
 * Unites MaxKeyInternalStubI and the MaxKey entity interface, adding nothing.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.MaxKeyInternalStubI;

import gw.pl.database.entity.MaxKey;

public interface MaxKeyInternal extends MaxKeyInternalStubI, MaxKey {
}
