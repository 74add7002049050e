package com.elnovio.pl.domain.clusterinfo.impl;

import com.elnovio.pl.domain.clusterinfo.gen.ClusterMemberDataInternalStubI;
import com.elnovio.pl.system.cluster.ClusterMemberDataFinder;

import gw.pl.clusterinfo.entity.ClusterMemberData;

/**
 * Adds long-based LastUpdate access and a shared finder to the ClusterMemberData entity.
 */
public interface ClusterMemberDataInternal extends ClusterMemberDataInternalStubI, ClusterMemberData {

  /**
   * Finder class providing common query methods
   */
  public static final ClusterMemberDataFinder Finder = new ClusterMemberDataFinder();

  /**
   * Sets the value of the LastUpdate property;
   * @param value new value
   */
  public void setLastUpdateAsLong(long value);

  /**
   * Gets the value of the LastUpdate property as long;
   * @return the LastUpdate value as long
   */
  public long getLastUpdateAsLong();

}
