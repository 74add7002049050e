/*
 * Enumerates the two sort directions for a widget; each constant stores a description that
 * getDescription returns, and getClassDescription describes the enum as a whole.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.EnumWithDescription;

public enum WidgetSortDirection implements EnumWithDescription
{
  /**
   * Each description gives a three-letter example of the ordering.
   */
  ascending("Ascending order, as in \"A\", \"B\", \"C\""),
  descending("Descending order, as in \"C\", \"B\", \"A\"");




  private String _description;

  WidgetSortDirection(String description)
  {
    _description = description;
  }

  public String getDescription()
  {
    return _description;
  }
  
  public static String getClassDescription()
  {
    return "Sorting direction: ascending or descending";
  }
}
