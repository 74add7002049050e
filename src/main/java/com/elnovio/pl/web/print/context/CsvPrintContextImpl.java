package com.elnovio.pl.web.print.context;

import com.elnovio.pl.web.print.render.CSVRendererImpl;

import java.io.Writer;

public class CsvPrintContextImpl extends CsvPrintContext {
  /**
   * Constructor.
   *
   * @param out   output writer. Must not be null.
   */
  public CsvPrintContextImpl(final Writer out) {
    super();
    // The renderer is given this context, so it can read the selected columns while writing.
    setPrintRenderer(new CSVRendererImpl(this, out));
  }
}
