/*
 * Base for value widgets that hold no value of their own, since shouldHaveValue always returns
 * false.
 */
package com.elnovio.pl.web.listview.cell;

import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.value.ValueWidgetConfig;

public abstract class ValueWidgetWithoutValue extends ValueWidget {
  protected ValueWidgetWithoutValue(ValueWidgetConfig config) {
    super(config);
  }

  @Override
  protected boolean shouldHaveValue() {
    return false;
  }
}
