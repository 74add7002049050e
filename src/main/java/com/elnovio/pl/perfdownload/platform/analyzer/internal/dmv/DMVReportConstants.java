package com.elnovio.pl.perfdownload.platform.analyzer.internal.dmv;

/**
 * Base of the constants of the SQL Server DMV reports; clients add their queries.
 */
public class DMVReportConstants {
  /**
   * Protected: instances come only from subclasses or from this package.
   */
  protected DMVReportConstants() {
  }
}
