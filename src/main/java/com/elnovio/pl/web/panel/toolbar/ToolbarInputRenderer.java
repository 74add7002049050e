/*
 * Renders a toolbar input as an optional escaped "Label: " span followed by a value span.
 * renderBegin leaves that span open and renderEnd closes it. Any dividers pending in a toolbar
 * render context are emitted first.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.detailview.inputs.InputRenderer;
import com.elnovio.pl.web.detailview.inputs.InputWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.SpanRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import org.apache.commons.lang.StringUtils;

public class ToolbarInputRenderer extends InputRenderer
{
  /**
   * No space is reserved for empty labels in a toolbar.
   * @return false
   */
  protected boolean isReserveSpaceForEmptyLabel() {
    return false;
  }

  /**
   * {@inheritDoc}
   */
  protected void renderBegin(RenderContext context, Widget widget)
  {
    InputWidget inputWidget = (InputWidget) widget;

    // Only a toolbar render context tracks dividers; other contexts skip this step.
    if (context instanceof ToolbarRenderer.ToolbarRenderContext)
    {
      ((ToolbarRenderer.ToolbarRenderContext) context).renderAnyDividers();
    }

    String label = inputWidget.getLabel();

    if (!StringUtils.isEmpty(label))
    {
      String itemLabelStyleClass = getItemLabelStyleClass(inputWidget, inputWidget.isBoldLabel());
      SpanRenderUtil.printSpanStart(context.getOut(), itemLabelStyleClass);

      // Example: the label "Status" is written as "Status: ".
      context.writeEscaped(label + ": ");

      SpanRenderUtil.printSpanEnd(context.getOut());
    }

    String valueClass = getItemValueStyleClass(false, inputWidget.isBoldValue(), inputWidget.isLabelAbove());
    // Left open so the input's own markup lands inside; renderEnd must close it.
    HTMLRenderUtil.openSpan(context.getOut(), null, valueClass);
  }

  /**
   * {@inheritDoc}
   */
  protected void renderEnd(RenderContext context, Widget widget)
  {
    HTMLRenderUtil.closeSpan(context.getOut());
  }
}
