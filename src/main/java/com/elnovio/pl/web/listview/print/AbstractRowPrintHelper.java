package com.elnovio.pl.web.listview.print;

import com.elnovio.pl.web.listview.RowWidget;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.widget.Widget;

import java.util.List;

/**
 * Abstract Row PrintHelper that is used to print out the row widgets configured
 * within the ListView.
 */
abstract class AbstractRowPrintHelper extends AbstractRowElementPrintHelper
{

  /**
   * Create a new helper for printing the given parent context and widget.
   *
   * @param context context associated with the print request
   * @param widget  the widget to print
   */
  protected AbstractRowPrintHelper( PrintContext context, Widget widget )
  {
    super( context, widget );
  }

  public boolean isAlternateStyle()
  {
    // The shading comes from the row widget itself, unlike iterators and row sets, which always
    // return false.
    return getRowWidget().isAlternateStyle();
  }

  protected List<CellWidget> getCells()
  {
    return getRowWidget().getCells();
  }

  protected RowWidget getRowWidget()
  {
    // The cast assumes the helper was built for a RowWidget.
    return ( RowWidget )super.getRowElement();
  }

}
