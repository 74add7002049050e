package com.elnovio.pl.perfdownload.platform.analyzer.html;

import java.io.Writer;

/**
 * A piece of a report page that prints itself as HTML and gives its plain text for CSV files.
 */
public interface Printable {
  /**
   * This writes into the page being printed. It declares no checked exception.
   */
  void print(Writer writer);

  /**
   * This is the plain text of the piece for CSV files. HTMLPagePrinter also sorts pages by it.
   */
  String getCSV();
}
