package com.elnovio.pl.web.print.context;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.web.iterator.IteratorWidget;

/**
 * Shares the parent's writer and settings, so its output goes into the same document stream.
 */
public class PrintOutDetailContext extends PdfPrintContext {
  /**
   * whether we're in detail mode or not
   */
  private boolean _details = false;

  /**
   * reference to the "parent" context, which supplies the filter and confidential notes setting
   */
  private PrintOutContext _parentContext = null;
  /**
   * the IteratorWidget that we create when we switch to details mode
   */
  private IteratorWidget _iteratorWidget = null;

  /**
   * the List View that we're switching to in case of switching to a related list
   */
  private String _targetListView = null;

  /**
   * Constructor.
   *
   * @param parentContext   parent's PrintContext. Must not be null.
   */
  public PrintOutDetailContext(final PrintOutContext parentContext) {
    // The parent must already have a renderer; a null parent or renderer throws
    // NullPointerException here.
    super(parentContext.getPrintRenderer().getWriter(), parentContext.getPrintSettings());
    _parentContext = parentContext;
  }

  public void setDetailMode(final boolean isDetails) {
    _details = isDetails;
  }

  public boolean isDetailMode() {
    return _details;
  }

  /**
   * Always reads the parent's value; setFilter on this object has no effect on what this returns.
   */
  public BeanBasedQueryFilter getFilter() {
    return _parentContext.getFilter();
  }

  /**
   * Same delegation as getFilter: the local flag set through setExcludeConfidentialNotes is
   * ignored.
   */
  public boolean isExcludeConfidentialNotes() {
    return _parentContext.isExcludeConfidentialNotes();
  }

  public IteratorWidget getIteratorWidget() {
    return _iteratorWidget;
  }

  public void setIteratorWidget(final IteratorWidget iteratorWidget) {
    _iteratorWidget = iteratorWidget;
  }

  public String getTargetListView() {
    return _targetListView;
  }

  public void setTargetListView(final String targetListView) {
    _targetListView = targetListView;
  }
}
