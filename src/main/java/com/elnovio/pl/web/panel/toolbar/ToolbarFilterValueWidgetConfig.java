/*
 * Range value widget config for toolbar filters that requires no value.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.value.RangeValueWidgetConfig;

public class ToolbarFilterValueWidgetConfig extends RangeValueWidgetConfig {

  @Override
  protected boolean shouldHaveValue() {
    return false;
  }
}
