package com.elnovio.pl.web.print;

import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.widget.Widget;

/**
 * WidgetPrinter that never prints the children of the Widget it is printing.
 */
public class BlankPrinter extends DefaultWidgetPrinter
{
  /**
   * @see DefaultWidgetPrinter#shouldPrintChildren(com.elnovio.pl.web.print.context.PrintContext,com.elnovio.pl.web.widget.Widget)
   */
  protected boolean shouldPrintChildren(PrintContext context,Widget widget)
  {
    // Returning false makes both the paged and CSV paths skip the children, so only this widget's
    // own begin and end output remains.
    return false;
  }
}
