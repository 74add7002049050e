/*
 * Lists the chart kinds as an EnumWithDescription. Every constant is built with a null
 * description, so getDescription returns null for each constant and getClassDescription also
 * returns null.
 */
package com.elnovio.pl.web.schema.v4;

import gw.xml.parser2.EnumWithDescription;

public enum ChartType
  implements EnumWithDescription
{
  Area(null),  Bar(null),  Dial(null),  Gantt(null),  Line(null),  Pie(null),  Polar(null),  Ring(null),  Scatter(null),  StackedArea(null),  StackedBar(null),  TimeSeries(null),  Waterfall(null),  XYArea(null),  XYLine(null),  XYStep(null),  XYStepArea(null);

  private String _description;

  private ChartType(String description)
  {
    this._description = description;
  }
  @Override
  public String getDescription() { return this._description; }


  public static String getClassDescription()
  {
    return null;
  }
}
