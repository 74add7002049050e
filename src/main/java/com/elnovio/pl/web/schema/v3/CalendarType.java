/*
 * Enumerates the supported calendar types. Each constant carries a human-readable description
 * returned through EnumWithDescription.
 */
package com.elnovio.pl.web.schema.v3;

import gw.xml.parser2.EnumWithDescription;

public enum CalendarType implements EnumWithDescription
{
  Gregorian( "Gregorian calendar" ),
  JapaneseImperial( "Japanese imperial calendar" );

  /**
   * Set once by the constructor from each constant's argument.
   */
  private String _description;

  private CalendarType( final String description )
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
