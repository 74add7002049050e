package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.print.DefaultWidgetPrinter;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.render.FOPRenderer;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

/**
 * Prints toolbar block markers through FOPRenderer; the print renderer must be one, or the casts
 * fail.
 */
public class ToolbarWidgetPrinter extends DefaultWidgetPrinter
{
  /**
   * Begin and end use the same test so the start and end markers always come in pairs.
   */
  protected void printBegin( PrintContext context, Widget widget ) throws IOException
  {
    //
    // Only start a toolbar block if this toolbar holds input widgets.
    //
    if( widget.getNumChildrenOfType( ToolbarInputWidget.class ) > 0 )
    {
      ((FOPRenderer)context.getPrintRenderer()).printToolbarStart();
    }
  }

  protected void printEnd( PrintContext context, Widget widget ) throws IOException
  {
    //
    // Only end a toolbar block if this toolbar holds input widgets.
    //
    if( widget.getNumChildrenOfType( ToolbarInputWidget.class ) > 0 )
    {
      ((FOPRenderer)context.getPrintRenderer()).printToolbarEnd();
    }
  }
}
