package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

/**
 * Defines the stub interface for the internal methods of Sequence.
 *
 * @see SequenceStub
 * @see Sequence
 */
public interface SequenceInternalStubI extends SequenceStubI, VersionableInternal
{

}
