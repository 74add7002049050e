/*
 * Prints a panel input to FOP output. It opens a detail-view item with the label and bold flag
 * after the inherited begin output, and closes the item after the inherited end output.
 */
package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.web.print.DefaultWidgetPrinter;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.render.FOPRenderer;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

public class PanelInputWidgetPrinter extends DefaultWidgetPrinter {
  protected void printBegin(PrintContext context, Widget widget) throws IOException {
    super.printBegin(context, widget);

    final PanelInputWidget input = (PanelInputWidget) widget;
    final FOPRenderer renderer = ((FOPRenderer) context.getPrintRenderer());
    // List view inputs use a separate item start, while the closing call is the same for every
    // panel input.
    if (widget instanceof ListViewInputWidget)
      renderer.printDetailViewListViewItemStart(input.isBoldLabel(), input.getLabel());
    else
      renderer.printDetailViewItemStart(input.isBoldLabel(), input.getLabel());

  }


  protected void printEnd(PrintContext context, Widget widget) throws IOException {
    super.printEnd(context, widget);
    ((FOPRenderer) context.getPrintRenderer()).printDetailViewItemEnd();
  }
}
