/*
 * Shows a button input only when the base input is visible and its value widget is either enabled
 * for this render or not set to hide when disabled.
 */
package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.value.ValueWidget;

/**
 * A button input widget
 */
public class ButtonInputWidget extends InputWidget {
  public ButtonInputWidget(ButtonInputWidgetConfig config) {
    super(config);
  }

  public boolean isWidgetVisible(boolean renderedOnly, RenderContext renderContext, Boolean parentEditable) {
    if (super.isWidgetVisible(renderedOnly, renderContext, parentEditable)) {
      final ValueWidget valueWidget = getValueWidget();
      return valueWidget.isEnabledForRender(renderContext) || !valueWidget.isHideIfDisabled();
    }
    return false;
  }
}
