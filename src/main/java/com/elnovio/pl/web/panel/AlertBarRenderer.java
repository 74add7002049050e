/*
 * Renders an alert bar as a link, either as an Ext component description or as plain HTML. In Ext
 * mode, renderExtBegin opens an outer galertbar scope and a nested glink scope holding the link's
 * id, enabled state, handler, confirm, prompt, text and shortcut. The outer scope stays open so
 * that renderChildrenExt can add the dismiss button inside it, and renderExtEnd then closes it. In
 * HTML mode, renderBegin wraps the dismiss button and the inherited link output in a container
 * div.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.action.ImageButtonWidget;
import com.elnovio.pl.web.action.LinkRenderer;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

public class AlertBarRenderer extends LinkRenderer
{
  protected void renderExtBegin(RenderContext renderContext, Widget widget)
  {
    AlertBarWidget alertBar = (AlertBarWidget)widget;
    // Opens the outer scope. It is closed only in renderExtEnd, so the dismiss button rendered in
    // renderChildrenExt falls inside the galertbar.
    renderContext.startExtScope();

    ExtRenderUtil.xType(renderContext, ExtXType.galertbar);
    renderContext.startExtScope();
    ExtRenderUtil.writeId(renderContext, alertBar.getRenderId( renderContext ));
    ExtRenderUtil.xType(renderContext, ExtXType.glink);
    // A disabled link is still written, but marked disabled rather than left out.
    if (!isRenderActionAsEnabled( alertBar, renderContext ))
    {
      ExtRenderUtil.disable(renderContext);
    }
    ExtRenderUtil.javaScriptHandlerIfAny(renderContext, getJavaScriptHandler(alertBar));
    ExtRenderUtil.confirm( renderContext, alertBar.getConfirmMessage() );
    ExtRenderUtil.prompt( renderContext, alertBar );

    ExtRenderUtil.writeText(renderContext, getActionText(alertBar));

    ExtRenderUtil.shortcut( renderContext, alertBar );

    renderContext.endExtScope();
  }

  protected void renderExtEnd(RenderContext renderContext, Widget widget)
  {
    renderContext.endExtScope();
  }

  /**
   * In HTML mode the dismiss button is written from renderBegin instead.
   */
  protected void renderChildren(RenderContext renderContext, Widget widget)
  {
    // I always render children manually
  }

  protected void renderChildrenExt(RenderContext renderContext, Widget widget)
  {
    AlertBarWidget alertBar = (AlertBarWidget) widget;
    if( alertBar.isAllowDismiss() )
    {
      ImageButtonWidget dismissButton = alertBar.getDismissButton();
      dismissButton.render( renderContext );
    }
  }

  protected void renderBegin(RenderContext renderContext, Widget widget)
  {
    AlertBarWidget alertBar = (AlertBarWidget)widget;
    Writer out = renderContext.getOut();
    // Container id is the render id plus "_container"; for example, render id "Alert" gives
    // "Alert_container".
    HTMLRenderUtil.openDiv(out, alertBar.getRenderId( renderContext ) + "_container", "alertBar");
    if( alertBar.isAllowDismiss() )
    {
      // The dismiss button is placed before the link inside the container.
      HTMLRenderUtil.openDiv(out, null, "alertBarX");
      ImageButtonWidget dismissButton = alertBar.getDismissButton();
      dismissButton.render( renderContext );
      HTMLRenderUtil.closeDiv(out);
    }
    super.renderBegin(renderContext, alertBar);
    HTMLRenderUtil.closeDiv(out);
  }

  protected boolean isBuildCheatSheetWhenDisabled()
  {
    return true;
  }

  protected String getContainerStyle()
  {
    return "";
  }

  /**
   * Every alert bar link gets the "underlined" style, whatever the action or context.
   */
  protected String getLinkStyle(ActionWidget action, RenderContext renderContext)
  {
    return "underlined";
  }
}
