/*
 * Prints a range widget's current option label. The formatted print path first draws the option
 * icon, when one resolves, and a non-breaking space before the label, while the CSV path writes
 * only the label.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.print.DefaultWidgetPrinter;
import com.elnovio.pl.web.print.context.CsvPrintContext;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.render.FOPRenderer;
import com.elnovio.pl.web.render.html.WebImage;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

public class RangeValueWidgetPrinter extends DefaultWidgetPrinter {
  @Override
  protected void printBegin(PrintContext context, Widget widget) throws IOException {
    WebImage icon = getIcon(widget);
    if (icon != null) {
      ((FOPRenderer) context.getPrintRenderer()).printImage(icon);
      context.getPrintRenderer().write("&nbsp;");
    }
    context.getPrintRenderer().print(((RangeValueWidget) widget).getCurrentOptionLabel());
  }

  @Override
  public void printBegin(CsvPrintContext context, Widget widget) throws IOException {
    context.getPrintRenderer().write(((RangeValueWidget) widget).getCurrentOptionLabel());
  }

  protected WebImage getIcon(Widget widget) {
    return WebImage.get(((RangeValueWidget) widget).getCurrentOptionIcon());
  }
}
