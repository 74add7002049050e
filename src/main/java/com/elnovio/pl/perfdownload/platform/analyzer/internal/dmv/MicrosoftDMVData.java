package com.elnovio.pl.perfdownload.platform.analyzer.internal.dmv;

import com.elnovio.pl.perfdownload.platform.analyzer.PDAnalyzerParameters;
import com.elnovio.pl.perfdownload.platform.analyzer.PDSnapshotAnalyzeTime;
import com.elnovio.pl.perfdownload.platform.collector.PDQueryResult;

/**
 * A SQL Server DMV download, as read back for its report, with the analysis settings.
 */
public class MicrosoftDMVData {
  private final PDSnapshotAnalyzeTime _snapshot;
  private final PDAnalyzerParameters _parameters;

  public MicrosoftDMVData(PDSnapshotAnalyzeTime snapshot, PDAnalyzerParameters parameters) {
    _snapshot = snapshot;
    _parameters = parameters;
  }

  public PDSnapshotAnalyzeTime getSnapshot() {
    return _snapshot;
  }

  public PDAnalyzerParameters getParameters() {
    return _parameters;
  }

  /**
   * The statements the DMV collector read, slowest first, or null when the download has none.
   */
  public PDQueryResult getQueryStatistics() {
    // Looked up by the result name "querystats", which ties this reader to the query stored under
    // that name.
    return _snapshot.getQueryResult("querystats");
  }
}
