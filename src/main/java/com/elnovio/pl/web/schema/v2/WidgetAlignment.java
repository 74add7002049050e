/*
 * Lists the left, center and right alignments for a widget. Each constant passes a null
 * description, so getDescription returns null for all three.
 */
package com.elnovio.pl.web.schema.v2;

import gw.xml.parser2.EnumWithDescription;

public enum WidgetAlignment implements EnumWithDescription {
  left(null),
  center(null),
  right(null);

  private String _description;

  WidgetAlignment(String description) {
    _description = description;
  }

  public String getDescription() {
    return _description;
  }

  public static String getClassDescription() {
    return "Alignment of a widget";
  }
}
