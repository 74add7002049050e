/*
 * Declares a RadioCell with no attributes of its own; it differs from RangeCellTypeNode's
 * declarations only in its element name and description.
 */
package com.elnovio.pl.web.schema.v1;

public class RadioCellNode extends RangeCellTypeNode
    implements AbstractCellNode {
  public static String getClassDescription() {
    return "A RangeCell which renders as radio buttons.  Only use this when you " +
        "know that the range of values is limited to two or three options.";
  }

  @Override
  public String getDefaultElementName() {
    return "RadioCell";
  }

}
