package com.elnovio.pl.web.print.context;

import gw.api.print.PrintSettings;

import java.io.Writer;

/**
 * Implementations must return the context type the calling processor casts to, a CsvPrintContext
 * or a PdfPrintContext, or processing fails with ClassCastException.
 */
public abstract class PrintContextFactory {

  /**
   * Factory method for creating a PrintContext
   *
   * @param out       the writer for rendering
   * @param settings the PrintSettings for this print request
   * @return a new print context
   */
  public abstract PrintContext newPrintContext(Writer out, gw.api.print.PrintSettings settings);
}
