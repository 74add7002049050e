/*
 * Unites SequenceInternalStubI and the Sequence entity interface, adding nothing.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.SequenceInternalStubI;

import gw.pl.database.entity.Sequence;

public interface SequenceInternal extends SequenceInternalStubI, Sequence {
}
