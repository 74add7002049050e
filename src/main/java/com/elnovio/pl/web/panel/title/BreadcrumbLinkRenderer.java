/*
 * Renders a breadcrumb link in two forms: as an Ext glink item carrying id, text and confirm
 * message, or as HTML, where the base link is wrapped in a span and parentheses. The link text is
 * the base text placed into a localized return-to message.
 */
package com.elnovio.pl.web.panel.title;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.action.LinkRenderer;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

public class BreadcrumbLinkRenderer extends LinkRenderer
{
  @Override
  protected void renderExtBegin(RenderContext context, Widget widget)
  {
    context.startExtScope();
    ExtRenderUtil.xType(context, ExtXType.glink);
    ExtRenderUtil.writeId(context, widget.getRenderId(context));
    ExtRenderUtil.writeText(context, getActionText((ActionWidget) widget));
    ExtRenderUtil.confirm(context, ((ActionWidget) widget).getConfirmMessage());
    context.endExtScope();
  }

  @Override
  protected void renderBegin(RenderContext context, Widget widget)
  {
    Writer out = context.getOut();
    HTMLRenderUtil.openSpan(out, "breadcrumb");
    // The opening parenthesis sits inside the span and before the link. renderEnd writes the
    // closing one after the link and then closes the span, so the two methods must stay paired.
    context.write("(");
    super.renderBegin(context, widget);
  }

  @Override
  protected String getActionText(ActionWidget action)
  {
    return PLDisplayKeys.Java_Popup_ReturnToBase.localize(super.getActionText(action));
  }

  @Override
  protected void renderEnd(RenderContext context, Widget widget)
  {
    super.renderEnd(context, widget);

    Writer out = context.getOut();
    context.write(")");
    HTMLRenderUtil.closeSpan(out);
  }

}
