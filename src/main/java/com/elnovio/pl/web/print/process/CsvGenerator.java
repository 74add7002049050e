package com.elnovio.pl.web.print.process;

import com.elnovio.pl.web.print.context.CsvPrintContext;

import gw.api.print.ListViewPrintOptions;

import java.io.IOException;

/**
 * Generators for CSV output must expose their list view print options as well as content.
 */
public interface CsvGenerator extends PrintGenerator {
  /**
   * Method used by implementors to write the actual CSV content
   * that they'd like to render.
   *
   * @param context - the current CsvPrintContext
   * @throws IOException - method can throw an exception in case of an exception writing the
   *        content to the printout
   */
  public void generateCsvContent(CsvPrintContext context) throws IOException;

  ListViewPrintOptions getPrintOptions();
}
