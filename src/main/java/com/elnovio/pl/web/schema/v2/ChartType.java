/*
 * Lists the chart kinds a schema value can name; every constant passes a null description, so
 * getDescription returns null for each of them.
 */
package com.elnovio.pl.web.schema.v2;

import gw.xml.parser2.EnumWithDescription;

public enum ChartType implements EnumWithDescription
{
  Area(null),
  Bar(null),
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

  ChartType (String description) {_description = description ;}

  @Override
  public String getDescription() {
    return _description;
  }

  /**
   * The enum as a whole also has no description.
   */
  public static String getClassDescription()
  {
    return null;
  }

}
