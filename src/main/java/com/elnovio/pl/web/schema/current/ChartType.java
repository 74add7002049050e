/*
 * Enumerates the ten chart kinds that a ChartPanel type attribute accepts, from Area to XYLine;
 * each constant carries a null description, as does the class.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.parser2.EnumWithDescription;

public enum ChartType implements EnumWithDescription {

    Area(null),
    Bar(null),
    Line(null),
    Pie(null),
    Radar(null),
    Scatter(null),
    StackedBar(null),
    TimeSeries(null),
    XYArea(null),
    XYLine(null);


    private String _description;

    private ChartType(String description)
    {
        _description = description;
    }



    public String getDescription()
    {
        return _description;
    }
    
    public static String getClassDescription() {
      return null;
    }

}
