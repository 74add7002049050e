/*
 * Keeps the owning iterator's current page between 1 and the total page count, and decides whether
 * the paging control is shown. The page number is stored in the Paging object of the iterator's
 * settings, which this widget shares with the iterator. The total page count comes from the
 * iterator's filtered entry count. A page change is allowed only while the iterator is in sync
 * with its backing model. Each change invalidates the iterator data, so that data is rebuilt for
 * the new page.
 */
package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.controller.RequestAttributeUtil;
import com.elnovio.pl.web.iterator.data.IteratorData;
import com.elnovio.pl.web.iterator.settings.Paging;
import com.elnovio.pl.web.render.RenderContext;

/**
 * Drives the paging navigation of an iterator - lets the user select the current page.
 */
public class IteratorPagingWidget
  extends ActionWidget
{
  private IteratorWidget _iteratorWidget;

  public IteratorPagingWidget( IteratorPagingWidgetConfig config, IteratorWidget iterator )
  {
    super( config );
    _iteratorWidget = iterator;
  }

  public int getCurrentPage()
  {
    return getPaging().getCurrentPage();
  }

  private IteratorWidget getIterator()
  {
    return _iteratorWidget;
  }

  public boolean setCurrentPage( int page )
  {
    // Clamps the requested page. With 5 pages, 0 becomes 1 and 9 becomes 5. With 0 pages, 0
    // becomes 1, but 3 becomes 0 because only the lower bound is lifted first.
    int totalPages = getTotalPages();
    if( page < 1 )
    {
      page = 1;
    }
    else if ( page > totalPages )
    {
      page = totalPages;
    }

    if( page != getCurrentPage() )
    {
      // The sync check runs only when the page would actually change, so requesting the current
      // page returns false and never throws.
      if( !getIterator().isInSyncWithBackingModel() )
      {
        throw new IllegalStateException( "Changing current page is not allowed" );
      }
      getPaging().setCurrentPage( page );
      // Forces the iterator to fetch its entries again for the new page.
      _iteratorWidget.invalidateIteratorData();
      return true;
    }
    return false;
  }

  public void setCurrentPageToLastPage()
  {
    int currentPage = getCurrentPage();
    int totalPages = getTotalPages();

    if( currentPage > totalPages )
    {
      // The current page index is higher than the page count (e.g. the
      // list got shorter), so the paging control cannot be rendered.
      // Set current page to last page
      setCurrentPage( totalPages );
    }
  }

  /**
   * Returns 0 while the iterator has no data, which also keeps the widget hidden.
   */
  public int getTotalPages()
  {
    IteratorData iteratorData = getIterator().getIteratorData();
    if( iteratorData == null )
    {
      return 0;
    }

    int numEntries = iteratorData.getNumFilteredEntries();
    return getPaging().getNumPages( numEntries );
  }

  @Override
  public boolean isWidgetVisible( boolean renderedOnly, RenderContext renderContext, Boolean parentEditable )
  {
    // Navigation appears only for a visible iterator with at least two pages.
    return getIterator().isVisible() && getTotalPages() > 1;
  }

  private Paging getPaging()
  {
    return getIterator().getSettings().getPaging();
  }

  public IteratorWidget getIteratorWidget()
  {
    return getIterator();
  }

  /**
   * Entry point for a page selection, which may be out of range. The request is also marked so
   * that the client's scroll position is restored afterwards.
   */
  public void performAction( int page )
  {
    setCurrentPage( page );
    RequestAttributeUtil.setRestoreClientScrollPosition();
  }
}
