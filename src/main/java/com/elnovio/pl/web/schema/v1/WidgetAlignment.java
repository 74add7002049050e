/*
 * Lists the left, center and right alignment values for a widget; each constant passes a null
 * description, so getDescription returns null.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.EnumWithDescription;

public enum WidgetAlignment implements EnumWithDescription
{
  left(null),
  center(null),
  right(null);




  private String _description;

  WidgetAlignment(String description)
  {
    _description = description;
  }

  public String getDescription()
  {
    return _description;
  }
  
  public static String getClassDescription()
  {
    return "Alignment of a widget";
  }
}
