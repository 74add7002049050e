/*
 * Enumerates the style classes a widget may carry; each constant stores a description that
 * getDescription returns.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.EnumWithDescription;

public enum WidgetStyleClass implements EnumWithDescription
{
  /**
   * Unlike the other constants, none has a description that only repeats its name.
   */
  none("none"),
  miniButton("Makes a link look like a small button"),
  bigButton("Makes a link look like a normal button"),
  stretch("Makes the text input width to be 100%");




  private String _description;

  WidgetStyleClass(String description)
  {
    _description = description;
  }

  public String getDescription()
  {
    return _description;
  }
  
  public static String getClassDescription()
  {
    return "Style class of a widget";
  }
}
