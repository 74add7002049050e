/*
 * Renders the close-all button as an empty span with the fixed id and class "workspaceCloseAll",
 * whose onClick fires the widget's action event; the widget passed in must be an ActionWidget.
 */
package com.elnovio.pl.web.navigation.workspace;

import com.elnovio.pl.web.action.ActionRenderer;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

public class WorksheetCloseAllButtonRenderer extends ActionRenderer {

  protected void renderBegin(RenderContext context, Widget widget) {
    HTMLRenderUtil.printStartTag(context.getOut(), "span",
        "id","workspaceCloseAll",
        "class","workspaceCloseAll",
        "onClick", getInvokeEventJS((ActionWidget) widget, context, false));
    HTMLRenderUtil.closeSpan(context.getOut());
  }
}
