package com.elnovio.pl.web.print.context;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.web.listview.print.ListViewPrintHeaderInfo;
import com.elnovio.pl.web.print.render.FOPRendererImpl;

import gw.api.print.PrintSettings;

import java.io.Writer;

/**
 * Base for PDF print contexts; holds the query filter, the confidential-notes flag and the list
 * view state.
 */
public abstract class PdfPrintContext extends AbstractPrintContext {
  /**
   * the bean that implements the filter to use when evaluating expressions.
   */
  private BeanBasedQueryFilter _filter = null;

  /**
   * the boolean value that tells if confidential notes are excepted from printing in notes portlet.
   */
  private boolean _excludeConfidentialNotes = false;

  /**
   * Per-list view state, replaced wholesale by clearLocalListViewPrintContext rather than reset
   * field by field.
   */
  public static class LocalListViewPrintContext {
    /**
     * The list view print header information that is associated with this print out
     */
    private ListViewPrintHeaderInfo _listViewPrintHeaderInfo;
    /**
     * Whether the print is to be generated in color or not
     */
    private boolean _isColor;

    public ListViewPrintHeaderInfo getListViewPrintHeaderInfo() {
      return _listViewPrintHeaderInfo;
    }

    public void setListViewPrintHeaderInfo(final ListViewPrintHeaderInfo listViewPrintHeaderInfo) {
      _listViewPrintHeaderInfo = listViewPrintHeaderInfo;
    }

    public boolean isColor() {
      return _isColor;
    }

    public void setColor(final boolean color) {
      _isColor = color;
    }
  }

  /**
   * Object to maintain this print context's state in case of switching to a related list
   */
  private LocalListViewPrintContext _localListViewPrintContext;

  /**
   * Constructor to be used by subclasses in order to call setPrintRenderer.
   */
  protected PdfPrintContext() {
    // Subclasses using this constructor set no settings or renderer, so they must call
    // setPrintSettings and setPrintRenderer themselves.
    clearLocalListViewPrintContext();
  }

  /**
   * Constructor.
   *
   * @param out   output writer. Must not be null.
   * @param settings PrintSettings for the print request; default settings are used if null.
   */
  public PdfPrintContext(final Writer out, PrintSettings settings) {
    // The implicit super() does not run the protected constructor, so the local list view context
    // is initialized here by calling clearLocalListViewPrintContext.
    super();
    clearLocalListViewPrintContext();
    // Falling back to new PrintSettings() means getPrintSettings never returns null for contexts
    // built this way.
    setPrintSettings(settings != null ? settings : new PrintSettings());
    setPrintRenderer(new FOPRendererImpl(this, out));
  }

  public BeanBasedQueryFilter getFilter() {
    return _filter;
  }

  public void setFilter(final BeanBasedQueryFilter filter) {
    _filter = filter;
  }

  public boolean isExcludeConfidentialNotes() {
    return _excludeConfidentialNotes;
  }

  public void setExcludeConfidentialNotes(final boolean excludeConfidentialNotes) {
    _excludeConfidentialNotes = excludeConfidentialNotes;
  }

  public LocalListViewPrintContext getLocalListViewPrintContext() {
    return _localListViewPrintContext;
  }

  public void clearLocalListViewPrintContext() {
    // Replaces the object, so callers holding the old one keep the old state.
    _localListViewPrintContext = new LocalListViewPrintContext();
  }
}
