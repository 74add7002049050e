/*
 * The input form of the bar widget. All its bar attributes are constants inherited from
 * BarWidgetAttributes, and it adds only the same description text as the cell form plus its own
 * tag name.
 */
package com.elnovio.pl.web.schema.v4;

//CHECKSTYLE:OFF
public class BarInputNode extends InputTypeNode implements AbstractInputNode, BarWidgetAttributes   { //## extends "InputTypeNode"

  public static String getClassDescription() {
    return "A widget that represents a percentage value as a bar icon. Unlike <i>Progress</i> widget, this widget is static and does not refresh its value automatically";
  }

  @Override
  public String getDefaultElementName() {
    return "BarInput";
  }
}
