/*
 * Lists which wizard button, if any, is the default, with a fixed description per constant that
 * getDescription returns; the none constant means there is no default button.
 */
package com.elnovio.pl.web.schema.v4;

import gw.xml.parser2.EnumWithDescription;

public enum DefaultButtonType implements EnumWithDescription {

  none("No default button"),
  next("Next button is default"),
  prev("Prev button is default"),
  cancel("Cancel button is default"),
  finish("Finish button is default");

  private String _description;

  DefaultButtonType(String description) {
    _description = description;
  }

  @Override
  public String getDescription() {
    return _description;
  }

  public static String getClassDescription(){
    return "Default wizard button type";
  }

}
