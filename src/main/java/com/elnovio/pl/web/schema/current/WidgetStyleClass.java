/*
 * Lists six widget style classes. Each constant stores the text passed to its constructor, and
 * getDescription returns that text unchanged.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.parser2.EnumWithDescription;

/**
 * Style class of a widget
 */
public enum WidgetStyleClass implements EnumWithDescription {

  /**
   * The description of none is simply its own name, while every other constant describes its
   * visual effect.
   */
  none ("none"),
  miniButton ("Makes a link look like a small button"),
  bigButton ("Makes a link look like a normal button"),
  stretch ("Makes the textbox width to be 100%"),
  bold ("Makes the text bold for a Link element"),
  archived ("Indicates that this widget is bound to an archived data object"),
  ;

  public static String getClassDescription() {
    return "Style class of a widget";
  }

  /**
   * This field is assigned only in the constructor and is never reassigned afterwards.
   */
  private String _description;

  private WidgetStyleClass(String description) {
    _description = description;
  }

  @Override
  public String getDescription() {
    return _description;
  }

}
