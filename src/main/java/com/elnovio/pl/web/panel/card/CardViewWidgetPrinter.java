/*
 * Prints a card view like any other widget. The one exception: its children are left out when the
 * view sits directly inside a list-detail panel.
 */
package com.elnovio.pl.web.panel.card;

import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget;
import com.elnovio.pl.web.print.DefaultWidgetPrinter;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

public class CardViewWidgetPrinter extends DefaultWidgetPrinter
{
  protected void printChildren( PrintContext context, Widget widget ) throws IOException
  {
     if (!(widget.getParent() instanceof ListDetailPanelWidget))
     {
       super.printChildren(context, widget);
     }
  }
}
