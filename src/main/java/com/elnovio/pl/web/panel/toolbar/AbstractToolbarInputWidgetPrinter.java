package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.detailview.inputs.InputWidget;
import com.elnovio.pl.web.detailview.inputs.InputWidgetPrinter;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;
import java.util.Iterator;

/**
 * Prints an input as its label followed by its value widgets only, with no surrounding markup.
 */
public class AbstractToolbarInputWidgetPrinter extends InputWidgetPrinter
{

  @Override
  protected void printBegin( PrintContext context, Widget widget ) throws IOException
  {
    InputWidget inputWidget = (InputWidget) widget;
    // The label is printed only when present.
    if( inputWidget.getLabel() != null )
    {
      context.getPrintRenderer().print( inputWidget.getLabel() );
    }
    if( inputWidget.hasChildrenByType( ValueWidget.class ) )
    {
      Iterator it = inputWidget.getChildren( ValueWidget.class ).iterator();
      while( it.hasNext() )
      {
        ValueWidget valueWidget = (ValueWidget) it.next();
        valueWidget.print( context );
      }
    }
  }

  @Override
  protected void printChildren( PrintContext context, Widget widget ) throws IOException
  {
    // Do Nothing for this, since there won't be any HTMLCells under us anyway
  }

  @Override
  protected void printEnd( PrintContext context, Widget widget ) throws IOException
  {
    // Do Nothing for this, since we won't have printed anything open within printBegin()
  }

}
