/*
 * Lists the two sort directions; each constant stores its description text, which getDescription
 * returns, and getClassDescription describes the enum as a whole.
 */
package com.elnovio.pl.web.schema.v3;

import gw.xml.parser2.EnumWithDescription;

public enum WidgetSortDirection implements EnumWithDescription {
  ascending("Ascending order, as in \"A\", \"B\", \"C\""),
  descending("Descending order, as in \"C\", \"B\", \"A\"");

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

  private String _description;
}
