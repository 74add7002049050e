/*
 * Prints a label widget by passing its label text to the print renderer, which must be an
 * FOPRenderer or the cast throws ClassCastException.
 */
package com.elnovio.pl.web.detailview;

import com.elnovio.pl.web.panel.VerbatimWidgetPrinter;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.render.FOPRenderer;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

public class LabelWidgetPrinter extends VerbatimWidgetPrinter
{
  protected void printBegin( PrintContext context, Widget widget ) throws IOException
  {
    LabelWidget label = (LabelWidget)widget;
    FOPRenderer renderer = (FOPRenderer)context.getPrintRenderer();
    renderer.printLabel( label.getLabel() );
  }
}
