/*
 * Lists the three alignment choices for a widget. Every constant passes null, so getDescription
 * returns null for each value.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.parser2.EnumWithDescription;

/**
 * Alignment of a widget
 */
public enum WidgetAlignment implements EnumWithDescription {

  left (null),
  center (null),
  right (null),
  ;

  public static String getClassDescription() {
    return "Alignment of a widget";
  }

  /**
   * This field is assigned once, in the constructor, and here it always holds null.
   */
  private String _description;

  private WidgetAlignment(String description) {
    _description = description;
  }

  @Override
  public String getDescription() {
    return _description;
  }

}
