/*
 * Combines DBConsistCheckRunStubI with KeyableBeanInternal for DBConsistCheckRunStub to implement.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

public interface DBConsistCheckRunInternalStubI
  extends DBConsistCheckRunStubI, KeyableBeanInternal
{
}
