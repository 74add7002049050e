/*
 * Renders the divider that separates panels. For HTML it writes an empty div with the paneldivider
 * class. For Ext it writes a component config with the widget's render id and the same class,
 * inside a scope that renderExtBegin opens and renderExtEnd closes.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

public class PanelDividerRenderer extends WidgetRenderer {
  @Override
  protected void renderBegin(RenderContext renderContext, Widget widget) {
    Writer out = renderContext.getOut();
    HTMLRenderUtil.openDiv(out, null, "paneldivider");
    HTMLRenderUtil.closeDiv(out);
  }
  
  @Override
  protected void renderExtBegin(RenderContext renderContext, Widget widget) {
    renderContext.startExtScope();
    ExtRenderUtil.xType(renderContext, ExtXType.component);
    ExtRenderUtil.writeId(renderContext, widget.getRenderId(renderContext));
    ExtRenderUtil.cls(renderContext, "paneldivider");
  }
  
  @Override
  protected void renderExtEnd(RenderContext renderContext, Widget widget) {
    renderContext.endExtScope();
  }
}
