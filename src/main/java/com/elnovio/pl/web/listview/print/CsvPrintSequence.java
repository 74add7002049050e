package com.elnovio.pl.web.listview.print;

import com.elnovio.pl.web.listview.ListViewWidget;
import com.elnovio.pl.web.listview.RowIteratorWidget;
import com.elnovio.pl.web.print.context.CsvPrintContext;
import com.elnovio.pl.web.print.context.PrintContext;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Utility class which holds information regarding how to print the ListView to CSV.
 */
class CsvPrintSequence extends AbstractPrintSequence
{
  public CsvPrintSequence( PrintContext context, ListViewWidget widget )
  {
    super( context, widget );
  }

  /**
   * Prints the current ListView to CSV.
   *
   * @throws java.io.IOException If an error occurs while rendering.
   */
  public void printListView() throws IOException
  {
    // Empty nested iterators are refreshed first, or the content check below would find no rows
    // and skip the body.
    refreshNestedRowIterators();

    List<RowIteratorWidget> rowIteratorList = getListViewWidget().getChildren( RowIteratorWidget.class );
    if ( !rowIteratorList.isEmpty() )
    {
      // Only the first row iterator is printed; any later ones are ignored.
      RowIteratorWidget rowIterator = rowIteratorList.get( 0 );
      printListViewBegin();

      // The header line is written even when there is no body. The body is skipped when no columns
      // are selected.
      if ( hasContent() && !( ( CsvPrintContext )getContext() ).getColumns().isEmpty() )
      {
        RowElementPrintHelper rowIeratorHelper = RowElementPrintHelperFactory.newHelper( getContext(), rowIterator );
        rowIeratorHelper.print();
      }
    }
  }

  /**
   * Tells if the current ListView has any row wigets or not.
   *
   * @return True if any rwo widgets are found; otherwise, false.
   */
  public boolean hasContent()
  {
    List<RowIteratorWidget> rowIteratorList = getListViewWidget().getChildren( RowIteratorWidget.class );
    if ( !rowIteratorList.isEmpty() )
    {
      return RowElementPrintUtil.containsRowWidgets( rowIteratorList.get( 0 ) );
    }

    return false;
  }


  /**
   * Delegate began to correct implementor.
   *
   * @exception IOException if the output is interrupted or disturbed
   */
  private void printListViewBegin() throws IOException
  {
    CsvPrintContext context = ( CsvPrintContext )getContext();
    LinkedHashMap selectedColumns = context.getColumns();
   
    if ( !selectedColumns.isEmpty() )
    {
      ListViewPrintUtils.printRowBeginForCsv( context );
      // The keys of the LinkedHashMap are the header names, and its insertion order sets the CSV
      // column order. A separator is written between names only, never after the last one.
      for ( Iterator it = selectedColumns.keySet().iterator(); it.hasNext(); )
      {
        String headerDisplayName = ( String )it.next();
        context.getPrintRenderer().print( headerDisplayName );
        if ( it.hasNext() )
        {
          ListViewPrintUtils.printCommaSeperator( context );
        }

      }
      ListViewPrintUtils.printRowEndForCsv( context );
     
    }
  }

}
