/*
 * Prints link iterators through the default widget printer for both CSV and general print
 * contexts, refreshing the iterator's entries after the standard begin step. The cast requires the
 * widget to be a LinkIteratorWidget.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.web.print.DefaultWidgetPrinter;
import com.elnovio.pl.web.print.context.CsvPrintContext;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

public class LinkIteratorWidgetPrinter extends DefaultWidgetPrinter {

  @Override
  public void printBegin( CsvPrintContext context, Widget widget ) throws IOException {
    super.printBegin( context, widget );
    ((LinkIteratorWidget)widget).refreshEntries();
  }

  @Override
  protected void printBegin( PrintContext context, Widget widget ) throws IOException {
    super.printBegin( context, widget );
    ((LinkIteratorWidget)widget).refreshEntries();
  }

}
