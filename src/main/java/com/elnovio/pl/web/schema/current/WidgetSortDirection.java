/*
 * Defines two sort directions, each with a human-readable description that getDescription returns.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.parser2.EnumWithDescription;

/**
 * Sorting direction: ascending or descending
 */
public enum WidgetSortDirection implements EnumWithDescription {

  /**
   * Each description string is fixed at construction and shows the ordering with example letters.
   */
  ascending ("Ascending order, as in \"A\", \"B\", \"C\""),
  descending ("Descending order, as in \"C\", \"B\", \"A\""),
  ;

  public static String getClassDescription() {
    return "Sorting direction: ascending or descending";
  }

  /**
   * This field is set only by the private constructor, so each constant's description never
   * changes.
   */
  private String _description;

  private WidgetSortDirection(String description) {
    _description = description;
  }

  @Override
  public String getDescription() {
    return _description;
  }

}
