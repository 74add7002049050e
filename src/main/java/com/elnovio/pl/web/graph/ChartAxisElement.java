/*
 * Runtime axis element that answers ChartAxis queries from its compiled ChartAxisElementConfig.
 * The label and both bounds are expressions evaluated against the parent chart widget on every
 * call. Axis type, date format, date pattern and the whole-number flag are read straight from the
 * config.
 */
package com.elnovio.pl.web.graph;

import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;

import java.text.Format;

public class ChartAxisElement extends PCFElement implements ChartAxis
{

  public ChartAxisElement( ChartAxisElementConfig config )
  {
    super( config );
  }

  public ChartAxisElementConfig.AxisType getAxisType()
  {
    return getConfig().getAxisType();
  }

  public String getLabel()
  {
    BaseMethodCall me = getConfig().getLabel();
    return ExpressionUtil.asStringOrNull( me, getChartWidget() );
  }

  /**
   * The parent must be a ChartWidget; any other parent makes this cast throw ClassCastException.
   */
  private ChartWidget getChartWidget()
  {
    return (ChartWidget) getParent();
  }


  private ChartAxisElementConfig getConfig()
  {
    return (ChartAxisElementConfig) getCompiledElement();
  }

  /**
   * Null when no upper bound was configured; otherwise the expression result, which may be any
   * Number subtype, is converted to a Double.
   */
  public Double getUpperBound()
  {
    BaseMethodCall me = getConfig().getUpperBound();
    if (me == null)
      return null;
    // The expression must yield a Number or null; any other result fails the cast.
    Number bound = (Number) me.invoke( getChartWidget() );
    return bound == null ? null : Double.valueOf( bound.doubleValue() );
  }

  /**
   * Same rules as getUpperBound, applied to the lower-bound expression.
   */
  public Double getLowerBound()
  {
    BaseMethodCall me = getConfig().getLowerBound();
    if (me == null)
      return null;
    Number bound = (Number) me.invoke( getChartWidget() );
    return bound == null ? null : Double.valueOf( bound.doubleValue() );
  }

  public Format getDateFormat() {
    return getConfig().getDateFormat();
  }

  public String getDateFormatPattern() {
    return getConfig().getDateFormatPattern();
  }


  public boolean isUseWholeNumbers() {
    return getConfig().getUseWholeNumbers();
  }

}
