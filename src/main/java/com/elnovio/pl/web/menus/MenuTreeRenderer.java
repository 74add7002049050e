/*
 * Renders a menu tree in one of two forms. The Ext form is a tree scope with its class, height and
 * id, closed against the checksum sent back in the request. The HTML form is a single div with a
 * fixed pixel height.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

/**
 * Renders a MenuTreeWidget.
 */
public class MenuTreeRenderer extends WidgetRenderer
{
  protected void renderExtBegin(RenderContext context, Widget widget)
  {
    ExtRenderUtil.startMenuTreeScope(context);
    ExtRenderUtil.cls(context, "leftnavtree");
    ExtRenderUtil.height(context, ((MenuTreeWidget)widget).getHeight());
    ExtRenderUtil.writeId(context, widget.getRenderId(context));
  }

  protected void renderExtEnd(RenderContext context, Widget widget)
  {
    String lastChecksum = PLDependencies.getWebController().getRequest().getParameterValue(widget.getRenderId(context));
    context.endExtScopeWithChecksum(lastChecksum, null);
  }

  protected void renderBegin(RenderContext context, Widget widget)
  {
    MenuTreeWidget menuTreeWidget = (MenuTreeWidget)widget;
    // Unlike the Ext path, which uses the render id, the HTML div uses the plain widget id. For
    // example, a height of 300 gives the style height:300px;.
    HTMLRenderUtil.openDiv(context.getOut(), widget.getId(), "leftnavtree",
                           "height:" + menuTreeWidget.getHeight() + "px;");
  }

  protected void renderEnd(RenderContext context, Widget widget)
  {
    HTMLRenderUtil.closeDiv(context.getOut());
  }
}
