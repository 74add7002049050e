/*
 * Prints a list view by building a PrintSequence from PrintSequenceFactory and wrapping any
 * failure, including Errors because Throwable is caught, in WidgetPrintException. The begin and
 * end self-print hooks emit nothing, and shouldPrintWidget defers to DefaultWidgetPrinter.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.listview.print.PrintSequence;
import com.elnovio.pl.web.listview.print.PrintSequenceFactory;
import com.elnovio.pl.web.print.DefaultWidgetPrinter;
import com.elnovio.pl.web.print.SelfPrintable;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.widget.Widget;

import gw.api.print.WidgetPrintException;

import java.io.IOException;

public class ListViewWidgetPrinter extends DefaultWidgetPrinter implements SelfPrintable
{
  public void print( PrintContext context, Widget widget ) throws WidgetPrintException
  {
    PrintSequence printSequence = PrintSequenceFactory.newPrintSequence( context, (ListViewWidget)widget );
    try
    {
      printSequence.printListView();
    }
    catch( Throwable t )
    {
      throw new WidgetPrintException( widget, t );
    }
  }

  public void printSelfBegin( PrintContext context, Widget widget ) throws IOException
  {
    //Do nothing.
  }

  public void printSelfEnd( PrintContext context, Widget widget ) throws IOException
  {
    //Do nothing.
  }

  @Override
  public boolean shouldPrintWidget( PrintContext context, Widget widget )
  {
    return super.shouldPrintWidget( context, widget );
  }
}
