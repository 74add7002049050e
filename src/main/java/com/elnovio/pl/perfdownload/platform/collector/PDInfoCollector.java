package com.elnovio.pl.perfdownload.platform.collector;

import java.io.IOException;

/**
 * Collects a download that needs no database queries.
 */
public interface PDInfoCollector<C extends PDClientCallback> {
  String getName();

  /**
   * Writes entries to out; the caller adds snapshot-info and closes the zip.
   */
  void collect(C callback, PDSnapshotWriter out) throws IOException;
}
