/*
 * Enumerates the chart kinds accepted by ChartPanel's type attribute; it implements
 * EnumWithDescription, but no constant carries any text.
 */
package com.elnovio.pl.web.schema.v3;

import gw.xml.parser2.EnumWithDescription;

public enum ChartType implements EnumWithDescription {
  Area(null),
  Bar(null),
  Dial(null),
  Gantt(null),
  Line(null),
  Pie(null),
  Polar(null),
  Ring(null),
  Scatter(null),
  StackedArea(null),
  StackedBar(null),
  TimeSeries(null),
  Waterfall(null),
  XYArea(null),
  XYLine(null),
  XYStep(null),
  XYStepArea(null);

  private String _description;

  /**
   * Every constant passes null here, so getDescription and getClassDescription both return null.
   */
  private ChartType(String description) {
    _description = description;
  }

  @Override
  public String getDescription() {
    return _description;
  }

public static String getClassDescription() {
    return null;
  }
}
