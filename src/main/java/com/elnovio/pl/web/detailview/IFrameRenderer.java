package com.elnovio.pl.web.detailview;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.html.TableRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

public class IFrameRenderer extends WidgetRenderer {
  protected void renderBegin( RenderContext context, Widget widget ) {
    Writer out = context.getOut();
    IFrameWidget ifw = (IFrameWidget) widget;
    TableRenderUtil.printTableRowStart( out );
    TableRenderUtil.printTableCellStart( out, 5, "inputLabel_bold", null, null );
    // Name, src, width and height are concatenated into the markup without escaping.
    context.write( "<Iframe name=\"" + ifw.getName() + "\" src=\"" + ifw.getSrc() + "\" width=\"" + ifw.getWidth() + "\" height=\" " + ifw.getHeight() + "\" scrolling=\"auto\" ></Iframe>" );
    TableRenderUtil.printTableCellEnd( out );
    TableRenderUtil.printTableRowEnd( out );
  }
}
