/*
 * Holds two optional no-argument expressions that PlainTextValueWidget evaluates against itself:
 * emptyLabel, compiled as a string, and actionEnabled, compiled as a boolean.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;

public class PlainTextValueWidgetConfig extends TextValueWidgetConfig {

  private NoArgExpression _emptyLabel = new NoArgExpressionAsString(this, "emptyLabel");
  /**
   * The widget treats a null result as not configured and uses its default label.
   */
  public BaseMethodCall getEmptyLabel() {
    return _emptyLabel.get();
  }
  public void setEmptyLabel(String emptyLabel) {
    _emptyLabel.set(emptyLabel);
  }

  private NoArgExpression _actionEnabled = new NoArgExpressionAsBoolean(this, "actionEnabled");
  /**
   * A null result leaves the action state entirely to the base widget.
   */
  public BaseMethodCall getActionEnabled() {
    return _actionEnabled.get();
  }
  public void setActionEnabled(String actionEnabled) {
    _actionEnabled.set(actionEnabled);
  }

}
