package com.elnovio.pl.perfdownload.platform.collector;

import java.io.IOException;

/**
 * Collects the data of one kind of performance download through a query executor.
 */
public interface PDCollector<C extends DatabaseClientCallback> {
  /**
   * The name stored in the download's snapshot-info entry.
   */
  String getName();

  /**
   * Called after the data model entry is written and before any old-style downloads.
   */
  void collect(PDQueryExecutor executor, C callback, PDSnapshotWriter out) throws IOException;
}
