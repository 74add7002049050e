/*
 * Drives one database performance download. It writes the product code, database name and version
 * info into snapshot-info, stores the data model, lets the collector run its queries, optionally
 * adds three older statistics downloads, and then finishes the zip. An IOException from any step
 * is rethrown as an unchecked RuntimeException, and no bytes are returned in that case.
 */
package com.elnovio.pl.perfdownload.platform.collector;

import java.io.IOException;

/**
 * Takes a performance download: runs a database collector and returns the zip file's bytes.
 */
public class PerfDownloadHelper {

  public static <C extends DatabaseClientCallback> byte[] takeSnapshot(PDQueryExecutor executor, PDCollector<C> collector, C callback) {
    PDSnapshotWriter out = new PDSnapshotWriter(collector.getName(), callback);
    try {
      out.putInfo(PDSnapshotFormat.PRODUCT_CODE, callback.getProductCode());
      out.putInfo(PDSnapshotFormat.DATABASE_NAME, callback.getDatabaseName());
      out.putInfo(PDSnapshotFormat.VERSION_INFO, callback.getVersionInfo());
      out.writeDatamodel(callback.captureDatamodelSnapshot());
      collector.collect(executor, callback, out);
      // Each old-style stream is read to its end and closed by writeOldStyleDownload, and is
      // stored as oldstyle/statistics.zip, oldstyle/tableinfo.zip and oldstyle/dbparameters.zip.
      if (callback.isIncludeDatabaseStatistics()) {
        out.writeOldStyleDownload("statistics", callback.getOldStyleStatisticsDownload("statistics"));
        out.writeOldStyleDownload("tableinfo", callback.getOldStyleTableInfoDownload("tableinfo"));
        out.writeOldStyleDownload("dbparameters", callback.getOldStyleDatabaseParametersInfoDownload("dbparameters"));
      }
      return out.finish();
    } catch (IOException e) {
      throw new RuntimeException("Could not write the performance download", e);
    }
  }

  private PerfDownloadHelper() {
  }
}
