/*
 * Enumerates the choices for a wizard's default button, each constant carrying the description
 * that getDescription returns.
 */
package com.elnovio.pl.web.schema.v3;

import gw.xml.parser2.EnumWithDescription;

public enum DefaultButtonType  implements EnumWithDescription {
  /**
   * The constant names are lowercase, so name() and valueOf() match strings such as "prev"
   * exactly.
   */
  none("No default button"),
  next("Next button is default"),
  prev("Prev button is default"),
  cancel("Cancel button is default"),
  finish("Finish button is default")
  ;

  private String _description;

  private DefaultButtonType(final String description) {
    _description = description;
  }

  @Override
  public String getDescription() {
    return _description;
  }

  @SuppressWarnings({"unused"})
  public static String getClassDescription() {
    return "Default wizard button type";
  }

}
