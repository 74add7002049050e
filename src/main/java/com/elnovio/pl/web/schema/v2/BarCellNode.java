package com.elnovio.pl.web.schema.v2;

/**
 * A widget that represents a percentage value as a bar icon. Unlike <i>Progress</i> widget, this widget is static and does not refresh its value automatically
 */
public class BarCellNode extends CellTypeNode implements AbstractCellNode, BarWidgetAttributes {
  /**
   * Shares its text with BarInputNode through the interface constant, so the two stay in step.
   */
  public static String getClassDescription() {
    return WIDGET_DESCRIPTION;
  }

  public String getDefaultElementName() {
    return "BarCell";
  }

}
