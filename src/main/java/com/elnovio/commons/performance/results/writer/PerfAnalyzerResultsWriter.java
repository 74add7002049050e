package com.elnovio.commons.performance.results.writer;

import java.io.OutputStream;

/**
 * Writes performance results in some file format.
 */
public interface PerfAnalyzerResultsWriter {

  /**
   * Writes all results in one call. The CSV writer flushes the stream but does not close it.
   */
  void write(OutputStream out);

  /** The name of a file of this format with the given base name. */
  String getFileName(String baseName);
}
