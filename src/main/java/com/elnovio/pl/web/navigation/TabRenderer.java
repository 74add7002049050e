/*
 * Writes one card tab as a div holding a left cap, the label and a right cap, and adds rollover
 * handlers that run only when window.DHTML exists. An enabled tab that leads elsewhere wraps its
 * label in a link that invokes the action. An enabled tab for the current location uses a span. A
 * disabled tab writes the label bare. renderBegin is final, so subclasses cannot change this
 * markup.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.web.action.ActionRenderer;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

public class TabRenderer extends ActionRenderer {
  public final void renderBegin(RenderContext context, Widget widget) {
    final ActionWidget action = (ActionWidget) widget;
    boolean enabled = isRenderActionAsEnabled(action, context);
    final boolean active = action.leadsToCurrentLocation();
    // For example, an enabled active tab gets "cardTab cardTab_on", and a disabled inactive tab
    // gets "cardTab cardTab_disabled".
    final String style = "cardTab"
            + (active ? " cardTab_on" : "")
            + (enabled ? "" : " cardTab_disabled");
    Writer out = context.getOut();
    HTMLRenderUtil.printTagPrefix(out, "div");
    HTMLRenderUtil.printAttribute(out, "class", style);
    // onmouseenter & onmouseleave for the rollover effect
    HTMLRenderUtil.printAttribute(out, "onmouseenter", "if(window.DHTML) {DHTML.buttonEnter(this)}");
    HTMLRenderUtil.printAttribute(out, "onmouseleave", "if(window.DHTML) {DHTML.buttonLeave(this)}");
    HTMLRenderUtil.printTagSuffix(out);
    // left
    HTMLRenderUtil.openSpan(out, null, "cardTab_left");
    HTMLRenderUtil.closeSpan(out);
    // link
    if (enabled) {
      // Only an inactive tab gets a real link and a web link description; an active tab would only
      // lead back to the page already shown.
      if (!active) {
        String id = widget.getRenderId(context);
        HTMLRenderUtil.printStartTag(out, "a", new String[][]{
                {"id", id},
                {"name", id},
                {"href", "javascript:" + getInvokeEventJS(action, context, false)},
                {"class", "cardTab_link"}
        });
        buildWebLinkDescription(context, action);
      } else {
        HTMLRenderUtil.openSpan(out, widget.getRenderId(context), "cardTab_link");
      }
    }
    // label
    context.write(getLabelWithKeyShortcut(action, context));
    // Repeats the branch above, closing the element it opened; the two blocks must change
    // together.
    if (enabled) {
      if (!active) {
        HTMLRenderUtil.printEndTag(out, "a");
      } else {
        HTMLRenderUtil.closeSpan(out);
      }
    }
    // right
    HTMLRenderUtil.openSpan(out, null, "cardTab_right");
    HTMLRenderUtil.closeSpan(out);

    HTMLRenderUtil.closeDiv(out);
  }
}
