/*
 * Lists the axis kinds Category, Date and Number, each built with a null description, as
 * getClassDescription also returns.
 */
package com.elnovio.pl.web.schema.v3;

import gw.xml.parser2.EnumWithDescription;

public enum AxisType implements EnumWithDescription {
  Category(null),
  Date(null),
  Number(null),
  ;

  private String _description;
  AxisType(String description) {
    _description = description;
  }
  public String getDescription() { return _description; }

  public static String getClassDescription() {
    return null;
  }
}
