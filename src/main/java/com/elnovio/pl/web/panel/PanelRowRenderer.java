/*
 * Renders a panel row as a one-row HTML table. When the row holds more than one column, it also
 * renders the row as an Ext columns component with an optional divider.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.widget.Widget;

public class PanelRowRenderer extends WidgetRenderer {

  @Override
  protected void renderExtBegin(RenderContext context, Widget widget) {

    // A row with zero or one column opens no Ext scope of its own, so its content stays in the
    // parent's scope.
    int numColumns = widget.getNumChildrenOfType( PanelColumnWidget.class );
    if (numColumns > 1) {
      context.startExtScope();
      ExtRenderUtil.xType( context, ExtXType.gcolumns );
      PanelRowWidget row = (PanelRowWidget) widget;
      if ( row.hasColumnDivider() )
        ExtRenderUtil.showDivider( context, true );
    }
  }

  @Override
  protected void renderExtEnd(RenderContext context, Widget widget) {
    // Recounts with the same test as renderExtBegin so a scope is closed only when one was opened;
    // the two conditions must stay in step.
    int numColumns = widget.getNumChildrenOfType( PanelColumnWidget.class );
    if (numColumns > 1) {
      context.endExtScope();
    }
  }

  @Override
  public void renderBegin( RenderContext context, Widget widget ) {
    PanelRowWidget row = (PanelRowWidget) widget;
    // The table id is the widget's render id; stretch only adds a CSS class.
    TableRenderUtil.printTableStart( context.getOut(), widget.getRenderId( context ), row.isStretch() ? "panelRowContainer stretch" : "panelRowContainer" );
    TableRenderUtil.printTableRowStart( context.getOut(), "panelRow" );
  }

  @Override
  public void renderEnd( RenderContext context, Widget widget ) {
    TableRenderUtil.printTableRowEnd( context.getOut() );
    TableRenderUtil.printTableEnd( context.getOut() );
  }
}
