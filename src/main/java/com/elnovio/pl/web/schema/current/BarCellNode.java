package com.elnovio.pl.web.schema.current;

/**
 * A widget that represents a percentage as a bar icon. Similar to 'Progress' Widget, but this widget is static, it doesn't update its value periodically
 */
public class BarCellNode extends CellTypeNode implements AbstractCellNode, BarWidgetAttributes, SortAttributes
{
  /**
   * Shares its description with BarInputNode through BarWidgetAttributes so the two stay the same.
   */
  public static String getClassDescription()
  {
    return WIDGET_DESCRIPTION;
  }

  /**
   * Element name for the cell form; BarInput is the input form.
   */
  public String getDefaultElementName()
  {
    return "BarCell";
  }
}
