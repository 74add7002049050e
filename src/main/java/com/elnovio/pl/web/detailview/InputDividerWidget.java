/*
 * A widget that adds nothing to its config, plus a nested printer that prints a divider for it in
 * a detail view.
 */
package com.elnovio.pl.web.detailview;

import com.elnovio.pl.web.print.WidgetPrinter;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.render.FOPRenderer;
import com.elnovio.pl.web.widget.Widget;
import com.elnovio.pl.web.widget.WidgetConfig;

import java.io.IOException;

public class InputDividerWidget extends Widget
{
  public static class InputDividerPrinter extends WidgetPrinter
  {
    protected void printBegin( PrintContext context, Widget widget ) throws IOException
    {
      // The cast requires the print context's renderer to be an FOPRenderer; any other type throws
      // ClassCastException.
      FOPRenderer renderer = (FOPRenderer)context.getPrintRenderer();
      renderer.printDetailViewDivider();
    }
  }

  public InputDividerWidget( WidgetConfig compiledElement )
  {
    super( compiledElement );
  }
}
