package com.elnovio.pl.perfdownload.platform.analyzer;

/**
 * Settings of an analysis of a performance download.
 */
public class PDAnalyzerParameters {
  /** Rows shown per query table unless set otherwise. */
  public static final int DEFAULT_MAX_ROWS_PER_TABLE = 1000;

  /**
   * Holds the default until withMaxRowsPerTable is called with a valid value.
   */
  private int _maxRowsPerTable = DEFAULT_MAX_ROWS_PER_TABLE;

  public int getMaxRowsPerTable() {
    return _maxRowsPerTable;
  }

  /**
   * Zero and negative values are rejected and leave the current value unchanged. Returns this so
   * calls can be chained.
   */
  public PDAnalyzerParameters withMaxRowsPerTable(int maxRowsPerTable) {
    if (maxRowsPerTable <= 0) {
      throw new IllegalArgumentException("The maximum number of rows must be positive: " + maxRowsPerTable);
    }
    _maxRowsPerTable = maxRowsPerTable;
    return this;
  }
}
