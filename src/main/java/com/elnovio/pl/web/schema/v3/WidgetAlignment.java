/*
 * Enumerates left, center and right alignment; each constant passes null, so getDescription
 * returns null for all three.
 */
package com.elnovio.pl.web.schema.v3;

import gw.xml.parser2.EnumWithDescription;

public enum WidgetAlignment implements EnumWithDescription {
  left(null),
  center(null),
  right(null);

  WidgetAlignment(String description) {
    _description = description;
  }

  @Override
  public String getDescription() {
    return _description;
  }

  public static String getClassDescription() {
    return "Alignment of a widget";
  }

  private String _description;
}
