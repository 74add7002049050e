/*
 * A concrete cell element that declares nothing of its own and reuses every declaration inherited
 * from RangeCellTypeNode.
 */
package com.elnovio.pl.web.schema.current;

public class RangeRadioCellNode extends RangeCellTypeNode implements AbstractCellNode {
  @Override
  public String getDefaultElementName() {
    return "RangeRadioCell";
  }

  public static String getClassDescription() {
    return "A RangeCell which renders as radio buttons.  Only use this when you know that the range of values is limited to two or three options.";
  }

}
