/*
 * Stores the bar widget's settings. Each numeric, string or boolean attribute is kept as a
 * no-argument expression that is set from its source text and read back as a method call, which
 * BarValueWidget invokes when rendering. The high/low style swap is a plain boolean. The config
 * declares that the widget binds no value and reports the barValue data type.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsNumber;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.render.DataType;

/**
 * Config for a generic HTML progress bar.
 * This version does not contain a value, rather, it has widget-wide
 * attributes.
 */
public class BarValueWidgetConfig extends ValueWidgetConfig {

  // This number represents the percentage value of the bar; the widget ignores values
  // outside 0 <= X <= 100.
  private NoArgExpression _percentage = new NoArgExpressionAsNumber(this, "percentage");
  public BaseMethodCall getPercentage() {
    return _percentage.get();
  }
  public void setPercentage(String percentage) {
    this._percentage.set(percentage);
  }

  /**
   * BarValueWidget reads this as an int from 0 to 100; unset or out of range becomes -1, meaning
   * no lower threshold.
   */
  private NoArgExpression _lowThreshold = new NoArgExpressionAsNumber(this, "lowThreshold");
  public BaseMethodCall getLowThreshold() {
    return _lowThreshold.get();
  }
  public void setLowThreshold(String lowThreshold) {
    this._lowThreshold.set(lowThreshold);
  }

  /**
   * Same rules as the low threshold: -1 when unset or out of range, meaning no upper threshold.
   */
  private NoArgExpression _highThreshold = new NoArgExpressionAsNumber(this, "highThreshold");
  public BaseMethodCall getHighThreshold() {
    return _highThreshold.get();
  }
  public void setHighThreshold(String highThreshold) {
    this._highThreshold.set(highThreshold);
  }

  /**
   * Status text shown beside the bar in HTML and Ext output, and the only content of the printed
   * form.
   */
  private NoArgExpression _status = new NoArgExpressionAsString(this, "status");
  public BaseMethodCall getStatus() {
    return _status.get();
  }
  public void setStatus(String status) {
    this._status.set(status);
  }

  /**
   * Decides whether a percentage equal to the low threshold counts as low; unset is read as true.
   */
  private NoArgExpression _lowInclusive = new NoArgExpressionAsBoolean(this, "lowInclusive");
  public BaseMethodCall getLowInclusive() {
    return _lowInclusive.get();
  }
  public void setLowInclusive(String lowInclusive) {
    this._lowInclusive.set(lowInclusive);
  }

  /**
   * Decides whether a percentage equal to the high threshold counts as high; unset is read as
   * true.
   */
  private NoArgExpression _highInclusive = new NoArgExpressionAsBoolean(this, "highInclusive");
  /**
   * When true, the renderer swaps the low and high CSS classes.
   */
  private boolean _switchHighLowStyle;
  public BaseMethodCall getHighInclusive() {
    return _highInclusive.get();
  }
  public void setHighInclusive(String highInclusive) {
    this._highInclusive.set(highInclusive);
  }

  /**
   * Tells the base config this widget binds no value.
   */
  protected boolean shouldHaveValue() {
    return false;
  }

  public void setSwitchHighLowStyle(boolean switchHighLowStyle) {
    _switchHighLowStyle = switchHighLowStyle;
  }

  public boolean isSwitchHighLowStyle() {
    return _switchHighLowStyle;
  }

  public DataType getWidgetDataType() {
    return DataType.barValue;
  }

}
