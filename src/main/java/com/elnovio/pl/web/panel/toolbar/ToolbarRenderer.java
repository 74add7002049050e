/*
 * Renders a toolbar either as an Ext toolbar scope or as an HTML div, and skips the outer wrapper
 * when nothing inside is visible. renderBegin and renderEnd open and close the outer div under the
 * same visibility test. renderChildren draws the filter widgets of the associated iterator before
 * the toolbar's own children. When that iterator has paging, it wraps the contents in a two-cell
 * table so the paging widget sits in the second cell. All of these render through a
 * ToolbarRenderContext, which tracks a pending divider so that dividers appear only between items.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.iterator.IteratorPagingWidget;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;
import com.elnovio.pl.web.navigation.screen.TopLevelRenderer;
import com.elnovio.pl.web.render.ExtendedRenderContext;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;
import java.util.List;
import java.util.ListIterator;

public class ToolbarRenderer extends WidgetRenderer
{
  @Override
  protected void renderExtBegin( RenderContext context, Widget widget )
  {
    // Opens a named "tbar" Ext scope typed as a toolbar whose children default to buttons;
    // renderExtEnd repeats the same visibility test to close it, so the two must stay in step.
    if( isRenderToolbar( context, (ToolbarWidget)widget ) )
    {
      context.startNamedExtScope( "tbar" );
      ExtRenderUtil.xType( context, ExtXType.gtoolbar );
      ExtRenderUtil.defaultType( context, ExtXType.gbutton );
    }
  }

  @Override
  protected void renderExtEnd( RenderContext context, Widget widget )
  {
    if( isRenderToolbar( context, (ToolbarWidget)widget ) )
    {
      context.endExtScopeAndOptimizeToolbar();
    }
  }

  public void renderBegin( RenderContext context, Widget widget )
  {
    ToolbarWidget toolbar = (ToolbarWidget)widget;
    if( isRenderToolbar( context, toolbar ) )
    {
      // A reflected toolbar context gets "toolbar_reflect"; otherwise a toolbar directly under a
      // screen gets "toolbar_top", and any other toolbar gets "toolbar".
      String style = context.isReflectedToolbar() ? "toolbar_reflect" :
                     toolbar.getParent() instanceof ScreenWidget ? "toolbar_top" : "toolbar";
      HTMLRenderUtil.openDiv( context.getOut(), widget.getRenderId( context ), style );
    }
  }

  protected void renderChildren( RenderContext context, Widget widget )
  {
    // One wrapper is shared by the filters, the toolbar's children and the paging widget, so
    // divider state carries across all three.
    ToolbarRenderContext toolbarRenderContext = new ToolbarRenderContext( context );

    IteratorWidget iteratorWidget = ((ToolbarWidget)widget).getAssociatedIteratorWidget();

    Writer out = context.getOut();
    // Paging is looked up only when an iterator is associated; a non-null paging widget switches
    // the layout to a full-width table whose first cell holds the toolbar contents.
    IteratorPagingWidget paging = iteratorWidget == null ? null : iteratorWidget.getPagingWidget();
    if( paging != null )
    {
      TableRenderUtil.printTableStartWithWidth( out, "100%", null, null );
      TableRenderUtil.printTableRowStart( out );
      TableRenderUtil.printTableCellStart( out );
    }

    HTMLRenderUtil.openDiv( context.getOut(), null, "toolbarContents" );

    // Filters declared on the iterator render first, inside the same toolbarContents div as the
    // toolbar's own children.
    if( iteratorWidget != null )
    {
      //noinspection unchecked
      List<Widget> filters = iteratorWidget.getChildren( PCFElementByClassCriteria.TOOLBAR_FILTER_WIDGET );
      ListIterator it = filters.listIterator();
      while( it.hasNext() )
      {
        ToolbarFilterWidget filter = (ToolbarFilterWidget)it.next();
        filter.render( toolbarRenderContext );
      }
    }

    super.renderChildren( toolbarRenderContext, widget );

    HTMLRenderUtil.closeDiv( context.getOut() );

    // Closes the contents cell, puts the paging widget in a second cell styled "paging", then ends
    // the row and the table opened above.
    if( paging != null )
    {
      TableRenderUtil.printTableCellEnd( out );
      TableRenderUtil.printTableCellStart( out, "paging" );
      paging.render( toolbarRenderContext );
      TableRenderUtil.printTableCellEnd( out );
      TableRenderUtil.printTableRowEnd( out );

      TableRenderUtil.printTableEnd( out );
    }
  }

  public void renderEnd( RenderContext context, Widget widget )
  {
    ToolbarWidget toolbar = (ToolbarWidget)widget;
    if( isRenderToolbar( context, toolbar ) )
    {
      // Closes the div opened in renderBegin, guarded by the same visibility test.
      HTMLRenderUtil.closeDiv( context.getOut() );
    }
  }

  private boolean isRenderToolbar( RenderContext context, ToolbarWidget toolbar )
  {
    // Only render the toolbar if something in it is visible, otherwise we get an empty toolbar

    if( !ExtRenderUtil.isUseExt() )
    {
      // Outside Ext mode, a visible paging widget or any visible filter on the associated iterator
      // is enough to render the toolbar.
      IteratorWidget iterator = toolbar.getAssociatedIteratorWidget();
      if( iterator != null )
      {
        IteratorPagingWidget pagingWidget = iterator.getPagingWidget();
        if( pagingWidget != null && pagingWidget.isVisible() )
        {
          return true;
        }
        List<ToolbarFilterWidget> filters = iterator.getChildren( ToolbarFilterWidget.class );
        for( ToolbarFilterWidget filter : filters )
        {
          if( filter.isVisible() )
          {
            return true;
          }
        }
      }
    }

    // In Ext mode, or when no paging widget or filter is visible, the answer rests on the
    // toolbar's own visible children.
    return hasVisibleChildrenToRender( toolbar, context );
  }

  /**
   * Render context for one toolbar pass that remembers whether an item has been drawn yet and
   * whether a divider is pending.
   */
  public static class ToolbarRenderContext extends ExtendedRenderContext
  {
    private boolean _isFirstItem = true;
    private boolean _dividerMark = false;

    private boolean _isReflectedToolbar = false;

    public ToolbarRenderContext( RenderContext wrappedContext )
    {
      super( wrappedContext );
      // Reflected status is fixed once, from the wrapped context's type, at construction.
      _isReflectedToolbar = wrappedContext instanceof TopLevelRenderer.ReflectedToolbarRenderContext;
    }

    /**
     * Requests a divider before the next item; the request is ignored until the first item has
     * rendered, so a toolbar never starts with a divider.
     */
    public void markDivider()
    {
      if( !_isFirstItem )
      {
        _dividerMark = true;
      }
    }

    /**
     * Called before drawing an item: it emits one empty toolbarDivider div if one is pending and
     * then clears the mark, so repeated markDivider calls yield a single divider. Example: item A,
     * markDivider, markDivider, item B renders A, divider, B.
     */
    public void renderAnyDividers()
    {
      _isFirstItem = false;
      if( _dividerMark )
      {
        Writer out = getOut();
        HTMLRenderUtil.openDiv( out, null, "toolbarDivider" );
        HTMLRenderUtil.closeDiv( out );

        _dividerMark = false;
      }
    }

    public boolean isReflectedToolbar()
    {
      return _isReflectedToolbar;
    }
  }
}
