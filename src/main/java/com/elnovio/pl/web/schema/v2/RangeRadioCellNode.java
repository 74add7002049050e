/*
 * Range cell drawn as radio buttons; it adds no attributes to RangeCellTypeNode, only its own
 * element name and description.
 */
package com.elnovio.pl.web.schema.v2;

public class RangeRadioCellNode extends RangeCellTypeNode implements AbstractCellNode {
  public static String getClassDescription() {
    return "A RangeCell which renders as radio buttons.  Only use this when you know that the range of values is limited to two or three options.";
  }

  public String getDefaultElementName() {
    return "RangeRadioCell";
  }
}
