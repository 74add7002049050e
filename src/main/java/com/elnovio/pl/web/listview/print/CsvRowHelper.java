package com.elnovio.pl.web.listview.print;

import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.print.context.CsvPrintContext;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Utility class which holds information regarding how to print the ListView Row to CSV.
 */
class CsvRowHelper extends AbstractRowPrintHelper
{
  public CsvRowHelper( PrintContext context, Widget widget )
  {
    super( context, widget );
  }

  /**
   * Delegate printListView event onto correct implementor.
   *
   * @exception IOException if the output is interrupted or disturbed
   */
  public void print() throws IOException
  {
    renderOutput( getCsvCells() );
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
   * Get allCells  & filter the list to contain selected columns.
   *
   *
   * @return List<CellWidget>
   */
  private List<CellWidget> getCsvCells()
  {
    List<CellWidget> allCells = getCells();
    List<CellWidget> result = allCells;
    CsvPrintContext csvContext = ( CsvPrintContext )getContext();
    List customCsvColumns = csvContext.getSelectedColumns();
    // With no selected columns, or a null list, every cell is written in row order.
    if ( customCsvColumns != null && !customCsvColumns.isEmpty() )
    {
      result = new ArrayList<CellWidget>();
      for ( int i = 0; i < customCsvColumns.size(); i++ )
      {
        // Each entry is a cell index, in output order. Indexes past the end of the row are dropped
        // silently. For example, [2,0,5] on a 3-cell row writes cells 2 and 0. A negative index
        // throws an exception.
        Integer val = ( Integer )customCsvColumns.get( i );
        if ( val < allCells.size() )
        {
          result.add( allCells.get( val ) );
        }
      }
    }
    return result;
  }

  /**
   * Prints the ListView Row to CSV.
   *
   * @param cells list of CellWidget to print
   *
   * @exception IOException if cell cannot print
   */
  private void renderOutput( List<CellWidget> cells ) throws IOException
  {
    CsvPrintContext context = ( CsvPrintContext )getContext();
    ListViewPrintUtils.printRowBeginForCsv( context );
    // The separator is written only between cells, so a row of n cells has n-1 commas.
    for ( Iterator<CellWidget> it = cells.iterator(); it.hasNext(); )
    {
      CellWidget cell = it.next();
      cell.print( context );
      if ( it.hasNext() )
      {
        ListViewPrintUtils.printCommaSeperator( context );
      }
    }
    ListViewPrintUtils.printRowEndForCsv( context );
  }
}
