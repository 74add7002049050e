/*
 * Takes its bar attributes from BarWidgetAttributes and its sorting attributes from SortAttributes
 * as inherited interface constants. It declares no attributes of its own, only a description and a
 * tag name.
 */
package com.elnovio.pl.web.schema.v4;

//CHECKSTYLE:OFF
public class BarCellNode extends CellTypeNode implements AbstractCellNode, BarWidgetAttributes,SortAttributes  { //## extends "CellTypeNode"

  public static String getClassDescription() {
    return "A widget that represents a percentage value as a bar icon. Unlike <i>Progress</i> widget, this widget is static and does not refresh its value automatically";
  }

  @Override
  public String getDefaultElementName() {
    return "BarCell";
  }
}
