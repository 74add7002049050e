/*
 * Wraps the tab bar's contents in a div, passing "workspaceModetabs" and "modetabs", with an empty
 * left span before the tabs and an empty right span after them.
 */
package com.elnovio.pl.web.navigation.workspace;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

public class WorksheetTabBarRenderer extends WidgetRenderer {
  
  protected void renderBegin(RenderContext context, Widget widget) {
    HTMLRenderUtil.openDiv(context.getOut(), "workspaceModetabs", "modetabs");
    HTMLRenderUtil.openSpan(context.getOut(), "workspaceModetabs_left", "modetabs_left");
    HTMLRenderUtil.closeSpan(context.getOut());
  }

  /**
   * Closes the div opened by renderBegin, so the two must run as a pair.
   */
  protected void renderEnd(RenderContext context, Widget widget) {
    HTMLRenderUtil.openSpan(context.getOut(), "workspaceModetabs_right", "modetabs_right");
    HTMLRenderUtil.closeSpan(context.getOut());
    HTMLRenderUtil.closeDiv(context.getOut());
  }
}
