/*
 * Enumerates widget alignments whose descriptions come from the constructor.
 */
package com.elnovio.pl.web.schema.v4;

import gw.xml.parser2.EnumWithDescription;

public enum WidgetAlignment implements EnumWithDescription
{
  /**
   * All three constants pass null, so getDescription returns null for each of them.
   */
  left(null),
  center(null),
  right(null);

  private String _description;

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
}
