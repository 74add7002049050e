/*
 * Enumerates layout formats for the Layout element's type attribute. Its only constant, table,
 * carries its own description, which getDescription returns.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.parser2.EnumWithDescription;

public enum LayoutType implements EnumWithDescription {
  table("Table formatting applied");

  private String _description;

  LayoutType(String description) {
    this._description = description;
  }

  @Override
  public String getDescription() {
    return _description;
  }

  public static String getClassDescription() {
    return "Layout format types";
  }
}
