/*
 * Renders a panel set and opens its own Ext scope only when the set has a layout or holds exactly
 * one paged panel iterator. It serves paging refreshes by first moving the iterator to the
 * requested page. It then re-renders the set as a replacement for its client-side component.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.iterator.IteratorPagingWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtCommand;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.widget.Widget;

import java.util.List;

import org.json.JSONObject;

public class PanelSetRenderer extends PanelRenderer {
  @Override
  protected void renderExtBegin( RenderContext context, Widget widget ) {
    boolean paged = isIteratorPaged( widget );
    boolean hasLayout = ( (PanelSetWidget) widget ).hasLayout();
    // A layout wins even when the set is paged: a paged set with a table layout writes its id and
    // the table-panel xtype, not the paging-panel xtype. The id is written only when paged.
    if ( paged || hasLayout ) {
      context.startExtScope();
      if ( paged )
        ExtRenderUtil.writeId( context, widget.getRenderId( context ) );
      if ( hasLayout ) {
        renderLayoutPanel( context, (PanelSetWidget) widget );
      } else {
        ExtRenderUtil.xType( context, ExtXType.gpagingpanel );
      }
    }
  }

  @Override
  protected void renderExtEnd( RenderContext context, Widget widget ) {
    // Must match the condition in renderExtBegin so the scope opened there is closed here.
    if ( isIteratorPaged( widget ) || ( (PanelSetWidget) widget ).hasLayout() ) {
      context.endExtScope();
    }
  }

  @Override
  public void renderAsViewRootExt( RenderContext context, Widget widget, JSONObject requestInfo ) {
    // The page is set before rendering so the replacement shows the requested page.
    updatePage( requestInfo, (PanelSetWidget) widget );
    context.startExtScope();
    ExtRenderUtil.command( context, ExtCommand.replace );
    ExtRenderUtil.target( context, widget.getRenderId( context ) );
    widget.renderAsViewRoot( context, false );
    context.endExtScope();
  }

  private void updatePage( JSONObject requestInfo, PanelSetWidget panelSetWidget ) {
    // Without a start key the page is left unchanged. Pages are one-based: start 40 with limit 20
    // gives 1 + 40/20 = 3, and a limit of zero or less is skipped so no division by zero occurs.
    if ( requestInfo.has( "start" ) ) {
      PanelIteratorWidget panelIteratorWidget = panelSetWidget.getChild( PanelIteratorWidget.class );
      int startIndex = requestInfo.getInt( "start" );
      int pageSize = requestInfo.getInt( "limit" );
      IteratorPagingWidget pagingWidget = panelIteratorWidget.getPagingWidget();
      if ( pagingWidget != null && pageSize > 0 )
        pagingWidget.setCurrentPage( 1 + startIndex / pageSize );
    }
  }

  private boolean isIteratorPaged( Widget widget ) {
    // No iterators, or more than one, count as unpaged; only a single iterator's own flag decides.
    List<PanelIteratorWidget> panelIteratorWidgets = widget.getChildren( PanelIteratorWidget.class );
    if ( panelIteratorWidgets.size() == 1 ) {
      return panelIteratorWidgets.get( 0 ).isPaged();
    }
    return false;
  }
}
