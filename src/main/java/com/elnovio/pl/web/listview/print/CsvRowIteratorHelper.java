package com.elnovio.pl.web.listview.print;

import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

/**
 * Utility class which holds information regarding how to print the ListView RowIterator to CSV.
 */
class CsvRowIteratorHelper extends AbstractRowIteratorPrintHelper
{
  public CsvRowIteratorHelper( PrintContext context, Widget widget )
  {
    super( context, widget );
  }

  /**
   * Delegate print event onto correct implementor.
   *
   * @exception IOException if the output is interrupted or disturbed
   */
  public void print() throws IOException
  {
    // The body is written before the footer rows, so summary rows come last in the CSV.
    outputBody();
    printFooterRows();
  }

  /**
   * Delegate began to correct implementor.
   *
   * @exception IOException if the output is interrupted or disturbed
   */
  public void beginListView() throws IOException
  {
  }


  protected void printFooterRows() throws IOException
  {
    for ( RowElementPrintHelper summaryRowWapper : getFooterRows(getRowIteratorWidget()) )
    {
      summaryRowWapper.print();
    }
  }

  /**
   * CSV applies no settings of its own, so forceRefresh uses the iterator's existing settings.
   */
  protected void setRowIteratorSettings()
  {
  }

  /**
   * Always returns false.
   *
   * @return boolean True if a list view filter has been applied for this row iterator.
   */
  protected boolean isListFilterSpecified()
  {
    // CSV never forces a re-filter from here.
    return false;
  }

  /**
   * Delegate print row event onto correct implementor.
   *
   * @exception java.io.IOException if the output is interrupted or disturbed
   */
  public void printRow() throws IOException
  {
    for ( RowElementPrintHelper wrapper : getRowContent() )
    {
      wrapper.print();
    }
  }
}
