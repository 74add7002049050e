package com.elnovio.pl.web.treeview;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

/**
 * A TreeView panel is an outer container for TreeView widgets.  It renders
 * as a <div> HTML element with the "treeViewPanel" class.
 */
public class TreeViewPanelRenderer extends WidgetRenderer {

  @Override
  protected void renderBegin(RenderContext renderContext, Widget widget) {

    // The div opens after the superclass's opening output, and renderEnd closes it before the
    // superclass's closing output, so the two nest.
    super.renderBegin(renderContext, widget);
    HTMLRenderUtil.openDiv(
      renderContext.getOut(), widget.getRenderId(renderContext), "treeViewPanel"
     );
  }

  @Override
  protected void renderEnd(RenderContext renderContext, Widget widget) {

    HTMLRenderUtil.closeDiv( renderContext.getOut() );
    super.renderEnd(renderContext, widget);
  }
}
