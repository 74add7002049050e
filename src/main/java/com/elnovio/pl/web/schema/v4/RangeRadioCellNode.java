/*
 * A range cell rendered as radio buttons; it adds no attributes and only reports its description
 * and the RangeRadioCell element name.
 */
package com.elnovio.pl.web.schema.v4;

public class RangeRadioCellNode extends RangeCellTypeNode implements AbstractCellNode
{
  public static String getClassDescription()
  {
    return "A RangeCell which renders as radio buttons.  Only use this when you know that the range of values is limited to two or three options.";
  }

  public String getDefaultElementName()
  {
    return "RangeRadioCell";
  }
}
