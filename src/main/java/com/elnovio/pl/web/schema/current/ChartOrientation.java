/*
 * Lists the two chart orientations, Horizontal and Vertical, as an EnumWithDescription whose
 * per-constant descriptions and class description are all null.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.parser2.EnumWithDescription;

public enum ChartOrientation implements EnumWithDescription {

    Horizontal(null),
    Vertical(null);


    private String _description;

    private ChartOrientation(String description)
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
