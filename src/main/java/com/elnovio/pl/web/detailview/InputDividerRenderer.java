/*
 * Draws a divider between input rows. The HTML path writes one whole row in renderBegin, an empty
 * cell and then a cell with class "inputdivider" spanning four columns, so no end step is needed.
 * The Ext path writes a component with the same class and the widget's render id, and renderExtEnd
 * closes its scope.
 */
package com.elnovio.pl.web.detailview;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

public class InputDividerRenderer extends WidgetRenderer
{
  public void renderBegin( RenderContext context, Widget w )
  {
    Writer out = context.getOut();
    TableRenderUtil.printTableRowStart( out, w.getRenderId( context ) );
    TableRenderUtil.printEmptyTableCell( out );
    TableRenderUtil.printTableCell( out, new String[][] {
        { "class", "inputdivider" }, {"colspan","4"} }, "" );
    TableRenderUtil.printTableRowEnd( out );
  }

  protected void renderExtBegin( RenderContext rc, Widget w )
  {
    rc.startExtScope();
    ExtRenderUtil.xType( rc, ExtXType.component );
    ExtRenderUtil.writeId( rc, w.getRenderId( rc ) );
    ExtRenderUtil.cls( rc, "inputdivider" );
  }

  protected void renderExtEnd( RenderContext rc, Widget w )
  {
    rc.endExtScope();
  }
}
