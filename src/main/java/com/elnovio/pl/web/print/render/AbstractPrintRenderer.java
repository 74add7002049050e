/*
 * Base for print renderers that keeps the print context and output writer given at construction,
 * exposing the writer publicly and the context only to subclasses.
 */
package com.elnovio.pl.web.print.render;

import com.elnovio.pl.web.print.context.PrintContext;

import java.io.Writer;

abstract class AbstractPrintRenderer implements PrintRenderer {
  private PrintContext _printContext;
  private Writer _writer;

  protected AbstractPrintRenderer(PrintContext context, Writer writerIn) {
    _printContext = context;
    _writer = writerIn;
  }

  @Override
  public Writer getWriter() {
    return _writer;
  }

  protected PrintContext getPrintContext() {
    return _printContext;
  }

}
