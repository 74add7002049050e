/*
 * Lists the widget style classes, each with a description stored by the constructor and returned
 * by getDescription; the none constant's description is just the word "none", while the others
 * describe a visual effect.
 */
package com.elnovio.pl.web.schema.v3;

import gw.xml.parser2.EnumWithDescription;

public enum WidgetStyleClass implements EnumWithDescription {
  none("none"),
  miniButton("Makes a link look like a small button"),
  bigButton("Makes a link look like a normal button"),
  stretch("Makes the textbox width to be 100%"),
  bold("Makes the text bold for a Link element"),
  archived("Indicates that this widget is bound to an archived data object");

  WidgetStyleClass(String description) {
    _description = description;
  }

  @Override
  public String getDescription() {
    return _description;
  }

  public static String getClassDescription() {
    return "Style class of a widget";
  }

  private String _description;
}
