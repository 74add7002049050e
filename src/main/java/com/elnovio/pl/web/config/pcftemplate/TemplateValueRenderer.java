/*
 * Renders a template value widget's children. In HTML each visible child is wrapped in its own
 * span. In Ext output they go into a templatevaluepanel, and inside list-view cells the panel is
 * also wrapped in a named scope carrying the cell id. needsScopePerWidget decides which children
 * get their own Ext scope.
 */
package com.elnovio.pl.web.config.pcftemplate;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.listview.ListViewRowRenderContext;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.value.ValueWrapperWidget;
import com.elnovio.pl.web.widget.Widget;

public class TemplateValueRenderer extends WidgetRenderer {

  @Override
  protected void renderChildren(RenderContext context, Widget widget) {
    // Children that are not Widgets or are not visible are skipped. Each rendered child gets a
    // span with class templateComponent.
    for (int i = 0; i < widget.getNumChildren(); i++) {
      PCFElement child = widget.getChild(i);
      if (child instanceof Widget && ((Widget) child).isWidgetVisible(true, context, null)) {
        HTMLRenderUtil.openSpan(context.getOut(), null, "templateComponent");
        ((Widget) child).render(context);
        HTMLRenderUtil.closeSpan(context.getOut());
      }
    }
  }

  @Override
  protected void renderChildrenExt(RenderContext context, Widget widget) {
    TemplateValueWidget templateWidget = (TemplateValueWidget) widget;
    ValueWrapperWidget wrapperWidget = templateWidget.getValueWrapperWidget();
    boolean isCellWidget = wrapperWidget instanceof CellWidget;
    // Inside a list cell, the render context must be a ListViewRowRenderContext. The cell id comes
    // from the template's first Widget child and the cell's row. The scope opened here is closed
    // after the loop.
    if (isCellWidget) {
      ListViewRowRenderContext lvContext = (ListViewRowRenderContext) context;
      CellWidget cellWidget = (CellWidget) wrapperWidget;
      context.startNamedExtScope(lvContext.getCellIndex());
      String cellId = lvContext.getCellId(templateWidget.getChildren(Widget.class).get(0), cellWidget.getRow());
      ExtRenderUtil.writeCellId(lvContext, cellId);
    }
    ExtRenderUtil.xType(context, ExtXType.templatevaluepanel);
    if (templateWidget.getValueWidget() != null) {
      // For a value widget whose render id is "amount", the panel id is "amount-template". Without
      // a value widget no id is written.
      ExtRenderUtil.writeId(context, templateWidget.getValueWidget().getRenderId(context) + "-template");
    }
    ExtRenderUtil.noBorder(context);
    for (int i = 0; i < widget.getNumChildren(); i++) {
      PCFElement child = widget.getChild(i);
      if (child instanceof Widget && ((Widget) child).isWidgetVisible(true, context, null)) {
        boolean needsScopePerWidget = needsScopePerWidget(isCellWidget, (Widget) child);
        if (needsScopePerWidget) {
          context.startExtScope();
        }
        ((Widget) child).render(context);
        if (needsScopePerWidget) {
          context.endExtScope();
        }
      }
    }
    if (isCellWidget) {
      context.endExtScope();
    }
  }

  /**
   * Line breaks never get a scope. Inside a cell, iterators share the surrounding scope while
   * other children each get one. Outside a cell, every other child gets one.
   */
  private boolean needsScopePerWidget(boolean isCellWidget, Widget childWidget) {
    if (childWidget instanceof TemplateValueLineBreakWidget) {
      return false;
    }
    if (isCellWidget) {
      return !(childWidget instanceof IteratorWidget);
    }
    return true;
  }

}
