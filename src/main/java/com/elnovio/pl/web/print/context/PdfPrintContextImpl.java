package com.elnovio.pl.web.print.context;

import gw.api.print.PrintSettings;

import java.io.Writer;

/**
 * Concrete PdfPrintContext that renders its output through the FOP renderer
 */
public class PdfPrintContextImpl extends PdfPrintContext {

  /**
   * Constructor
   *
   * @param out    output writer. Must not be null.
   * @param settings PrintSettings for the print request; default settings are used if null.
   */
  public PdfPrintContextImpl(final Writer out, PrintSettings settings) {
    // Only delegates; the renderer and default settings come from PdfPrintContext.
    super(out, settings);
  }
}
