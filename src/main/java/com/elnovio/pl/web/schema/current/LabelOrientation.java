/*
 * Lists the four label orientations. Each constant passes a null description, so getDescription
 * and the class description both return null.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.parser2.EnumWithDescription;

public enum LabelOrientation implements EnumWithDescription {
  Horizontal(null),
  Vertical(null),
  Down45(null),
  Up45(null);

  private String _description;

  LabelOrientation(String description) {
    this._description = description;
  }

  @Override
  public String getDescription() {
    return _description;
  }

  public static String getClassDescription() {
    return null;
  }
}
