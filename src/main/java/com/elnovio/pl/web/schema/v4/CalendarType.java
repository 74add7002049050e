/*
 * Lists the supported calendar types, each constant storing the description that getDescription
 * returns through EnumWithDescription.
 */
package com.elnovio.pl.web.schema.v4;

import gw.xml.parser2.EnumWithDescription;

public enum CalendarType implements EnumWithDescription
{ 
  Gregorian("Gregorian calendar"),
  JapaneseImperial("Japanese imperial calendar");
  
  private String _description;
  
  CalendarType(String description)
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
