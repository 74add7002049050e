/*
 * Adds conversions to the cluster member record. LastUpdate is stored as a BigDecimal but is read
 * and written as epoch-millisecond longs and Dates. The Data blob holds a serialized
 * String-to-Serializable map. calcServerStopped uses the stop date and LastUpdate to tell when a
 * member stopped.
 */
package com.elnovio.pl.domain.clusterinfo.impl;

import com.elnovio.pl.domain.clusterinfo.gen.ClusterMemberDataStub;

import gw.api.util.DateUtil;
import gw.lang.Blob;

import java.io.DataInputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.jgroups.util.Util;

public class ClusterMemberDataImpl extends ClusterMemberDataStub implements ClusterMemberDataInternal {
  @Override
  public void setLastUpdateAsLong(final long lastUpdate) {
    this.setLastUpdate(BigDecimal.valueOf(lastUpdate));
  }

  @Override
  public long getLastUpdateAsLong() {
    // Throws NullPointerException if LastUpdate is null; any fractional part of the stored
    // BigDecimal is dropped.
    return this.getLastUpdate().longValue();
  }

  @Override
  public Date getLastUpdateAsDate() {
    return new Date(this.getLastUpdateAsLong());
  }

  @Override
  public Date calcServerStopped(final long staleRecordTimeout) {
    //-- if ConnectionStopped then return ConnectionStopped date
    Date connectionStopped = this.getConnectionStopped();
    // An explicit stop date wins even if LastUpdate is newer.
    if (connectionStopped != null) {
      return connectionStopped;
    } else
    //-- if staleRecord found then return last update
    {
      // Example: now is 100000 ms and the timeout is 30000 ms, so maxAge is 70000. A LastUpdate of
      // 60000 is stale and is returned as the stop date, while a LastUpdate of 80000 gives null.
      long maxAge = DateUtil.currentDate().getTime() - staleRecordTimeout;
      if (maxAge > this.getLastUpdateAsLong()) {
        return this.getLastUpdateAsDate();
      } else {
        return null;
      }
    }
  }

  @Override
  public void setDataAsMap(final Map<String, Serializable> target) {
    // A null or empty map clears the blob, so getDataAsMap then returns a new empty HashMap, never
    // null.
    if (target == null || target.size() == 0) {
      this.setData(null);
    } else {
      try {
        // Any serialization failure is rethrown as an unchecked RuntimeException with the cause
        // attached.
        this.setData(new Blob(Util.objectToByteBuffer(target)));
      } catch (Exception e) {
        throw new RuntimeException("Cannot serialize data to Blob.", e);
      }
    }
  }

  @Override
  public Map<String, Serializable> getDataAsMap() {
    final Blob dataBlob = this.getData();
    if (dataBlob == null) {
      return new HashMap<>();
    }
    // Try-with-resources closes the stream. The unchecked cast assumes the blob holds a map
    // written by setDataAsMap.
    try (final DataInputStream dataInputStream = new DataInputStream(dataBlob.toInputStream())) {
      return (Map<String, Serializable>) Util.objectFromStream(dataInputStream);
    } catch (Exception e) {
      throw new RuntimeException("Cannot deserialize data from Blob.", e);
    }
  }
}
