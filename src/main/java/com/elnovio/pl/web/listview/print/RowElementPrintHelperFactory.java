/*
 * Builds the print helper for a row element by pairing the output format with the widget kind. The
 * format is decided from the context first, and then the widget type picks a row, row set
 * reference or row iterator helper.
 */
package com.elnovio.pl.web.listview.print;

import com.elnovio.pl.web.listview.RowIteratorWidget;
import com.elnovio.pl.web.listview.RowSetRefWidget;
import com.elnovio.pl.web.listview.RowWidget;
import com.elnovio.pl.web.print.context.PdfPrintContext;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.widget.Widget;

/**
 * @exclude
 */
class RowElementPrintHelperFactory {

  protected RowElementPrintHelperFactory() {

  }

  public static RowElementPrintHelper newHelper(PrintContext context, Widget rowElement) {

    RowElementPrintHelper result = null;

    // Only a PdfPrintContext gets PDF helpers. Every other context, not just a CSV one, falls
    // through to the CSV helpers.
    if (context instanceof PdfPrintContext) {
      if (rowElement instanceof RowWidget) {
        result = new PdfRowHelper(context, rowElement);
      } else if (rowElement instanceof RowSetRefWidget) {
        result = new PdfRowSetHelper(context, rowElement);
      } else if (rowElement instanceof RowIteratorWidget) {
        result = new PdfRowIteratorHelper(context, rowElement);
      }
    } else {
      if (rowElement instanceof RowWidget) {
        result = new CsvRowHelper(context, rowElement);
      } else if (rowElement instanceof RowSetRefWidget) {
        result = new CsvRowSetHelper(context, rowElement);
      } else if (rowElement instanceof RowIteratorWidget) {
        result = new CsvRowIteratorHelper(context, rowElement);
      }
    }

    // Any other widget type leaves result null. The exception then reports the widget's id and
    // class, so callers never get a null helper.
    if (result == null) {
      throw new IllegalStateException("Widget " + rowElement.getId() + " of type " + rowElement.getClass() + " is not supported.");
    }

    return result;
  }
}
