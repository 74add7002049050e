/*
 * Concrete CSVRenderer that adds nothing, making the abstract CSV behaviour instantiable.
 */
package com.elnovio.pl.web.print.render;

import com.elnovio.pl.web.print.context.PrintContext;

import java.io.Writer;

public final class CSVRendererImpl extends CSVRenderer {
  public CSVRendererImpl(PrintContext context, Writer writerIn) {
    super(context, writerIn);
  }
}
