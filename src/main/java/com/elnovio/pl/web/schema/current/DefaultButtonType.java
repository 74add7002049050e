/*
 * Enumerates which wizard button, if any, acts as the default. Each constant carries a
 * human-readable description returned through EnumWithDescription.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.parser2.EnumWithDescription;

/**
 * Denotes which button is considered to be the 'default'
 * button.
 *
 */
public enum DefaultButtonType implements EnumWithDescription {
  none("No default button"),
  next("Next button is default"),
  prev("Prev button is default"),
  cancel("Cancel button is default"),
  finish("Finish button is default");

  private String _description;

  private DefaultButtonType(String description) {
    _description = description;
  }

  public String getDescription() {
    return _description;
  }

  public static String getClassDescription() {
    return "Default wizard button type";
  }
}
