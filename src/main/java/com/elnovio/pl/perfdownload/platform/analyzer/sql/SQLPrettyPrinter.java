package com.elnovio.pl.perfdownload.platform.analyzer.sql;

/**
 * Lays out SQL text for reading.
 */
public interface SQLPrettyPrinter {
  /**
   * Returns the SQL laid out one clause per line; in HTML mode the text is escaped and wrapped in
   * a pre element.
   */
  String printText(String sql, boolean htmlMode);
}
