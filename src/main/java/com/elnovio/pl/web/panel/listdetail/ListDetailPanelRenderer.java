/*
 * Writes a list-detail panel as an HTML div of class listDetailPanel whose widget children are
 * rendered in order inside it; renderBegin opens the outer div and renderEnd closes it.
 */
package com.elnovio.pl.web.panel.listdetail;

import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.util.Iterator;

public class ListDetailPanelRenderer extends WidgetRenderer {
  @Override
  protected void renderBegin(RenderContext c, Widget w) {
    HTMLRenderUtil.openDiv(c.getOut(), w.getRenderId(c), "listDetailPanel");
  }

  @Override
  protected void renderEnd(RenderContext c, Widget w) {
    HTMLRenderUtil.closeDiv(c.getOut());
  }

  @Override
  protected void renderChildren(RenderContext c, Widget w) {
    Iterator children = w.iterateChildren(PCFElementByClassCriteria.WIDGET);
    int idx = 0;
    while (children.hasNext()) {
      Widget child = (Widget) children.next();
      // every child after the first is wrapped in the detail panel div
      if (idx > 0) {
        // Example: with children A, B and C, A is written bare, then B and C are each written
        // inside their own ldpDetailPanel div whose id is the panel's render id plus "_dp".
        HTMLRenderUtil.openDiv(c.getOut(), w.getRenderId(c) + "_dp", "ldpDetailPanel");
      }
      child.render(c);
      if (idx > 0) {
        HTMLRenderUtil.closeDiv(c.getOut());
      }
      idx++;
    }
  }
}
