/*
 * Gosu-visible entity interface joining the generated snapshot stub with the rollup snapshot data
 * contract, and redeclaring its CSV line accessor.
 */
package gw.pl.cache2.entity;

import com.elnovio.pl.domain.cache2.gen.CacheStatisticsRollupSnapshotStubI;
import com.elnovio.pl.system.cache2.CacheStatisticsRollupSnapshotData;

import gw.lang.PublishInGosu;

/**
 * Cache rollup snapshot statistics entity.
 */
@PublishInGosu
public interface CacheStatisticsRollupSnapshot extends CacheStatisticsRollupSnapshotStubI, CacheStatisticsRollupSnapshotData {

    @Override
    String getCSVLine();

}
