/*
 * Prints a bar widget as its status text alone; the bar itself has no printed form.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.print.context.PrintContext;

import java.io.IOException;

public class BarValueWidgetPrinter extends ValueWidgetPrinter {
  protected void printValueWidget(PrintContext context, ValueWidget value) throws IOException {
    BarValueWidget barValueWidget = (BarValueWidget) value;
    String status = barValueWidget.getStatus();
    context.getPrintRenderer().print(status);
  }
}
