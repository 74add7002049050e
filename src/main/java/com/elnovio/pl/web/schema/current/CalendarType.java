/*
 * Lists the supported calendar types, each carrying a readable label returned through
 * EnumWithDescription.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.parser2.EnumWithDescription;

public enum CalendarType implements EnumWithDescription
{

  Gregorian ("Gregorian calendar" ),
  JapaneseImperial( "Japanese imperial calendar" );

  /**
   * Set once by the constructor from the label each constant passes.
   */
  private String _description;


  private CalendarType(String description)
  {
    _description = description;
  }

  @Override
  public String getDescription()
  {
    return _description;
  }

  public static String getClassDescription()
  {
    return "Supported calendar types";
  }

}
