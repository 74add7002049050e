/*
 * Configuration for one interval band of a meter. It holds a label and the upper and lower bounds
 * as expressions bound to named attributes, plus a colour parsed from hex text and an outline
 * flag. The setters store attribute text. A bad colour is not thrown when it is set but recorded,
 * and it is reported later during verification after the definition compiles. That verification
 * also checks that the nearest enclosing chart is a gauge.
 */
package com.elnovio.pl.web.graph;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsNumber;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;

import java.awt.Color;

public class MeterIntervalElementConfig extends PCFElementConfig {

  /**
   * Each expression is tied to this config under the attribute name passed in, so verification
   * errors and generated code refer to that attribute; the string or number variant fixes the kind
   * of value the expression yields.
   */
  private NoArgExpression _label = new NoArgExpressionAsString(this, "label");
  private NoArgExpression _upperBound = new NoArgExpressionAsNumber(this, "upperBound");
  private NoArgExpression _lowerBound = new NoArgExpressionAsNumber(this, "lowerBound");
  private Color _rgb;
  private boolean _outline; //default false
  /**
   * Holds a parse failure from setRgb until verification reports it; null means no pending error.
   */
  private NumberFormatException _rgbException; 

  public Color getColor() {
    return _rgb;
  }

  /**
   * Parses the text as base-16, so "ff0000" becomes 16711680 and a Color with red 255 and green
   * and blue 0. On failure, _rgb keeps its earlier value (null if never set) and the exception is
   * kept for verification instead of being thrown.
   */
  public void setRgb(String rgb) {
    try {
      _rgb = new Color(Integer.parseInt(rgb, 16));
    }
    catch (NumberFormatException e) {
      _rgbException = e;
    }
  }

  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);

    // rgb must be parseable
    if (_rgbException != null) {
      context.addError(this, "rgb", PLDisplayKeys.Java_Web_PCFVerification_Base_InvalidNumberFormat, _rgbException.getMessage());
      // Cleared once reported, so a later verification pass over the same config does not add the
      // same error again.
      _rgbException = null;
    }

    // MeterIntervale should only be used by the Dial chart
    if (getChartType() != ChartType.GAUGE) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_MeterIntervaleElementWidget_OnlyForDialChart);
    }
  }

  /**
   * Walks up the config tree to the nearest ChartWidgetConfig and returns its type, or null if
   * there is none.
   */
  private ChartType getChartType() {
    ChartWidgetConfig chartConfig = PCFElementConfigFindUtil.findAncestor(this, ChartWidgetConfig.class);
    return chartConfig == null ? null : chartConfig.getType();
  }

  public BaseMethodCall getLabel() {
    return _label.get();
  }

  public void setLabel(String label) {
    _label.set(label);
  }

  public BaseMethodCall getUpperBound() {
    return _upperBound.get();
  }

  public void setUpperBound(String upperBound) {
    _upperBound.set(upperBound);
  }

  public BaseMethodCall getLowerBound() {
    return _lowerBound.get();
  }

  public void setLowerBound(String lowerBound) {
    _lowerBound.set(lowerBound);
  }

  public boolean isOutline() {
    return _outline;
  }

  public void setOutline(boolean outline) {
    _outline = outline;
  }
}
