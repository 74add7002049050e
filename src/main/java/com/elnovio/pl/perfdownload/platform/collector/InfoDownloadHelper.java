package com.elnovio.pl.perfdownload.platform.collector;

import java.io.IOException;

/**
 * Takes a download that needs no database queries and returns the zip file's bytes.
 */
public class InfoDownloadHelper {

  /**
   * The collector writes its entries first; finish then adds the snapshot-info entry and closes
   * the zip.
   */
  public static <C extends PDClientCallback> byte[] takeSnapshot(PDInfoCollector<C> collector, C callback) {
    PDSnapshotWriter out = new PDSnapshotWriter(collector.getName(), callback);
    try {
      collector.collect(callback, out);
      return out.finish();
    } catch (IOException e) {
      throw new RuntimeException("Could not write the download", e);
    }
  }

  private InfoDownloadHelper() {
  }
}
