/*
 * Adds the Data Blob accessors to the public contract and keeps them off ClusterMemberDataStubI.
 */
package com.elnovio.pl.domain.clusterinfo.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.lang.Blob;

public interface ClusterMemberDataInternalStubI extends ClusterMemberDataStubI, KeyableBeanInternal {
  public Blob getData();

  public void setData(Blob value);
}
