/*
 * Extends the batch's property contract with KeyableBeanInternal and adds no members of its own.
 */
package com.elnovio.pl.domain.cluster.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

public interface BroadcastBatchInternalStubI extends BroadcastBatchStubI, KeyableBeanInternal {
}
