/*
 * Picks the print sequence for a job from the runtime type of its context: a PdfPrintContext gets
 * a PdfPrintSequence, a CsvPrintContext gets a CsvPrintSequence, and any other context throws
 * IllegalStateException.
 */
package com.elnovio.pl.web.listview.print;

import com.elnovio.pl.web.listview.ListViewWidget;
import com.elnovio.pl.web.print.context.CsvPrintContext;
import com.elnovio.pl.web.print.context.PdfPrintContext;
import com.elnovio.pl.web.print.context.PrintContext;

/**
 * @exclude
 */
public final class PrintSequenceFactory {

  /**
   * Static factory only, so instances are never created.
   */
  private PrintSequenceFactory() {

  }

  public static PrintSequence newPrintSequence(PrintContext context, ListViewWidget listViewWidget) {

    if (context instanceof PdfPrintContext) {
      return new PdfPrintSequence(context, listViewWidget);
    } else if (context instanceof CsvPrintContext) {
      return new CsvPrintSequence(context, listViewWidget);
    } else {
      throw new IllegalStateException("Cannot print a non-PDF/CSV job");
    }
  }
}
