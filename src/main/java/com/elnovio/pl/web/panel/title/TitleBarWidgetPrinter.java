/*
 * Adds the title bar's title to printed output after the default printing, and skips it when the
 * title is empty.
 */
package com.elnovio.pl.web.panel.title;

import com.elnovio.pl.web.print.DefaultWidgetPrinter;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.render.FOPRenderer;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;

public class TitleBarWidgetPrinter extends DefaultWidgetPrinter
{

  protected void printBegin( PrintContext context, Widget widget ) throws IOException
  {
    super.printBegin( context, widget );
    TitleBarWidget titleBar = ((TitleBarWidget)widget);
    String title = titleBar.getTitle();
    // The print renderer is cast to FOPRenderer, so this printer works only with that renderer.
    if( !StringUtils.isEmpty(title) )
    {
      ((FOPRenderer)context.getPrintRenderer()).printTitle( title, false );
    }
  }
}
