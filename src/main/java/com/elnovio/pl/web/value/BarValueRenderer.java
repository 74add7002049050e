/*
 * Draws a percentage bar either as HTML markup followed by escaped status text, or as Ext
 * properties. In Ext mode the properties go inside a named scope for the cell when the bar sits in
 * a list view row. Both paths get the CSS class from getStyleClass, which places the percentage
 * against optional low and high thresholds, where -1 means a threshold is not set. A zero
 * percentage leaves out the width styling in both forms.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.listview.ListViewRowRenderContext;
import com.elnovio.pl.web.listview.RowWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.ImageConstants;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;

import org.apache.commons.lang.StringUtils;

public class BarValueRenderer extends WidgetRenderer {

  /**
   * CSS classes picked by getStyleClass; the low and high classes swap when the widget's switch
   * flag is set.
   */
  private static final String LOW_BAR_STYLE_CLASS = "lowBar";
  private static final String HIGH_BAR_STYLE_CLASS = "highBar";
  private static final String NORMAL_BAR_CLASS = "normalBar";
  static final String MEDIUM_BAR_CLASS = "mediumBar";

  /**
   * HTML path: the bar markup, then a non-breaking space, then the escaped status only when it is
   * non-empty.
   */
  protected void renderBegin(RenderContext context, Widget widget) {
    BarValueWidget barWidget = (BarValueWidget) widget;
    renderIcon(barWidget, context);
    context.writeVerbatim("&nbsp;");
    String status = barWidget.getStatus();
    if (!StringUtils.isEmpty(status)) {
      context.writeEscaped(status);
    }
  }

  protected void renderExtBegin(RenderContext context, Widget widget) {
    BarValueWidget barWidget = (BarValueWidget) widget;
    RowWidget rowWidget = PCFElementFindUtil.findAncestor(widget, RowWidget.class);
    // The list view form is used only when there is a RowWidget ancestor and the context is a row
    // render context; otherwise the widget's own render id is written.
    boolean isInListView = rowWidget != null && context instanceof ListViewRowRenderContext;
    int percentage = barWidget.getPercentage();
    String percentageStr = "" + percentage + '%';
    if (isInListView) {
      ListViewRowRenderContext lvContext = (ListViewRowRenderContext) context;
      String cellId = lvContext.getCellId(barWidget, rowWidget);
      // Opens a scope named by the cell index; endExtScope below must close it after the
      // properties are written.
      lvContext.startNamedExtScope(lvContext.getCellIndex());
      ExtRenderUtil.writeCellId(lvContext, cellId);
      renderCommonProperties(context, barWidget, percentage, percentageStr);
      context.endExtScope();
    }
    else {
      ExtRenderUtil.writeId(context, barWidget.getRenderId(context));
      renderCommonProperties(context, barWidget, percentage, percentageStr);
    }
  }

  private void renderCommonProperties(RenderContext context, BarValueWidget barWidget, int percentage, String percentageStr) {
    ExtRenderUtil.xType(context, ExtXType.gbarinput);
    String styleClass = getStyleClass(barWidget);
    ExtRenderUtil.title(context, percentageStr);
    ExtRenderUtil.write(context, "styleclass", styleClass);
    // Percentage 40 writes "width:40%", while 0 writes no override, so the bar shows no fill
    // width.
    if (percentage > 0) {
      ExtRenderUtil.write(context, "styleoverride", "width:" + percentageStr);
    }
    ExtRenderUtil.write(context, "src", ImageConstants.BLANK.getSource());
    String status = barWidget.getStatus();
    ExtRenderUtil.nonNullProperty(context, "status", status);
  }

  private void renderIcon(BarValueWidget barWidget, RenderContext context) {
    Writer out = context.getOut();
    int percentage = barWidget.getPercentage();
    String percentageStr = "" + percentage + '%';
    String styleClass = getStyleClass(barWidget);
    // Outer div carries the id, the class and a title such as "75%"; the inner width div is opened
    // and closed only when the percentage is above zero.
    HTMLRenderUtil.printStartTag(out, "div", "id", barWidget.getRenderId(context), "class", styleClass, "title", percentageStr);
    if (percentage > 0) {
        HTMLRenderUtil.openDiv(out, null, null, "width:" + percentageStr);
    }
    ImageConstants.BLANK.printTag(out, percentageStr, null);
    if (percentage > 0) {
      HTMLRenderUtil.closeDiv(out);
    }
    HTMLRenderUtil.closeDiv(out);
  }

  /**
   * Both thresholds at -1 give the normal class. When both are set, high is tested before low, so
   * overlapping ranges favor high: with low 50, high 30 and percentage 40, both tests pass and the
   * high style is returned.
   */
  private String getStyleClass(BarValueWidget barWidget) {
    int lowThreshold = barWidget.getLowThreshold();
    int highThreshhold = barWidget.getHighThreshold();
    int percentage = barWidget.getPercentage();

    if ((lowThreshold == -1) && (highThreshhold == -1)) {
      // No thresholds defined
      return NORMAL_BAR_CLASS;
    }

    // A percentage equal to the low threshold counts as low only when the low bound is inclusive;
    // the widget treats an unset flag as inclusive.
    boolean isLow = (percentage < lowThreshold) ||
        ((percentage == lowThreshold) && barWidget.isLowInclusive());

    // With only a low threshold, for example 20: 10 gives the low style and 50 gives medium.
    if (highThreshhold == -1) {
      // There's no upper threshold - so only check against the lower
      if (isLow) {
        return getLowStyle(barWidget);
      }
      return MEDIUM_BAR_CLASS;
    }

    boolean isHigh = (percentage > highThreshhold) ||
        ((percentage == highThreshhold) && barWidget.isHighInclusive());

    if (lowThreshold == -1) {
      // There's no lower threshold - so only check against the upper
      if (isHigh) {
        return getHighStyle(barWidget);
      }
      return MEDIUM_BAR_CLASS;
    }

    if (isHigh) {
      return getHighStyle(barWidget);
    }

    if (isLow) {
      return getLowStyle(barWidget);
    }

    return MEDIUM_BAR_CLASS;
  }

  /**
   * The switch flag gives a low bar the high class, and the reverse in getHighStyle.
   */
  private String getLowStyle(BarValueWidget barWidget) {
    return barWidget.isSwitchHighLowStyle() ? HIGH_BAR_STYLE_CLASS : LOW_BAR_STYLE_CLASS;
  }

  private String getHighStyle(BarValueWidget barWidget) {
    return barWidget.isSwitchHighLowStyle() ? LOW_BAR_STYLE_CLASS : HIGH_BAR_STYLE_CLASS;
  }

}
