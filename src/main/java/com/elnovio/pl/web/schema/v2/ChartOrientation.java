/*
 * Enum of the two chart orientations. Both constants pass a null description, so getDescription
 * and getClassDescription return null for every value.
 */
package com.elnovio.pl.web.schema.v2;

import gw.xml.parser2.EnumWithDescription;

public enum ChartOrientation implements EnumWithDescription {
  Horizontal( null ),
  Vertical( null );
  private String _description;

  ChartOrientation( String description ) {_description = description;}

  public String getDescription() {return _description;}

  public static String getClassDescription() {
    return null;
  }
}
