/*
 * Runtime row iterator of a list view. It repeats entry rows, answers layout questions for
 * renderers and checks its own structure. A per-cell visibility map exists only while children are
 * pre-rendered or have their values updated, so cache lookups take effect only inside those two
 * phases. After pre-rendering, it matches its entry widgets against visible nested row iterators
 * that have row footers. During second-pass verification, a paging iterator must be the first
 * paging iterator after its toolbar.
 */
package com.elnovio.pl.web.listview;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.iterator.IteratorEntryWidgetConfig;
import com.elnovio.pl.web.iterator.IteratorFooterWidget;
import com.elnovio.pl.web.iterator.IteratorHeaderWidget;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarWidget;
import com.elnovio.pl.web.render.RenderContext;

import gw.pl.exception.GWConfigurationException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class RowIteratorWidget extends IteratorWidget
{
  /** Cached cell visibility, keyed by cell id; null while caching is disabled. */
  private Map<String, Boolean> _cellVisibilityCache;

  /**
   * Nearest ListViewWidget ancestor, looked up lazily by getListViewWidget; a null result is not
   * stored, so the search repeats on every call until one is found.
   */
  private ListViewWidget _listViewWidget;
  /**
   * Null until hasSortingHeader first runs; after that the answer stays fixed for the life of this
   * widget, even if header visibility changes later.
   */
  private Boolean _hasSortingHeader = null;

  public RowIteratorWidget( RowIteratorWidgetConfig config )
  {
    super( config );
  }

  public RowIteratorWidgetConfig getConfig()
  {
    return (RowIteratorWidgetConfig) super.getConfig();
  }

  public boolean hasSelectorColumn()
  {
    // A selector column exists exactly when the entry config has a pick value expression.
    return getConfig().getEntryConfig().getPickValue() != null;
  }

  protected void beforePreRenderChildren()
  {
    super.beforePreRenderChildren();
    // The cache lives from here until afterPreRenderChildren clears it.
    enableCellVisibilityCache();
  }

  protected void afterPreRenderChildren( RenderContext context, boolean wasRendered )
  {
    // Closes the caching window opened in beforePreRenderChildren.
    disableCellVisibilityCache();
    super.afterPreRenderChildren( context, wasRendered );
    // verify there are not nested iterators with iterated footers
    // if so, then we must have a entrywidget to delineate the rows
    List<RowIteratorWidget> nestedIteratorsWithFooters = PCFElementFindUtil.findDescendents( this, new PCFElementFindCriteria()
    {
      // Matches visible descendant row iterators whose footer holds at least one RowWidget.
      public boolean isMatch( PCFElement pcfElement )
      {
        return (   (    pcfElement instanceof RowIteratorWidget
                     && ((RowIteratorWidget) pcfElement).getIteratedFooter() != null
                   )
                && ((RowIteratorWidget) pcfElement).isVisible()
               );
      }
    } );

    // nested iterator whose immediate parent iterator is this iterator
    Predicate<RowIteratorWidget> isImmediateIterator = new Predicate<RowIteratorWidget>()
    {
      public boolean apply( @Nullable RowIteratorWidget input )
      {
          // Keeps only nested iterators whose parent iterator, as getParentIterator reports it, is
          // this widget, so deeper iterators are paired with their own parent instead.
          return input.getParentIterator(input).equals(RowIteratorWidget.this);
      }
    };

    // nested iterators with iterated footers that inherit this iterator as immediate parent iterator
    Iterable<RowIteratorWidget> filter = Iterables.filter( nestedIteratorsWithFooters, isImmediateIterator );

    // Each entry widget of this iterator must pair with exactly one such nested footer iterator:
    // two entry widgets and one footer iterator raise the first error, while one entry widget and
    // two footer iterators raise the second.
    if( filter.iterator().hasNext() )
    {
      List<IteratorEntryWidget> entryWidgets = getChildren( IteratorEntryWidget.class );
      if( entryWidgets.size() > Iterables.size( filter ) )
      {
        throw new GWConfigurationException( PLDisplayKeys.Java_Web_PCFVerification_RowIteratorWidget_NestedIteratorFooter.localize() );
      }
      else if( entryWidgets.size() < Iterables.size( filter ) )
      {
        throw new GWConfigurationException( PLDisplayKeys.Java_Web_PCFVerification_ListViewWidget_MoreThanOneIteratedFooter.localize() );
      }
    }
  }

  protected void beforeUpdateWidgetValueForChildren()
  {
    super.beforeUpdateWidgetValueForChildren();
    enableCellVisibilityCache();
  }

  protected void afterUpdateWidgetValueForChildren()
  {
    disableCellVisibilityCache();
    super.afterUpdateWidgetValueForChildren();
  }

  /**
   * Cell visibility is cached while children are pre-rendered and while their values are updated.
   */
  public void enableCellVisibilityCache()
  {
    // A fresh map per phase, so values cached in an earlier phase are never reused.
    _cellVisibilityCache = new HashMap<String, Boolean>();
  }

  public void disableCellVisibilityCache()
  {
    _cellVisibilityCache = null;
  }

  ToolbarWidget getAssociatedToolbar()
  {
    return _associatedToolbar;
  }

  /**
   * Tells a cached null apart from an absent entry, which getCachedCellVisibility cannot do;
   * returns false whenever caching is off.
   */
  public boolean hasCachedCellVisibility( String cellId )
  {
    return (_cellVisibilityCache != null && _cellVisibilityCache.containsKey( cellId ));
  }

  public Boolean getCachedCellVisibility( String cellId )
  {
    return (_cellVisibilityCache == null) ? null : _cellVisibilityCache.get( cellId );
  }

  /**
   * Ignored outside the caching window, so callers can call it without checking first.
   */
  public void setCachedCellVisibility( String cellId, Boolean visibility )
  {
    if (_cellVisibilityCache != null)
    {
      _cellVisibilityCache.put( cellId, visibility );
    }
  }

  public ListViewWidget getListViewWidget()
  {
    if ( _listViewWidget == null )
    {
      _listViewWidget = PCFElementFindUtil.findAncestor( this, ListViewWidget.class );
    }
    return _listViewWidget;
  }

  public boolean isPagingIterator()
  {
    // Paging is on for any positive page size; zero or a negative size turns it off.
    return getPageSize() > 0;
  }

  public boolean isNestedRowIterator()
  {
    // Any RowIteratorWidget ancestor, not only the immediate parent, makes this iterator nested.
    return PCFElementFindUtil.findAncestor(this, RowIteratorWidget.class) != null;
  }

  public boolean hasSortingHeader()
  {
    if ( _hasSortingHeader == null )
    {
      IteratorHeaderWidget iteratorHeader = (IteratorHeaderWidget) PCFElementFindUtil.findDescendent( this, new PCFElementFindCriteria()
      {
        // A header counts only when it is visible and has at least one RowWidget child.
        public boolean isMatch( PCFElement pcfElement )
        {
          return ( pcfElement instanceof IteratorHeaderWidget ) &&
                  ! pcfElement.getChildren( RowWidget.class ).isEmpty() &&
                  ((IteratorHeaderWidget) pcfElement).isVisible();
        }
      } );
      _hasSortingHeader = ( iteratorHeader == null ? Boolean.FALSE : Boolean.TRUE );
    }
    return _hasSortingHeader;
  }

  public boolean isGroupingEnabled()
  {
    RowIteratorWidgetConfig config = getConfig();
    IteratorEntryWidgetConfig entryConfig = config.getEntryConfig();
    RowIteratorWidgetConfig siblingRowIterator = (RowIteratorWidgetConfig) PCFElementConfigFindUtil.findSibling( config, RowIteratorWidgetConfig.class );
    List<RowWidgetConfig> rowChildren = PCFElementConfigFindUtil.findDescendents( entryConfig, RowWidgetConfig.class);
    // Grouping needs a sorting header, no sibling row iterator config and exactly one
    // RowWidgetConfig under the entry config; two rows per entry turn it off.
    return hasSortingHeader() && siblingRowIterator == null && rowChildren.size() == 1;
  }

  public void secondPassVerify( PCFVerificationContext context )
  {
    super.secondPassVerify( context );
    // if this is a paging iterator, make sure that
    // it is associated with the toolbar immediately before it.
    if( getConfig().getPageSize() > 0 )
    {
      // Finds the toolbar before this iterator, then the first paging IteratorWidget after that
      // toolbar, which must be this one. For example, with toolbar T followed by paging iterator A
      // and then this one, the search from T returns A and the error is added.
      PCFElement toolbar = PCFElementFindUtil.findBefore( this, ToolbarWidget.class );
      IteratorWidget associatedIterator = null;
      if(toolbar != null)
      {
        associatedIterator = (IteratorWidget) PCFElementFindUtil.findAfter(toolbar, new PCFElementFindCriteria()
        {
          public boolean isMatch(PCFElement pcfElement)
          {
            return pcfElement instanceof IteratorWidget && ((IteratorWidget) pcfElement).getConfig().getPageSize() > 0;
          }
        });
      }
      // The error is also added when no toolbar comes before this iterator at all.
      if(toolbar == null || associatedIterator != this)
      {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_RowIteratorWidget_MustHaveToolbar );
    }
  }
  }

  public RowIteratorWidgetConfig getRowConfig()
  {
    // Casts the compiled element, whereas getConfig casts the config held by the superclass.
    return (RowIteratorWidgetConfig) getCompiledElement();
  }

  private IteratorFooterWidget getIteratedFooter()
  {
    // Returns the footer only when it holds a RowWidget; a footer without rows yields null.
    IteratorFooterWidget footer = getChild( IteratorFooterWidget.class );
    if ( footer.hasChildrenByType( RowWidget.class ) )
    {
      return footer;
    }
    else
    {
      return null;
    }
  }
}
