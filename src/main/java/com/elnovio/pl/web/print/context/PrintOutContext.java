package com.elnovio.pl.web.print.context;

import gw.api.print.PrintSettings;

import java.io.Writer;

/**
 * Top-level PDF print context; it supplies the filter and confidential-notes setting to a detail
 * context created from it.
 */
public class PrintOutContext extends PdfPrintContext {
  /**
   * object to maintain this print out state in case of switching to a related list
   */
  private PrintOutDetailContext _printOutDetailContext = null;

  /**
   * Constructor.
   *
   * @param out   output writer. Must not be null.
   * @param settings PrintSettings for the print request; default settings are used if null.
   */
  public PrintOutContext(final Writer out, PrintSettings settings) {
    super(out, settings);
  }

  public PrintOutDetailContext getPrintOutDetailContext() {
    return _printOutDetailContext;
  }

  public void setPrintOutDetailContext(final PrintOutDetailContext printOutDetailContext) {
    // Stores the detail context; nothing here links it back to this parent.
    _printOutDetailContext = printOutDetailContext;
  }
}
