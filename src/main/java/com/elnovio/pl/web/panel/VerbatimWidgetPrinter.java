/*
 * Prints a verbatim widget by passing its evaluated label to the print renderer as a message; the
 * cast requires the context's renderer to be a FOPRenderer.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.print.DefaultWidgetPrinter;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.render.FOPRenderer;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

public class VerbatimWidgetPrinter extends DefaultWidgetPrinter {

  @Override
  protected void printBegin( PrintContext context, Widget widget ) throws IOException {
    VerbatimWidget verbatim = (VerbatimWidget) widget;
    ( (FOPRenderer) context.getPrintRenderer() ).printMessage( verbatim.getLabel() );
  }
}
