/*
 * Read-only view of one time slice of averaged cache statistics, published to Gosu, with a CSV
 * line rendering.
 */
package com.elnovio.pl.system.cache2;

import gw.lang.PublishInGosu;

import java.util.Date;

@PublishInGosu
public interface CacheStatisticsRollupSnapshotData {

  public Date getSliceTimestamp();

  public Long getAverageSpaceRetained();

  public Long getAverageNumHits();

  public Long getAverageNumMisses();

  public Long getAverageNumMissesWhenCacheFull();

  public String getCSVLine();

}
