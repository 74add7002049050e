/*
 * Enumerates the style classes a widget may take, each with a human-readable description returned
 * by getDescription. The none constant is the neutral choice, and its description is just its own
 * name.
 */
package com.elnovio.pl.web.schema.v2;

import gw.xml.parser2.EnumWithDescription;

public enum WidgetStyleClass implements EnumWithDescription {
  none("none"),
  miniButton("Makes a link look like a small button"),
  bigButton("Makes a link look like a normal button"),
  stretch("Makes the textbox width to be 100%"),
  bold("Makes the text bold for a Link element"),
  archived("Indicates that this widget is bound to an archived data object");

  private String _description;

  WidgetStyleClass(String description) {
    _description = description;
  }

  public String getDescription() {
    return _description;
  }

  public static String getClassDescription() {
    return "Style class of a widget";
  }
}
