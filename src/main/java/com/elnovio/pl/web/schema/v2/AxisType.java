package com.elnovio.pl.web.schema.v2;

import gw.xml.parser2.EnumWithDescription;

/**
 * Specifies the kind of axis, whether discrete categories or more continuous numbers or dates
 */
public enum AxisType implements EnumWithDescription {
  /**
   * Every constant passes null, so getDescription returns null for all three.
   */
  Category(null),
  Date(null),
  Number(null);

  private String _description;

  AxisType(String description) {
    _description = description;
  }

  public String getDescription() {
    return this._description;
  }

  /**
   * @return A description of this enum that corresponds to its use in the xml config
   */
  public static String getClassDescription() {
    // Always null; callers must accept a missing class description.
    return null;
  }
}
