package com.elnovio.pl.web.listview.print;

import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.iterator.IteratorFooterWidget;
import com.elnovio.pl.web.iterator.data.IteratorData;
import com.elnovio.pl.web.iterator.settings.IteratorWidgetSettings;
import com.elnovio.pl.web.iterator.settings.Paging;
import com.elnovio.pl.web.listview.RowIteratorWidget;
import com.elnovio.pl.web.listview.RowWidget;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract PrintHelper responsible for printing a rowIterator, or ListView.
 */
abstract class AbstractRowIteratorPrintHelper extends AbstractRowElementPrintHelper
{

  /**
   * Create a new helper for printing the given parent context and widget.
   *
   * @param context context associated with the print request
   * @param widget  the widget to print
   */
  protected AbstractRowIteratorPrintHelper( PrintContext context,
                                            Widget widget )
  {
    super( context, widget );
  }

  public abstract void printRow() throws IOException;

  public boolean isAlternateStyle()
  {
    return false;
  }

  /**
   * Force a refresh of the row iterator in the case of two conditions:
   * <ol>
   * <li>If a filter name has been specified for this row iterator, then we cannot
   * trust the existing filter since the filter may have been overridden by
   * some previous request. So, it is important that no matter what that when
   * we need to re-filter the ListView being printed, that we do it correctly,
   * independent of the filter that was applied from a previous page.</li>
   * <li>If the options for the current request only values a subset of the existing
   * ListView, then we need to finish refreshing the ListView since the previous
   * request was for a limited page size.</li>
   * </ol>
   */
  protected void refresh()
  {
    // Null iterator data also forces a refresh, because the paging checks below read
    // getIteratorData() and would fail without it.
    if ( getIteratorData() == null || isListFilterSpecified() ||
         (!ListViewPrintUtils.isPicker() && isPaginationEnabled() && isPrintMultiplePages()) )
    {
      forceRefresh();
    }
  }

  /**
   * Returns the number of pages needed for the filtered entries of the iterator.
   *
   * @return total number of pages
   */
  protected int getTotalNumberOfPages()
  {
    // The page count is based on filtered entries, so rows hidden by the filter add no pages.
    return getPaging().getNumPages( getIteratorData().getNumFilteredEntries() );
  }

  /**
   * Returns the current paging settings associated with the Iterator used within the ListView.
   *
   * @return pagin settings
   */
  protected Paging getPaging()
  {
    return getSettings().getPaging();
  }

  protected boolean rowIteratorHasHeaderRow()
  {
    RowWidget headerRow = RowElementPrintUtil.getHeaderRowWidget( getRowIteratorWidget() );
    return headerRow != null;
  }

  protected boolean isRowIteratorEmpty()
  {
    // A row iterator with no content rows but with footer rows is not counted as empty.
    return getFirstRow() == null && ! RowElementPrintUtil.hasFooterRows( getRowIteratorWidget() );
  }

  protected RowElementPrintHelper getFirstRow()
  {
    return getFirstRow( RowElementPrintUtil.ROW_CONTENT_CRITERIA );
  }

  /**
   * Get the number of columns that this header cell will span when rendered within the
   * column header.
   *
   * @param header The header cell widget to find the column span size for.
   */
  protected int getColumnSpanSize( CellWidget header )
  {
    return header.getColumnConfig().getColspan();
  }

  /**
   * Find the first row of the given configuration that is within the toplevel containers of the
   * iterator entry widget.
   *
   * @param rowCriteria   the criteria to look for.
   * @return the row wrapper or null if no row can be found
   */
  protected RowElementPrintHelper getFirstRow( PCFElementFindCriteria rowCriteria )
  {
    // Only the first iterator entry is searched, so the result is the first matching row of the
    // first entry, or null.
    List iterEntryWidget = getRowIteratorWidget().getChildren( PCFElementByClassCriteria.ITERATOR_ENTRY_WIDGET );
    if ( !iterEntryWidget.isEmpty() )
    {
      List children = ( ( IteratorEntryWidget )iterEntryWidget.get( 0 ) ).getChildren( rowCriteria );
      if ( !children.isEmpty() )
      {
        return RowElementPrintHelperFactory.newHelper( getContext(), ( Widget )children.get( 0 ) );
      }
    }
    return null;
  }

  /**
   * Get the iterator widget that this printer is printing.
   *
   * @return The iterator widget this printer is printing.
   */
  protected RowIteratorWidget getRowIteratorWidget()
  {
    return ( RowIteratorWidget )getRowElement();
  }

  /**
   * Print the listview SummaryRow contents.
   *
   * @exception IOException if the row content contains invalid characters.
   */
  protected abstract void printFooterRows() throws IOException;

  protected abstract boolean isListFilterSpecified();

  /**
   * Get all of the columns of information that are in the given row wrappers.
   *
   * @return the columns of information for this single row wrapper.
   */
  protected List<RowElementPrintHelper> getRowContent()
  {
    List<RowElementPrintHelper> result = new ArrayList<RowElementPrintHelper>();

    // Rows come back in entry order and, within each entry, in child order, which sets the printed
    // row order.
    for ( Iterator it = getRowIteratorWidget().getChildren( PCFElementByClassCriteria.ITERATOR_ENTRY_WIDGET ).iterator(); it.hasNext(); )
    {
      IteratorEntryWidget iew = ( IteratorEntryWidget ) it.next();
      List children = iew.getChildren( RowElementPrintUtil.ROW_CONTENT_CRITERIA );
      if ( children != null && !children.isEmpty() )
      {
        for ( Iterator i = children.iterator(); i.hasNext(); )
        {
          result.add(
              RowElementPrintHelperFactory.newHelper( getContext(), ( Widget )i.next() ) );
        }
      }
    }

    return result;
  }

  protected void outputBody() throws IOException
  {
    refresh();
    setRowIteratorSettings();

    // The page the user was viewing is saved first, because printBlock moves through every page.
    // It is restored and the data refreshed again so the screen shows that page afterwards.
    int originalPage = getPaging().getCurrentPage();
    printBlock();
    getPaging().setCurrentPage( originalPage );
    refresh();
  }

  protected abstract void setRowIteratorSettings();

  protected IteratorWidgetSettings getSettings()
  {
    return getRowIteratorWidget().getSettings();
  }

  protected List<RowElementPrintHelper> getFooterRows( RowIteratorWidget rowIteratorWidget )
  {
    List<RowElementPrintHelper> result = new ArrayList<RowElementPrintHelper>();

    // A null footer gives an empty list, not null.
    IteratorFooterWidget footerWidget = rowIteratorWidget.getChild( IteratorFooterWidget.class );
    // footerWidget can be null
    if ( footerWidget != null )
    {
      List<RowWidget> footerRows = footerWidget.getChildren( RowWidget.class );
      for ( RowWidget row : footerRows )
      {
        // Spacer rows are layout only and are never printed.
        if ( !row.isSpacerRow() )
        {
          result.add( RowElementPrintHelperFactory.newHelper( getContext(), row ) );
        }
      }
    }

    return result;
  }

  // internal utility methods

  private IteratorData getIteratorData()
  {
    RowIteratorWidget rowIteratorWidget = getRowIteratorWidget();
    return rowIteratorWidget.getIteratorData();
  }

  private void printBlock() throws IOException
  {
    // The page count is read again on every pass, since refreshing entries can change the filtered
    // total. For example, 45 entries at 20 per page gives 3 passes.
    for ( int i = 1; i <= getTotalNumberOfPages(); i++ )
    {
      getPaging().setCurrentPage( i );
      // The && binds tighter than the ||, so a specified filter forces a refresh on every page
      // even inside a picker.
      if ( !ListViewPrintUtils.isPicker() && isPaginationEnabled() && isPrintMultiplePages() || isListFilterSpecified() )
      {
        getRowIteratorWidget().invalidateIteratorData();
        getRowIteratorWidget().refreshEntries();
      }

      printRow();
    }
  }

  private boolean isPrintMultiplePages()
  {
    // This reads the iterator data directly, so it needs the data to be non-null, which refresh()
    // checks first.
    return getSettings().getPaging().getNumPages( getRowIteratorWidget().getIteratorData().getNumFilteredEntries() ) > 1;
  }

  private boolean isPaginationEnabled()
  {
    return getSettings().getPaging().isPaged();
  }

  private void forceRefresh()
  {
    // The settings are applied before invalidating, so that the rebuilt data uses them.
    setRowIteratorSettings();
    getRowIteratorWidget().invalidateIteratorData();
    getRowIteratorWidget().refreshEntries();
  }
}
