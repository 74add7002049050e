package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.action.ActionEvent;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

/**
 * Action of the paging navigation of an iterator: the event parameter is the number (1-based) of
 * the page to show.
 */
public class IteratorPagingActionListener extends ChangeIteratorDisplayEntriesActionListener
{
  protected void onAction_impl( SymbolProviderElement eventSource, WidgetEvent event )
  {
    // The cast requires the event to be an ActionEvent.
    String parameter = ((ActionEvent)event).getParameter();
    int page;
    try
    {
      // A null parameter makes trim throw NullPointerException. The catch below takes that like a
      // non-numeric value.
      page = Integer.parseInt( parameter.trim() );
    }
    catch( RuntimeException e )
    {
      // no page number (or not a number): nothing to do
      return;
    }
    ((IteratorPagingWidget)eventSource).performAction( page );
  }

  protected Object getIteratorWidget( SymbolProviderElement element )
  {
    return ((IteratorPagingWidget)element).getIteratorWidget();
  }
}
