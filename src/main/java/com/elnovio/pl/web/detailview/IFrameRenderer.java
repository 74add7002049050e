/*
 * Renders an iframe widget as one table row holding a single cell, then writes an iframe tag whose
 * name, source, width and height come from the IFrameWidget.
 */
package com.elnovio.pl.web.detailview;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

public class IFrameRenderer extends WidgetRenderer {
  protected void renderBegin( RenderContext context, Widget widget ) {
    Writer out = context.getOut();
    IFrameWidget ifw = (IFrameWidget) widget;
    TableRenderUtil.printTableRowStart( out );
    // The cell spans 5 columns and uses the inputLabel_bold class, and its last two arguments are
    // null.
    TableRenderUtil.printTableCellStart( out, 5, "inputLabel_bold", null, null );
    // Name, src, width and height are HTML-escaped, as they are written into attribute values.
    context.write( "<Iframe name=\"" + HTMLRenderUtil.escape( ifw.getName() ) + "\" src=\"" + HTMLRenderUtil.escape( ifw.getSrc() ) + "\" width=\"" + HTMLRenderUtil.escape( ifw.getWidth() ) + "\" height=\" " + HTMLRenderUtil.escape( ifw.getHeight() ) + "\" scrolling=\"auto\" ></Iframe>" );
    // The cell and row are closed in reverse order once the tag has been written.
    TableRenderUtil.printTableCellEnd( out );
    TableRenderUtil.printTableRowEnd( out );
  }
}
