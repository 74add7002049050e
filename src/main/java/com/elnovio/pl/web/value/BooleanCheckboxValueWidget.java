/*
 * Checkbox form of the boolean widget, with an optional value label that is read from the compiled
 * config's valueLabel expression and evaluated against this widget.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;

public class BooleanCheckboxValueWidget extends BooleanValueWidget {

  public BooleanCheckboxValueWidget(BooleanCheckboxValueWidgetConfig config) {
    super(config);
  }

  /**
   * May return null, which the printer treats as having no label.
   */
  public String getValueLabel() {
    BaseMethodCall valueLabel = ((BooleanCheckboxValueWidgetConfig) getCompiledElement()).getValueLabel();
    return ExpressionUtil.asStringOrNull(valueLabel, this);
  }
}
