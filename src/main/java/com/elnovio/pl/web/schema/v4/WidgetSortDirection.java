/*
 * Lists the two sort directions, each carrying a description that shows its order.
 */
package com.elnovio.pl.web.schema.v4;

import gw.xml.parser2.EnumWithDescription;

/**
 * Each constant passes a description with a letter example, which getDescription returns
 * unchanged.
 */
public enum WidgetSortDirection implements EnumWithDescription
{
  ascending("Ascending order, as in \"A\", \"B\", \"C\""),
  descending("Descending order, as in \"C\", \"B\", \"A\"");

  private String _description;

  WidgetSortDirection(String description) {
    _description = description;
  }

  @Override
  public String getDescription() {
    return _description;
  }

  public static String getClassDescription() {
    return "Sorting direction: ascending or descending";
  }
}
