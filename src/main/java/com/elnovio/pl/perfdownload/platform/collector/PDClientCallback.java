package com.elnovio.pl.perfdownload.platform.collector;

import java.util.Date;
import java.util.Map;

/**
 * What every client supplies to a collector: who it is, its version and the time of the snapshot.
 */
public interface PDClientCallback {
  ClientType getClientType();

  Map<String, String> getClientVersion();

  /**
   * A null time is stored as null in the snapshot-info entry.
   */
  Date getTimeSnapshotTaken();
}
