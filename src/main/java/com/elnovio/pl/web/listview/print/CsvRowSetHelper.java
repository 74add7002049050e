package com.elnovio.pl.web.listview.print;

import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

/**
 * Utility class which holds information regarding how to print the ListView RowSet to CSV.
 */
class CsvRowSetHelper extends AbstractRowSetPrintHelper
{
  public CsvRowSetHelper( PrintContext context, Widget widget )
  {
    super( context, widget );
  }

  /**
   * Delegate began to correct implementor.
   *
   * @exception IOException if the output is interrupted or disturbed
   */
  public void beginListView() throws IOException
   {
   }

  /**
   * Delegate print event onto correct implementor.
   *
   * @exception java.io.IOException if the output is interrupted or disturbed
   */
  public void print() throws IOException
  {

  }
}
