/*
 * Wraps a widget's rendered children in an HTML div with the widget's render id and the
 * "searchPanel" class, opening it in renderBegin and closing it in renderEnd.
 */
package com.elnovio.pl.web.search;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

public class SearchPanelRenderer extends WidgetRenderer
{
  @Override
  protected void renderBegin( RenderContext context, Widget widget )
  {
    HTMLRenderUtil.openDiv( context.getOut(), widget.getRenderId( context ), "searchPanel" );
  }

  @Override
  protected void renderEnd( RenderContext context, Widget widget )
  {
    HTMLRenderUtil.closeDiv( context.getOut() );
  }
}
