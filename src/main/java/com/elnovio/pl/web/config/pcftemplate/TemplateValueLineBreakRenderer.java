/*
 * Renders a template line break as "<br/>" in HTML and as the value "-" in Ext output.
 */
package com.elnovio.pl.web.config.pcftemplate;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.widget.Widget;

public class TemplateValueLineBreakRenderer extends WidgetRenderer {

  @Override
  protected void renderBegin(RenderContext context, Widget widget) {
    context.write("<br/>");
  }

  @Override
  protected void renderExtBegin(RenderContext context, Widget widget) {
    context.writeExtValue("-");
  }

}
