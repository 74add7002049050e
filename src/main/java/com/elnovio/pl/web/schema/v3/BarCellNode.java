/*
 * Declares the BarCell table cell element. Its bar attributes and description come from
 * BarWidgetAttributes, and its sort attributes come from SortAttributes.
 */
package com.elnovio.pl.web.schema.v3;

public class BarCellNode extends CellTypeNode implements AbstractCellNode, BarWidgetAttributes, SortAttributes
{

  public static String getClassDescription()
  {
    return WIDGET_DESCRIPTION;
  }

  @Override
  public String getDefaultElementName()
  {
    return "BarCell";
  }

}
