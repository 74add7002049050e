/*
 * Renders tab-bar links in two modes. The Ext path opens a scope and writes the id, text, button
 * type, an optional menu-item xtype, the shortcut, the confirm message and the prompt, then opens
 * a nested menu scope when the link has a visible sub menu. renderExtEnd closes those scopes in
 * reverse order. The HTML path wraps links that have a sub menu in a span with DHTML mouse
 * handlers around a dynamic menu, and hands plain links to LinkRenderer.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.action.LinkRenderer;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.DynamicMenuRenderUtil;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

/**
 * Renders a <code>TabBarLinkWidget</code> in the tab bar.
 */
public class TabBarLinkRenderer extends LinkRenderer {

  @Override
  protected void renderExtBegin(RenderContext context, Widget widget) {
    context.startExtScope();
    ActionWidget link = (ActionWidget) widget;
    ExtRenderUtil.writeId(context, widget.getRenderId(context));
    ExtRenderUtil.writeText(context, getActionText(link));
    // The first flag is true when the action is not rendered, and the last tells the button
    // whether it carries a sub menu.
    ExtRenderUtil.buttonType(context, !link.isActionRendered(context), isRenderActionAsEnabled(link, context), getJavaScriptHandler(link), hasSubMenu(link));

    // The cast assumes every widget given to this renderer is a TabBarLinkWidget.
    if (((TabBarLinkWidget) widget).isInMenu()) {
      ExtRenderUtil.xType(context, ExtXType.gmenuitem);
    }
    ExtRenderUtil.shortcut(context, link);
    ExtRenderUtil.confirm(context, link.getConfirmMessage());
    ExtRenderUtil.prompt(context, link);

    // renderExtEnd repeats this test to decide whether to close the extra scope, so both must give
    // the same answer or the scopes go unbalanced.
    if (hasVisibleSubMenu(link)) {
      ExtRenderUtil.startMenuScope(context, link);
    }
  }

  @Override
  protected void renderExtEnd(RenderContext context, Widget widget) {
    if (hasVisibleSubMenu((ActionWidget) widget )) {
      context.endExtScope();
    }
    context.endExtScope();
  }

  @Override
  protected String getLinkStyle(ActionWidget action, RenderContext context) {
    return null;
  }

  @Override
  protected void renderBegin(RenderContext context, Widget widget) {
    ActionWidget actionWidget = (ActionWidget) widget;
    if (hasSubMenu(actionWidget)) {
      String label = getLabelWithKeyShortcut(actionWidget, context);

      Writer out = context.getOut();
      HTMLRenderUtil.printTagPrefix(out, "span");
      HTMLRenderUtil.printAttribute(out, "id", actionWidget.getRenderId(context) + "_container");
      HTMLRenderUtil.printAttribute(out, "onmouseenter", "if(window.DHTML) {DHTML.buttonEnter(this)}");
      HTMLRenderUtil.printAttribute(out, "onmouseleave", "if(window.DHTML) {DHTML.buttonLeave(this)}");
      HTMLRenderUtil.printAttribute(out, "onmousedown", "if(window.DHTML) {DHTML.buttonPress(this)}");
      HTMLRenderUtil.printAttribute(out, "onmouseup", "if(window.DHTML) {DHTML.buttonRelease(this)}");
      // Setting cancelBubble keeps the click from also reaching elements that enclose the span.
      HTMLRenderUtil.printAttribute(out, "onclick", getInvokeEventJS(actionWidget, context, true) + ";" + "event.cancelBubble = true;");
      HTMLRenderUtil.printTagSuffix(out);

      DynamicMenuRenderUtil.renderMenu(context, (ActionWidget) widget, getInvokeEventJS(actionWidget, context, true), DynamicMenuRenderUtil.Style.TABBAR_LINK, label,
              isRenderActionAsEnabled(actionWidget, context));

      HTMLRenderUtil.closeSpan(out);

      // Registers a description for opening the menu rather than a plain link description.
      buildOpenMenuWebDescription(context, actionWidget);
    }
    else {
      super.renderBegin(context, widget);
    }
  }
}
