package com.elnovio.pl.web.value;

import com.elnovio.pl.web.render.ExtendedRenderContext;
import com.elnovio.pl.web.render.RenderContext;

/**
 * This RenderContext makes sure that ActionWidgets inside a ValueWidget
 * always get rendered as enabled.
 *
 * This is needed because, if the ActionWidget is enabled when the page is rendered,
 * but disabled when the callback happens, no callback code is called, as the widget
 * desn't render on the form.
 *
 */
public class ValueChildrenRenderContext extends ExtendedRenderContext {
  public ValueChildrenRenderContext(RenderContext renderContext) {
    super(renderContext);
  }

  /**
   * Always true, so enabled state at callback time cannot suppress the callback of an action
   * widget rendered inside a value.
   */
  public boolean isAlwaysRenderActionWidgetAsEnabled() {
    return true;
  }
}
