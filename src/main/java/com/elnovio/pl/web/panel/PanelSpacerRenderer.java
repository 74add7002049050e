/*
 * Renders a spacer as one table row with a single cell holding a non-breaking space. The static
 * method lets other renderers emit the same row without a spacer widget.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

public class PanelSpacerRenderer extends WidgetRenderer {
  @Override
  protected void renderBegin( RenderContext context, Widget widget ) {
    renderPanelSpacer( context );
  }

  public static void renderPanelSpacer(RenderContext context) {
    Writer out = context.getOut();
    TableRenderUtil.printTableRowStart( out );
    TableRenderUtil.printTableCellStart( out );
    // The non-breaking space keeps the otherwise empty cell from collapsing.
    context.write( "&nbsp;" );
    TableRenderUtil.printTableCellEnd( out );
    TableRenderUtil.printTableRowEnd( out );
  }
}
