/*
 * Evaluates the configured expressions against this widget each time a getter is called. Numbers
 * are truncated to int and must fall in 0 to 100, boolean flags default to true, and status
 * becomes a string or null.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.listview.cell.ValueWidgetWithoutValue;

/**
 * Displays a generic HTML graphical progress indicator. This widget does not contain a value, rather,
 * it has widget-wide attributes contained in the BarValueWidgetConfig.
 */
public class BarValueWidget extends ValueWidgetWithoutValue {

  public BarValueWidget(BarValueWidgetConfig config) {
    super(config);
  }

  /**
   * A missing expression, a null result or an out-of-range result gives 0.
   */
  public int getPercentage() {
    return getIntValueInRange(getConfig().getPercentage(), 0);
  }

  /**
   * Falls back to -1, the marker the renderer reads as no threshold.
   */
  public int getLowThreshold() {
    return getIntValueInRange(getConfig().getLowThreshold(), -1);
  }

  public int getHighThreshold() {
    return getIntValueInRange(getConfig().getHighThreshold(), -1);
  }

  public String getStatus() {
    return ExpressionUtil.asStringOrNull(getConfig().getStatus(), this);
  }

  /**
   * Out-of-range values are replaced, not clamped: 150 becomes the default rather than 100, and
   * 42.9 truncates to 42 through intValue.
   */
  private int getIntValueInRange(BaseMethodCall handler, int defaultValue) {
    int value = defaultValue;
    if (handler != null) {
      Object o = handler.invoke(this);
      if (o != null) {
        value = ((Number) o).intValue();
        if ((value < 0) || (value > 100)) {
          value = defaultValue;
        }
      }
    }
    return value;
  }

  public boolean isLowInclusive() {
    return getBooleanValue(getConfig().getLowInclusive());
  }

  public boolean isHighInclusive() {
    return getBooleanValue(getConfig().getHighInclusive());
  }

  /**
   * A missing expression or a null result gives true, so bounds are inclusive unless configured
   * otherwise.
   */
  public boolean getBooleanValue(BaseMethodCall handler) {
    boolean value = true;
    if (handler != null) {
      Object o = handler.invoke(this);
      if (o != null) {
        value = (Boolean) o;
      }
    }
    return value;
  }

  private BarValueWidgetConfig getConfig() {
    return (BarValueWidgetConfig) getCompiledElement();
  }

  public boolean isSwitchHighLowStyle() {
    return getConfig().isSwitchHighLowStyle();
  }

}
