/*
 * Checks a list view's widget tree at runtime and answers layout questions that rendering asks
 * about it. On enter it rejects more than one visible iterated header that has rows. After the
 * children are pre-rendered, visible iterated footers must agree on summary types position by
 * position, and must all come from one footer config or one enclosing row set config. Navigation
 * and quick-add flags are read only when exactly one row iterator exists, through
 * getTheOnlyRowIterator. A quick-add AJAX request appends one entry to that iterator and renders
 * only the new entry.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.iterator.IteratorFooterWidget;
import com.elnovio.pl.web.iterator.IteratorHeaderWidget;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.listview.cell.CellWidgetConfig;
import com.elnovio.pl.web.panel.PanelRefWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.AJAXResponseUtil;
import com.elnovio.pl.web.value.ValueWidget;

import gw.pl.exception.GWConfigurationException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;

public class ListViewWidget extends SectionWidget
{
  public ListViewWidget( ListViewWidgetConfig config )
  {
    super( config );
  }

  @Override
  protected void onEnter()
  {
    super.onEnter();

    // Counts only headers that are visible and have at least one RowWidget child, so an empty or
    // hidden iterated header never triggers the error below.
    List<PCFElement> iteratorHeaders = PCFElementFindUtil.findDescendents( this, new PCFElementFindCriteria()
    {
      @Override
      public boolean isMatch( PCFElement pcfElement )
      {
        return pcfElement instanceof IteratorHeaderWidget &&
               !pcfElement.getChildren( RowWidget.class ).isEmpty() &&
               ((IteratorHeaderWidget)pcfElement).isVisible();
      }
    } );

    if( iteratorHeaders.size() > 1 )
    {
      throw new GWConfigurationException( PLDisplayKeys.Java_Web_PCFVerification_ListViewWidget_MoreThanOneIteratedHeader.localize() );
    }
  }

  @Override
  protected void afterPreRenderChildren( RenderContext context, boolean visible )
  {
    super.afterPreRenderChildren( context, visible );

    // Uses the same filter as the header check in onEnter: a footer counts only if it is visible
    // and has at least one RowWidget child.
    List<IteratorFooterWidget> iteratorFooters = PCFElementFindUtil.findDescendents( this, new PCFElementFindCriteria()
    {
      @Override
      public boolean isMatch( PCFElement pcfElement )
      {
        return pcfElement instanceof IteratorFooterWidget &&
               !pcfElement.getChildren( RowWidget.class ).isEmpty() &&
               ((IteratorFooterWidget)pcfElement).isVisible();

      }
    } );

    // A single footer has nothing to compare against. Otherwise the first footer's value widgets
    // form a template, indexed by position among non-implicit cells.
    if (iteratorFooters.size() > 1)
    {
      // make sure that same summary types are in the same place in every footer
      List<ValueWidget> footerType = null;
      for (IteratorFooterWidget footer : iteratorFooters)
      {
        List<CellWidget> cells = PCFElementFindUtil.findDescendents( footer, CellWidget.class );
        // The first footer seeds the template with one entry per non-implicit cell, and an entry
        // may be null when the cell has no value widget.
        if (footerType == null)
        {
          footerType = new ArrayList<ValueWidget>();
          for (int i=0; i < cells.size(); i++)
          {
            CellWidget cellWidget = cells.get( i );
            if ( !cellWidget.isImplicit() )
            {
              ValueWidget valueWidget = cellWidget.getValueWidget();
              footerType.add( valueWidget );
            }
          }
        }
        else
        {
          // footerIndex advances only on non-implicit cells, so implicit cells never shift the
          // positions being compared.
          int footerIndex = 0;
          for (int i=0; i < cells.size(); i++)
          {
            CellWidget cellWidget = cells.get( i );
            if ( !cellWidget.isImplicit() )
            {
              ValueWidget valueWidget = cellWidget.getValueWidget();
              ValueWidget existingValueWidget = footerType.get( footerIndex );
              // A mismatch needs a value widget on both sides, and StringUtils.equals treats two
              // null summary types as equal. For example, "sum" at position 1 in one footer and
              // "avg" at position 1 in the next throws.
              if (existingValueWidget != null && valueWidget != null && !StringUtils.equals(
                valueWidget.getSummaryType(), existingValueWidget.getSummaryType()))
              {
                throw new GWConfigurationException( PLDisplayKeys.Java_Web_PCFVerification_ListViewWidget_IteratedFootersDoNotMatch.localize() );
              }
              //Fill in value widgets that earlier footers did not have in this position.
              if (existingValueWidget == null && valueWidget != null)
              {
                // Storing the widget makes footers after this one compare against it at this
                // position.
                footerType.set( footerIndex, valueWidget );
              }
              footerIndex++;
            }
          }
        }
      }
    }

    // Each footer's config, or the config of its nearest RowSetRefWidget ancestor, must equal the
    // first one found. Two footers repeated by the same row set share that row set's config and
    // pass; footers from two separate footer configs fail.
    PCFElementConfig config = null;
    for (IteratorFooterWidget footer : iteratorFooters)
    {
      PCFElementConfig footerConfig = footer.getCompiledElement();
      // if we are in the iterator the match for the footer is actually lowest rowset
      RowSetRefWidget rowSet = PCFElementFindUtil.findAncestor( footer, RowSetRefWidget.class );
      if (rowSet != null)
      {
        footerConfig = rowSet.getCompiledElement();
      }

      if (config == null)
      {
        config = footerConfig;
      }
      if (!footerConfig.equals(config))
      {
        throw new GWConfigurationException( PLDisplayKeys.Java_Web_PCFVerification_ListViewWidget_MoreThanOneIteratedFooter.localize() );
      }
    }
  }

  ListViewWidgetConfig getConfig()
  {
    return (ListViewWidgetConfig)getCompiledElement();
  }

  /**
   * Determine whether the row iterator of this list view has no entries.
   * If there's no row iterator at all, it's not considered empty.
   */
  boolean isRowIteratorEmpty()
  {
    // Any direct row that is not a smart header counts as content, so the list is not empty.
    List<RowWidget> rows = getChildren( RowWidget.class );
    for( RowWidget row : rows )
    {
      if( ! row.isRenderAsSmartHeader() )
      {
        return false;
      }
    }
    // With only smart-header rows, the list is empty only if at least one row iterator exists and
    // none of them has an IteratorEntryWidget descendant.
    List<RowIteratorWidget> iterators = PCFElementFindUtil.findDescendents( this, RowIteratorWidget.class );
    if(iterators.isEmpty())
    {
      return false;
    }
    else
    {
      for( RowIteratorWidget it : iterators )
      {
        if( PCFElementFindUtil.findDescendent( it, PCFElementByClassCriteria.ITERATOR_ENTRY_WIDGET ) != null)
        {
          return false;
        }
      }
      return true;
    }
  }

  /**
   * Check whether the only row iterator of this listview allows multiple blank entries.
   */
  boolean isRowNavOnEnter()
  {
    // Yields false when there are no row iterators or several, since getTheOnlyRowIterator then
    // returns null.
    RowIteratorWidget iterator = getTheOnlyRowIterator();
    return iterator != null && iterator.isAllowMultiBlankEntries();
  }


  boolean isCellNavOnEnter()
  {
    RowIteratorWidget iterator = getTheOnlyRowIterator();
    return iterator != null && iterator.getConfig().isCellNavOnEnter();
  }

  boolean isQuickAddOnEnter()
  {
    RowIteratorWidget iterator = getTheOnlyRowIterator();
    return iterator != null && iterator.isQuickAddOnEnter();
  }

  boolean hasCellWithColSpan()
  {
    // Searches the compiled config tree rather than the runtime widgets, matching any cell config
    // whose colspan is 2 or more.
    List cellWithColSpan = PCFElementConfigFindUtil.findDescendents( getConfig(), new PCFElementConfigFindCriteria()
    {
      public boolean isMatch( PCFElementConfig pcfElementConfig )
      {
        return (pcfElementConfig instanceof CellWidgetConfig) &&
          ((CellWidgetConfig)pcfElementConfig).getColspan() > 1;
      }
    } );

    return cellWithColSpan.size() > 0;
  }
  
  public boolean isAlternateEntryStyle()
  {
    return getConfig().isAlternateEntryStyle();
  }

  public RowIteratorWidget getTheOnlyRowIterator()
  {
    // Returns null both for zero iterators and for more than one, so callers cannot tell these
    // cases apart.
    List<RowIteratorWidget> rowIterators = PCFElementFindUtil.findDescendents( this, RowIteratorWidget.class );
    return (rowIterators.size() == 1) ? rowIterators.get( 0 ) : null;
  }

  public void renderAJAXResponse( RenderContext context, JSONObject viewRootInfo ) throws IOException
  {
    // Takes the quick-add path only when the request JSON has a "quickAdd" key. The iterator below
    // is non-null here because isQuickAddOnEnter requires exactly one row iterator.
    if( isQuickAddOnEnter() && viewRootInfo.has("quickAdd") )
    {
      //Store the entries in building before adding a new one.
      RowIteratorWidget iterator = getTheOnlyRowIterator();
      // The entries are captured before addOneEntry, so oldEntries holds only the entries that
      // already existed.
      IteratorEntryWidget[] oldEntries = iterator.getEntries();
      IteratorEntryWidget newEntry = iterator.addOneEntry();

      //Build a list view render context to detach the rendering.
      ListViewRowRenderContext lvRenderContext = new ListViewRowRenderContext( context, getRenderId( context ), true);
      boolean bAlterateStyle = isAlternateEntryStyle();
      // Each existing entry is only opened and closed around an empty row with no content
      // rendered, so that the context has passed them before the new entry renders.
      for( IteratorEntryWidget oldEntry: oldEntries )
      {
        lvRenderContext.entryStart( oldEntry );
        lvRenderContext.rowBegin( bAlterateStyle, false, 0 );
        lvRenderContext.rowEnd();
        lvRenderContext.entryEnd( oldEntry );
      }
      
      //Render the new entry.
      newEntry.render( lvRenderContext );

      // Any JavaScript queued while rendering the new entry is emitted as deferred script in this
      // response.
      AJAXResponseUtil.flushDelayedJsAsDeferredJS( context );
    }
    else
    {
      super.renderAJAXResponse( context, viewRootInfo );
    }
  }

  @Override
  public boolean needsMarkerForPOCTarget()
  {
    // A list view directly under a PanelRefWidget never asks for its own marker.
    return super.needsMarkerForPOCTarget() && !(getParent() instanceof PanelRefWidget);
  }
  
  public boolean hasListDetailPanel()
  {
    PCFElement descendent = PCFElementFindUtil.findDescendent( this, new PCFElementFindCriteria()
    { 
      @Override
      public boolean isMatch( PCFElement pcfElement )
      {
        // Matches any row iterator at any depth that has a list detail panel.
        return (pcfElement instanceof RowIteratorWidget) && (((RowIteratorWidget)pcfElement).getListDetailPanel() != null);
      }
    } );

    return (descendent != null);
  }

  /**
   * Determine if this list view contains any visible picker link in a non-header row.
   */
  public boolean hasVisiblePicker()
  {
    PCFElement descendent = PCFElementFindUtil.findDescendent( this, new PCFElementFindCriteria()
    {
      @Override
      public boolean isMatch( PCFElement pcfElement )
      {
        if( pcfElement instanceof RowWidget )
        {
          RowWidget row = (RowWidget) pcfElement;
          // Header rows are excluded, so a picker shown only in a header does not count.
          return !row.isHeaderRow() && row.hasVisiblePicker();
        }
        return false;
      }
    } );
    return descendent != null;
  }
  
  public boolean hasPickerColumn()
  {
    List<RowIteratorWidget> rowIterators = PCFElementFindUtil.findDescendents( this, RowIteratorWidget.class );
    for( RowIteratorWidget rowIterator : rowIterators )
    {
      // Depends on the row config's pick value and not on visibility, unlike hasVisiblePicker.
      if( rowIterator.getRowConfig().getPickValue() != null)
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Determine if this list view contains any visible row-level check-box.
   */
  public boolean hasVisibleCheckbox()
  {
    PCFElement descendent = PCFElementFindUtil.findDescendent( this, new PCFElementFindCriteria()
    {
      @Override
      public boolean isMatch( PCFElement pcfElement )
      {
        if( pcfElement instanceof RowWidget )
        {
          RowWidget row = (RowWidget) pcfElement;
          return !row.isHeaderRow() && row.hasVisibleIteratorCheckbox();
        }
        return false;
      }
    } );
    return descendent != null;
  }

  public boolean hasRowCheckboxColumn()
  {
    List<RowIteratorWidget> rowIterators = PCFElementFindUtil.findDescendents( this, RowIteratorWidget.class );
    for( RowIteratorWidget rowIterator : rowIterators )
    {
      if( rowIterator.getRowConfig().isHasCheckBoxes())
      {
        return true;
      }
    }
    return false;
  }

  /**
   * The checkbox column follows the picker column. Both present gives 1, checkboxes only gives 0,
   * and no checkbox column gives -1.
   */
  public int getRowCheckColumnPosition()
  {
    if(hasRowCheckboxColumn())
    {
      if(hasPickerColumn())
      {
        return 1;
      }
      else
      {
        return 0;
      }
    }
    else
    {
      return -1;
    }
  }

}
