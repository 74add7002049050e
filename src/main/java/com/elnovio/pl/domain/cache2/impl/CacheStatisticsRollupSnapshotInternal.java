/*
 * Joins the generated internal stub interface with the public CacheStatisticsRollupSnapshot entity
 * interface and declares no members of its own.
 */
package com.elnovio.pl.domain.cache2.impl;

import com.elnovio.pl.domain.cache2.gen.CacheStatisticsRollupSnapshotInternalStubI;

import gw.pl.cache2.entity.CacheStatisticsRollupSnapshot;

public interface CacheStatisticsRollupSnapshotInternal extends CacheStatisticsRollupSnapshotInternalStubI, CacheStatisticsRollupSnapshot {
}
