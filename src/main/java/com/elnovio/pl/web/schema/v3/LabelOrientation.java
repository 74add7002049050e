/*
 * Enumerates four label orientations: Horizontal, Vertical, Down45 and Up45. Each is created with
 * a null description, which getDescription returns unchanged.
 */
package com.elnovio.pl.web.schema.v3;

import gw.xml.parser2.EnumWithDescription;

public enum LabelOrientation implements EnumWithDescription {
  Horizontal(null),
  Vertical(null),
  Down45(null),
  Up45(null);

  LabelOrientation(String description) {
    _description = description;
  }

  public String getDescription() {
    return _description;
  }

  public static String getClassDescription() {
    return null;
  }

  private String _description;
}
