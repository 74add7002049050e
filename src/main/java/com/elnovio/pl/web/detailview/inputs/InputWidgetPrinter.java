/*
 * Prints an input widget to FOP output. The begin step opens a detail-view item that carries the
 * label and its bold flag, the filtered children are printed, and the end step closes the item
 * after the inherited end output. The context's print renderer is cast to FOPRenderer, so the
 * printer expects that renderer.
 */
package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.action.LinkWidget;
import com.elnovio.pl.web.print.DefaultWidgetPrinter;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.render.FOPRenderer;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;
import java.util.Iterator;

public class InputWidgetPrinter extends DefaultWidgetPrinter
{

  protected void printBegin( PrintContext context, Widget widget ) throws IOException
  {
    super.printBegin( context, widget );

    final InputWidget input = (InputWidget) widget;
    ((FOPRenderer) context.getPrintRenderer()).printDetailViewItemStart(input.isBoldLabel(), input.getLabel() );
  }

  protected void printChildren( PrintContext context, Widget widget )  throws IOException
  {
    // Children are iterated by the ActionWidget type. Of those, only ValueWidget or LinkWidget
    // instances are printed, and any other child produces no output.
    for( Iterator children = widget.iterateChildrenByType( ActionWidget.class ); children.hasNext(); )
    {
      final Widget child = (Widget) children.next();
      if( child instanceof ValueWidget || child instanceof LinkWidget )
      {
        child.print( context );
      }
    }
  }

  protected void printEnd( PrintContext context, Widget widget )  throws IOException
  {
    // Inherited end output comes before the item is closed, mirroring printBegin, which opens the
    // item after the inherited begin.
    super.printEnd( context, widget );
    ((FOPRenderer) context.getPrintRenderer()).printDetailViewItemEnd();
  }
}
