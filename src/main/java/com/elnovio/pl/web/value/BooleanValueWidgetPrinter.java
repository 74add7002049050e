/*
 * Prints boolean widgets for print output and for CSV. Print output draws the widget's icon only
 * when the value is true and writes nothing for false. If there is no icon, print output writes
 * the current option label instead. CSV always writes the current option label.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.print.context.CsvPrintContext;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.render.FOPRenderer;
import com.elnovio.pl.web.render.html.WebImage;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

public class BooleanValueWidgetPrinter extends RangeValueWidgetPrinter {

  @Override
  protected void printBegin(PrintContext context, Widget w) throws IOException {
    printBooleanValue(context, w);
  }

  @Override
  public void printBegin(CsvPrintContext context, Widget w) throws IOException {
    printBooleanTextDefaultLabel(context, (BooleanValueWidget) w);
  }

  private void printBooleanValue(PrintContext context, Widget w) throws IOException {
    BooleanValueWidget boolValueWidget = (BooleanValueWidget) w;

    WebImage icon = boolValueWidget.getIcon();

    // The cast to FOPRenderer requires the print context to render through FOP whenever an icon is
    // set.
    if (icon != null) {
      if (boolValueWidget.getBooleanValue()) {
        ((FOPRenderer) context.getPrintRenderer()).printImage(icon);
      }
    }
    else {
      printBooleanTextDefaultLabel(context, boolValueWidget);
    }
  }

  private void printBooleanTextDefaultLabel(PrintContext context, BooleanValueWidget booleanValueWidget) throws IOException {
    // Writes the current option's label as text.
    context.getPrintRenderer().print(booleanValueWidget.getCurrentOptionLabel());
  }
}
