/*
 * Enum of two chart orientations whose constructors are both passed a null description, so
 * getDescription returns null for each.
 */
package com.elnovio.pl.web.schema.v3;

import gw.xml.parser2.EnumWithDescription;

public enum ChartOrientation
  implements EnumWithDescription
{
  Horizontal(null), Vertical(null);
  
  private String _description;
  
  private ChartOrientation(String description)
  {
    this._description = description;
  }
  
  @Override
  public String getDescription()
  {
    return this._description;
  }
  
  public static String getClassDescription()
  {
    return null;
  }
}
