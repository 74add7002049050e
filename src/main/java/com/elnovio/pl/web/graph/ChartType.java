/*
 * A closed set of chart kinds. Each constant carries a string key passed to XSDEnumeratedType, a
 * numeric code, and categorical, distribution and pie flags. addKey stores key/instance pairs in
 * the static _types map, and getTypeByName reads from it. readResolve swaps a deserialized
 * instance for the registered one with the same key, which keeps identity comparisons such as
 * ChartRenderer's `==` checks valid.
 */
package com.elnovio.pl.web.graph;

import gw.xml.parser2.XSDEnumeratedType;

import java.util.HashMap;
import java.util.Map;

public class ChartType extends XSDEnumeratedType {

  /**
   * Declared above the constants, so it is already initialized when their constructors run,
   * because static fields initialize in textual order.
   */
  private static Map _types = new HashMap();

  public static final int AREA_TYPE = 1;
  public static final int BOX_AND_WHISKERS_TYPE = 2;
  public static final int BAR_TYPE = 3;
  public static final int GAUGE_TYPE = 18;
  public static final int GANTT_TYPE = 17;
  public static final int LINE_TYPE = 4;
  public static final int PIE_TYPE = 5;
  public static final int RADAR_TYPE = 6;
  public static final int SCATTER_TYPE = 8;
  public static final int STACKED_BAR_TYPE = 10;
  public static final int TIMESERIES_TYPE = 11;
  public static final int WATERFALL_TYPE = 12;
  public static final int XYAREA_TYPE = 13;
  public static final int XYLINE_TYPE = 14;

  /**
   * Arguments are key, code, categorical, distribution and pie. SCATTER, TIMESERIES, XYAREA and
   * XYLINE are not categorical, so ChartRenderer writes no label rotation for them.
   */
  public static final ChartType AREA = new ChartType("Area", AREA_TYPE, true, false, false);
  public static final ChartType BOX_AND_WHISKERS = new ChartType("BoxAndWhiskers", BOX_AND_WHISKERS_TYPE, true, true, false);
  public static final ChartType BAR = new ChartType("Bar", BAR_TYPE, true, false, false);
  public static final ChartType GAUGE = new ChartType("Gauge", GAUGE_TYPE, true, false, true);
  public static final ChartType LINE = new ChartType("Line", LINE_TYPE, true, false, false);
  public static final ChartType PIE = new ChartType("Pie", PIE_TYPE, true, false, true);
  public static final ChartType RADAR = new ChartType("Radar", RADAR_TYPE, true, false, false);
  public static final ChartType SCATTER = new ChartType("Scatter", SCATTER_TYPE, false, false, false);
  public static final ChartType STACKED_BAR = new ChartType("StackedBar", STACKED_BAR_TYPE, true, false, false);
  public static final ChartType TIMESERIES = new ChartType("TimeSeries", TIMESERIES_TYPE, false, false, false);
  public static final ChartType XYAREA = new ChartType("XYArea", XYAREA_TYPE, false, false, false);
  public static final ChartType XYLINE = new ChartType("XYLine", XYLINE_TYPE, false, false, false);

  private int _type;
  private boolean _categorical;
  private boolean _distribution;
  private boolean _pie;

  /**
   * Protected, so new kinds can only come from this class or a subclass.
   */
  protected ChartType(String key, int type, boolean categorical, boolean distribution, boolean pie) {
    super(key);
    _type = type;
    _categorical = categorical;
    _distribution = distribution;
    _pie = pie;
  }

  @Override
  protected Object readResolve() {
    // Returns the instance registered under the deserialized key. If that key is not in _types,
    // the result is null.
    return getTypeByName(_key);
  }

  public static ChartType getTypeByName(String name) {
    // Returns null for a name that was never registered.
    return (ChartType) _types.get(name);
  }

  @Override
  protected void addKey(String key, XSDEnumeratedType value) {
    _types.put(key, value);
  }

  public int getType() {
    return _type;
  }

  public boolean isCategorical() {
    return _categorical;
  }

  public boolean isDistribution() {
    return _distribution;
  }

  public boolean isPie() {
    return _pie;
  }
}
