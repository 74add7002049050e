/*
 * Renders a detail-view panel for two outputs. For Ext output it opens a scope only when the panel
 * is inline, has a layout, is highlighted or needs its own id, and then adds styling inside it.
 * renderExtEnd applies the same test, so scopes open and close in pairs. For HTML output it writes
 * a table, nesting a second table in a cell when the panel is inline, and renderEnd closes these
 * in reverse order before calling the superclass end.
 */
package com.elnovio.pl.web.detailview;

import com.elnovio.pl.web.panel.Panel;
import com.elnovio.pl.web.panel.PanelRefWidget;
import com.elnovio.pl.web.panel.PanelRenderer;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.search.SearchPanelWidget;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

public class DetailViewRenderer extends PanelRenderer {

  protected void renderExtBegin( RenderContext context, Widget widget )
  {
    DetailViewWidget dv = (DetailViewWidget) widget;

    if ( shouldRenderExtScope( widget ) )
    {
      context.startExtScope();
      if (shouldRenderId( widget ))
      {
        ExtRenderUtil.writeId( context, widget.getRenderId( context ) );
      }

      if(dv.isInline())
      {
        ExtRenderUtil.cls( context, "g-panel-inline");
        ExtRenderUtil.ui( context, "inline-details");
      }
      else
      {
        ExtRenderUtil.noBorder( context );
      }
      // Layout is rendered inside the open scope, before the frame and highlight settings are
      // written.
      if(dv.hasLayout())
      {
        renderLayoutPanel(context, dv);
      }
      ExtRenderUtil.noFrame( context );
      if (dv.isHighlighted())
      {
        ExtRenderUtil.ui(context, "highlighted");
      }
    }
  }

  protected void renderExtEnd( RenderContext context, Widget widget ) {
    if ( shouldRenderExtScope( widget ) ) {
      context.endExtScope();
    }
  }

  public void renderBegin( RenderContext context, Widget widget ) {
    super.renderBegin( context, widget );

    Writer out = context.getOut();

    Panel panel = (Panel) widget;
    // Inline panels get "inlinePanel", panels directly under a SearchPanelWidget get "dv_search",
    // and all others get "dv". The border style is then appended after a space.
    String style = panel.isInline() ? "inlinePanel" : ( widget.getParent() instanceof SearchPanelWidget ? "dv_search" : "dv" );
    style += " " + getPanelBorderStyle( panel );
    String renderId = widget.getRenderId( context );

    if ( panel.isInline() ) {
      TableRenderUtil.printTableStart( out, renderId, style );
      TableRenderUtil.printTableRowStart( out );
      TableRenderUtil.printTableCellStart( out, "inlinePanel" );
      // The inner table reuses the same render id and has no style class.
      TableRenderUtil.printTableStart( out, renderId, null );
      TableRenderUtil.printTableRowStart( out );
    }
    else {
      TableRenderUtil.printTableStart( out, renderId, style );
      TableRenderUtil.printTableRowStart( out );
    }
  }

  public void renderEnd( RenderContext context, Widget widget ) {
    Writer out = context.getOut();

    // Closes the inner row and table, then the outer cell, row and table, mirroring the order in
    // renderBegin.
    if ( ( (Panel) widget ).isInline() ) {
      TableRenderUtil.printTableRowEnd( out );
      TableRenderUtil.printTableEnd( out );
      TableRenderUtil.printTableCellEnd( out );
      TableRenderUtil.printTableRowEnd( out );
      TableRenderUtil.printTableEnd( out );
    }
    else {
      TableRenderUtil.printTableRowEnd( out );
      TableRenderUtil.printTableEnd( out );
    }

    super.renderEnd( context, widget );
  }

  private boolean shouldRenderExtScope( Widget widget )
  {
    DetailViewWidget dv = (DetailViewWidget) widget;
    boolean bInline = dv.isInline();
    boolean hasLayout = ( (DetailViewWidget) widget ).hasLayout();
    return bInline || hasLayout || shouldRenderId( widget ) || dv.isHighlighted();
  }

  private boolean shouldRenderId( Widget widget )
  {
    boolean isRef = widget.getParent() instanceof PanelRefWidget;
    // An id is written unless the parent is a PanelRefWidget that ExtRenderUtil reports will be
    // rendered.
    return !isRef || isRef && !ExtRenderUtil.willPanelRefBeRendered( (PanelRefWidget) widget.getParent() );
  }
}
