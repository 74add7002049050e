/*
 * Collects chart settings, value functions and data through chained with-calls, then build turns
 * them into an HtmlXYChart. Each value function added becomes one series. The series pairs each
 * data object's x value with the function's value, skipping objects where either is null. The x
 * value comes from the time function when one is set, as epoch milliseconds, and otherwise from
 * the x function; build needs at least one of them. Nothing is cleared by build, so the same
 * builder can be built again after further changes.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Builds a chart of series over an x axis: times given by a time function, or numbers given by an
 * x function.
 */
public class HtmlXYChartBuilder<T> {
  private static final int DEFAULT_WIDTH = 700;
  private static final int DEFAULT_HEIGHT = 400;

  String _name;
  int _width = DEFAULT_WIDTH;
  int _height = DEFAULT_HEIGHT;
  String _xAxisLabel;
  String _yAxis1Label;
  String _yAxis2Label;
  /**
   * Each entry is {chart type, value function, Boolean that is TRUE for the second y axis}. Build
   * reads the three slots back by index, so the order must stay as the add methods write it, and
   * the list order becomes the series order.
   */
  final List<Object[]> _functions = new ArrayList<Object[]>();
  final List<T> _data = new ArrayList<T>();

  private Function<T, Date> _timeFunction;
  private Function<T, ? extends Number> _xFunction;

  public HtmlXYChartBuilder<T> withName(String name) {
    _name = name;
    return this;
  }

  public HtmlXYChartBuilder<T> withWidth(int width) {
    _width = width;
    return this;
  }

  public HtmlXYChartBuilder<T> withHeight(int height) {
    _height = height;
    return this;
  }

  public HtmlXYChartBuilder<T> withXAxisLabel(String label) {
    _xAxisLabel = label;
    return this;
  }

  public HtmlXYChartBuilder<T> withYAxis1Label(String label) {
    _yAxis1Label = label;
    return this;
  }

  public HtmlXYChartBuilder<T> withYAxis2Label(String label) {
    _yAxis2Label = label;
    return this;
  }

  public HtmlXYChartBuilder<T> addYAxis1Function(HtmlChartValueFunction<T, ? extends Number> function) {
    // Series without an explicit type are drawn as lines.
    return addYAxis1Function(HtmlChartType.Line, function);
  }

  public HtmlXYChartBuilder<T> addYAxis1Function(HtmlChartType type, HtmlChartValueFunction<T, ? extends Number> function) {
    _functions.add(new Object[]{type, function, Boolean.FALSE});
    return this;
  }

  public HtmlXYChartBuilder<T> addYAxis2Function(HtmlChartValueFunction<T, ? extends Number> function) {
    return addYAxis2Function(HtmlChartType.Line, function);
  }

  public HtmlXYChartBuilder<T> addYAxis2Function(HtmlChartType type, HtmlChartValueFunction<T, ? extends Number> function) {
    _functions.add(new Object[]{type, function, Boolean.TRUE});
    return this;
  }

  public HtmlXYChartBuilder<T> withData(Collection<? extends T> data) {
    // Replaces rather than appends, so earlier data is dropped. The elements are copied into this
    // builder's own list, so later changes to the passed collection don't reach the chart.
    _data.clear();
    _data.addAll(data);
    return this;
  }

  public HtmlXYChartBuilder<T> withTimeFunction(Function<T, Date> timeFunction) {
    _timeFunction = timeFunction;
    return this;
  }

  public HtmlXYChartBuilder<T> withXFunction(Function<T, ? extends Number> xFunction) {
    _xFunction = xFunction;
    return this;
  }

  /**
   * The x value of a data object, or null to leave it out.
   */
  private Number getX(T bean) {
    // The time function wins when both are set, so an x function is ignored once a time function
    // is given. A Date becomes its epoch milliseconds; a time 1.5 s after the epoch gives 1500.
    if (_timeFunction != null) {
      Date time = _timeFunction.apply(bean);
      return time == null ? null : time.getTime();
    }
    return _xFunction.apply(bean);
  }

  private boolean isTimeAxis() {
    return _timeFunction != null;
  }

  @SuppressWarnings("unchecked")
  public HtmlPanel build() {
    // Checked up front because getX would otherwise call a null x function on the first data
    // object.
    if (_timeFunction == null && _xFunction == null) {
      throw new IllegalStateException("No time or x function given");
    }
    List<HtmlXYChart.Series> series = new ArrayList<HtmlXYChart.Series>();
    for (Object[] function : _functions) {
      HtmlChartValueFunction<T, ? extends Number> valueFunction = (HtmlChartValueFunction<T, ? extends Number>) function[1];
      HtmlXYChart.Series s = new HtmlXYChart.Series(valueFunction.getLabel(), (HtmlChartType) function[0], (Boolean) function[2]);
      // The x value is recomputed for every series, so the time or x function runs once per data
      // object per series.
      for (T bean : _data) {
        Number x = getX(bean);
        Number y = valueFunction.getValue(bean);
        // Objects without an x or a y leave a gap: three objects whose y values are 5, null and 7
        // give a series of two points.
        if (x != null && y != null) {
          s._points.add(new double[]{x.doubleValue(), y.doubleValue()});
        }
      }
      series.add(s);
    }
    // isTimeAxis tells the chart whether the x values are epoch milliseconds.
    return new HtmlXYChart(_name, _width, _height, _xAxisLabel, _yAxis1Label, _yAxis2Label, isTimeAxis(), series);
  }
}
