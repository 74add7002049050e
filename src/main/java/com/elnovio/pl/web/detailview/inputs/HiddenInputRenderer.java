/*
 * Renders an input as hidden fields only: each value widget child is written through the shared
 * HiddenTextValueRenderer, with no label, children or closing markup. The Ext path wraps this
 * output in its own scope, opened in renderExtBegin and closed in renderExtEnd.
 */
package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.value.HiddenTextValueRenderer;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;
import java.util.Iterator;

public class HiddenInputRenderer extends WidgetRenderer {
  protected void renderExtBegin(RenderContext context, Widget widget) {
    context.startExtScope();
    ExtRenderUtil.hideLabel(context);
    renderValueWidgets((InputWidget) widget, context);
  }

  protected void renderChildrenExt(RenderContext context, Widget widget) {
  }

  protected void renderExtEnd(RenderContext context, Widget widget) {
    context.endExtScope();
  }

  /**
   * Declared final and empty, so no subclass can add child or closing output to the HTML path.
   */
  protected final void renderChildren(RenderContext context, Widget widget) {
  }

  protected final void renderEnd(RenderContext context, Widget widget) {
  }

  protected void renderBegin(RenderContext context, Widget widget) {
    Writer out = context.getOut();
    renderValueWidgets((InputWidget) widget, context);
    HTMLRenderUtil.printNewLine(out);
  }

  protected void renderValueWidgets(InputWidget input, RenderContext context) {
    // Every ValueWidget child is rendered as one hidden field; an input with no value widgets
    // produces no field.
    Iterator valueWidgets = input.iterateChildrenByType(ValueWidget.class);

    while (valueWidgets.hasNext()) {
      ValueWidget valueWidget = (ValueWidget) valueWidgets.next();
      PLDependencies.getRenderingKit().getRendererInstance(HiddenTextValueRenderer.class).render(context, valueWidget);
    }

  }
}
