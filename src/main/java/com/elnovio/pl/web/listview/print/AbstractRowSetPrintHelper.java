package com.elnovio.pl.web.listview.print;

import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.widget.Widget;

/**
 * Abstract PrintWrapper responsible for printing a RowSet.
 */
abstract class AbstractRowSetPrintHelper extends AbstractRowElementPrintHelper
{

  /**
   * Create a new helper for printing the given parent context and widget.
   *
   * @param context context associated with the print request
   * @param widget  the widget to print
   */
  protected AbstractRowSetPrintHelper( PrintContext context, Widget widget  )
  {
    super( context, widget );
  }

  /**
   * Template method.  Current implementation returns false.
   *
   * @return boolean True when this chunk of content it wrapping should
   * be printed with a shaded background.
   */
  public boolean isAlternateStyle()
  {
    // Row sets are never shaded.
    return false;
  }

}
