/*
 * Combines UpdateBatchStubI with VersionableInternal for UpdateBatchStub to implement.
 */
package com.elnovio.pl.domain.addressbook.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface UpdateBatchInternalStubI extends UpdateBatchStubI, VersionableInternal
{
}
