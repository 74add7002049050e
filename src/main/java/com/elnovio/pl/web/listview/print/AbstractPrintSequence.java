/*
 * Holds the print context and ListView widget that print sequences share, and gives subclasses
 * helpers to call before printing. shouldPrintWidget defers to the widget's printer, which must be
 * a ListViewWidgetPrinter or the cast fails. refreshNestedRowIterators walks the ListView's
 * RowIteratorWidget children and reloads any whose data is null or which have no entry widgets. It
 * skips them all when a picker frame is on the navigation stack.
 */
package com.elnovio.pl.web.listview.print;

import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.listview.ListViewWidget;
import com.elnovio.pl.web.listview.ListViewWidgetPrinter;
import com.elnovio.pl.web.listview.RowIteratorWidget;
import com.elnovio.pl.web.print.context.PrintContext;

/**
 * Base class for sequences that print a ListView within a given print context.
 */
abstract class AbstractPrintSequence implements PrintSequence
{
  private PrintContext _context;
  private ListViewWidget _listViewWidget;

  protected AbstractPrintSequence( PrintContext context, ListViewWidget widget )
  {
    _context = context;
    _listViewWidget = widget;
  }

  public PrintContext getContext()
  {
    return _context;
  }

  public ListViewWidget getListViewWidget()
  {
    return _listViewWidget;
  }

  protected boolean shouldPrintWidget()
  {
    return ( ( ListViewWidgetPrinter )_listViewWidget.getPrinter() ).shouldPrintWidget( getContext(), getListViewWidget() );
  }

  protected void refreshNestedRowIterators()
  {
    for ( RowIteratorWidget rowIter : getListViewWidget().getChildren( RowIteratorWidget.class ) )
    {
      //force a refresh of a nested RowIterator when there are no child widgets
      if ( !ListViewPrintUtils.isPicker() &&
          ( rowIter.getIteratorData() == null || !rowIter.hasChildrenByType( IteratorEntryWidget.class ) ) )
      {
        refreshRowIterator( rowIter );
      }
    }
  }

  protected void refreshRowIterator( RowIteratorWidget rowIter )
  {
    // Invalidating first means refreshEntries does not rebuild the entries from the current
    // iterator data.
    rowIter.invalidateIteratorData();
    rowIter.refreshEntries();
  }
}
