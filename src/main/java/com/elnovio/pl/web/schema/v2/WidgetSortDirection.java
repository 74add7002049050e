package com.elnovio.pl.web.schema.v2;

import gw.xml.parser2.EnumWithDescription;

/**
 * The direction by which to sort columns.  Either ascending (A-Z) or descending (Z-A)
 */
public enum WidgetSortDirection implements EnumWithDescription {
  /**
   * The constant names themselves are the attribute values, so renaming one changes the accepted
   * XML.
   */
  ascending("Ascending order, as in \"A\", \"B\", \"C\""),
  descending("Descending order, as in \"C\", \"B\", \"A\"");

  private String _description;


  WidgetSortDirection(String description) {
    _description = description;
  }

  public String getDescription() {
    return _description;
  }

  public static String getClassDescription() {
    return "Sorting direction: ascending or descending";
  }
}
