/*
 * Lists four label orientations; each constant passes null as its description, so getDescription
 * and getClassDescription both return null here.
 */
package com.elnovio.pl.web.schema.v4;

import gw.xml.parser2.EnumWithDescription;

public enum LabelOrientation implements EnumWithDescription {

  Horizontal(null), Vertical(null), Down45(null), Up45(null);

  private String _description;

  LabelOrientation(String description) {
    _description = description;
  }

  public String getDescription() {
    return _description;
  }

public static String getClassDescription() {
    return null;
  }
}
