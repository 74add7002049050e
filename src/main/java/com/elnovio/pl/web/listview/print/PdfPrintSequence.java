package com.elnovio.pl.web.listview.print;

import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.listview.ListViewWidget;
import com.elnovio.pl.web.listview.RowIteratorWidget;
import com.elnovio.pl.web.listview.RowWidget;
import com.elnovio.pl.web.print.context.PdfPrintContext;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.context.PrintOutContext;
import com.elnovio.pl.web.print.context.PrintOutDetailContext;
import com.elnovio.pl.web.print.render.FOPRenderer;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Prints one List View widget as PDF (FOP) output; getContext() and getFOPRenderer() assume the
 * context is a PdfPrintContext whose renderer is a FOPRenderer, and fail with ClassCastException
 * otherwise.
 */
class PdfPrintSequence extends AbstractPrintSequence
{

  PdfPrintSequence(PrintContext context, ListViewWidget widget)
  {
    super(context, widget);
  }

  /** Print List View widget
   *
   * @throws IOException
   */
  public void printListView() throws IOException
  {
    maybePrintListViewTitleBlock();
    // Entries must be refreshed before hasContent() runs, since content is judged from the row
    // iterators' current children.
    refreshNestedRowIterators();
    // An empty List View gets no start or end block at all, so the renderer never sees an
    // unmatched begin or end.
    if (hasContent())
    {
      List<Widget> rowElements = getListViewWidget().getChildren(RowElementPrintUtil.NONEMPTY_ROW_ELEMENTS_CRITERIA);
      // If the first row element is a RowWidget (header), print the start of a new List/Table...
      List<Widget> bodyElements = printListViewHeader(rowElements);
      // Print each remaining RowElement within the context of the new List/Table...
      for (Widget element : bodyElements)
      {
        // print row
        RowElementPrintHelperFactory.newHelper(getContext(), element).print();
      }
      // Print List view end block
      outputListViewEndBlock();
    }
    // Runs whether or not there was content: the spacing gap is only for the empty case, and
    // detail-mode setup happens in both.
    epilogue();
  }

  /** Print List View header
   *
   * @param rowElements - row element list
   * @return row list for further processing
   * @throws IOException
   */
  private List<Widget> printListViewHeader(List<Widget> rowElements) throws IOException
  {
    // Callers reach here only after hasContent() is true, so at least one nonempty row element
    // exists and get(0) does not throw.
    Widget firstElement = rowElements.get(0);
    // Header row plus row iterator: the iterator helper prints both, so the header row is passed
    // in rather than printed as its own row.
    if (isColumnGroupHeader(rowElements))
    {
      // The cast holds only if the factory returns a PdfRowIteratorHelper for a RowIteratorWidget
      // in a PDF context.
      PdfRowIteratorHelper helper = (PdfRowIteratorHelper) RowElementPrintHelperFactory.newHelper(getContext(), rowElements.get(1));
      helper.printWithColumnGroup((RowWidget) firstElement);
      return rowElements.subList(2, rowElements.size()); // exclude the header row widget and the row iterator widget
    }
    else
    {
      // The header is opened by the first element's helper, and that element is still printed by
      // the loop in printListView.
      RowElementPrintHelperFactory.newHelper(getContext(), firstElement).beginListView();
      // Don't exclude the first row element since we've covered the situation that
      // we didn't find a column grouping row element, i.e. only a single row iterator widget.
      return rowElements;
    }
  }

  /** Check if headerRows for column Groups - ie. first element is a RowWidget and below this row element is a RowIteratorWidget we may have a Column Group heading
   */
  private boolean isColumnGroupHeader(List<Widget> rowElements)
  {
    // Size is checked first so that get(1) never runs on a one-element list.
    return rowElements.size() > 1 && rowElements.get(0)instanceof RowWidget
      &&
      rowElements.get(1)instanceof RowIteratorWidget;
  }

  /** Execute epilogue routine
   *
   * @throws IOException
   */
  private void epilogue() throws IOException
  {
    if (!hasContent())
    {
      outputGapAfterEmptyListView();
    }
    if (shouldPrintWidget())
    {
      prepareDetailModePrinting();
    }
  }

  /** Checks list view for content
   *
   * @return true if list has content, false otherwise
   */
  public boolean hasContent()
  {
    List rowIteratorElements = getListViewWidget().getChildren(RowElementPrintUtil.NONEMPTY_ROW_ELEMENTS_CRITERIA);
    // With a column group header, content is judged only from the iterator that follows the header
    // row; the header row alone does not count.
    if (isColumnGroupHeader(rowIteratorElements))
    {
      return RowElementPrintUtil.containsRowWidgets((Widget) rowIteratorElements.get(1));
    }
    return RowElementPrintUtil.hasContent(getListViewWidget());
  }

  /**  Update nested rowIterators contained within ListViewWidget being print */
  protected void refreshNestedRowIterators()
  {
    List<RowIteratorWidget> rowIters = getListViewWidget().getChildren(RowIteratorWidget.class);
    for (int i = 0; i < rowIters.size(); i++)
    {
      RowIteratorWidget rowIter = rowIters.get(i);
      // Only the first iterator gets its settings applied, and only when a filter is set; the
      // others keep their own settings.
      refreshRowIterator(rowIter, i == 0 && ( getContext().getFilter() != null));
    }
  }

  /** {@inheritDoc}
   * Override to downcast the return value.
   */
  @Override
  public PdfPrintContext getContext()
  {
    return (PdfPrintContext) super.getContext();
  }

  /** Print List View title for configured ListView widget
   *
   * @throws IOException
   */
  private void maybePrintListViewTitleBlock() throws IOException
  {
    // The title is looked up by the List View id; a null or empty title prints nothing.
    String listViewTitle = getContext().getPrintSettings().getInternalSettings().getListViewTitle(getListViewWidget().getId());
    if (!StringUtils.isEmpty(listViewTitle))
    {
      getFOPRenderer().printTitle(listViewTitle, false);
    }
  }

  /**
   * Note: If there are multiple row iterators, we *only* print the first one.
   */
  private void prepareDetailModePrinting()
  {
    // Print the details, but only if we've reached the target list view, or if no target was specified.
    if( getContext() instanceof PrintOutContext)
    {
      // Detail printing only applies to PrintOutContext; any other context leaves detail mode
      // untouched.
      PrintOutDetailContext localPrintContext = ((PrintOutContext)getContext()).getPrintOutDetailContext();
      if ( shouldPrintDetails( localPrintContext ) )
      {
        List children = getListViewWidget().getChildren(RowIteratorWidget.class);
        if (children != null && !children.isEmpty())
        {
          // Only the first row iterator is handed to the detail context, even when there are
          // several.
          localPrintContext .setIteratorWidget((IteratorWidget) children.get(0));
        }
      }
    }
  }

  private boolean shouldPrintDetails( PrintOutDetailContext localPrintContext )
  {
    // A null target matches every List View; otherwise the id must equal the target, ignoring
    // case.
    return localPrintContext != null && localPrintContext.isDetailMode() && ( localPrintContext.getTargetListView() == null ||
                                                                         ( localPrintContext.getTargetListView() != null && getListViewWidget().getId().equalsIgnoreCase(localPrintContext.getTargetListView())) );
  }

  private void refreshRowIterator( RowIteratorWidget rowIter, boolean refreshIteratorSettings )
  {
    // Skipped in picker mode, and when the iterator already has data and entries, so existing
    // entries are not rebuilt.
    if (!ListViewPrintUtils.isPicker() &&
        (rowIter.getIteratorData() == null || !rowIter.hasChildrenByType(IteratorEntryWidget.class)))
    {
      // Data is dropped before settings are applied so that refreshEntries() reloads it under the
      // new settings.
      rowIter.invalidateIteratorData();
      if (refreshIteratorSettings)
      {
        RowElementPrintUtil.setRowIteratorSettings(getContext(), rowIter.getSettings());
      }

      rowIter.refreshEntries();

      // Recursively refresh row iterators nested in the entries
      for (IteratorEntryWidget child : rowIter.getChildren(IteratorEntryWidget.class))
      {
        if (child.hasChildrenByType(RowIteratorWidget.class))
        {
          // Nested iterators never reapply settings; only the top-level call passes true.
          refreshRowIterator(child.getChild(RowIteratorWidget.class), false);
        }
      }
    }
  }

  private void outputGapAfterEmptyListView() throws IOException
  {
    getFOPRenderer().printExtraSpacingBetweenSections();
  }

  private void outputListViewEndBlock() throws IOException
  {
    getFOPRenderer().printListViewEnd();
  }

  private FOPRenderer getFOPRenderer() {
    return (FOPRenderer) getContext().getPrintRenderer();
  }
}
