/*
 * Combines the CacheStatisticsRollupSnapshot stub contract with the internal keyable-bean
 * interface.
 */
package com.elnovio.pl.domain.cache2.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

public interface CacheStatisticsRollupSnapshotInternalStubI extends CacheStatisticsRollupSnapshotStubI, KeyableBeanInternal
{
}
