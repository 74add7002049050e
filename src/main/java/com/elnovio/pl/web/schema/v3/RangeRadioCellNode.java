package com.elnovio.pl.web.schema.v3;

/**
 A RangeCell which renders as radio buttons. Only use this when you know that the range
 of values is limited to two or three options.
 */
@SuppressWarnings({"ALL"})
public class RangeRadioCellNode extends RangeCellTypeNode implements AbstractCellNode {
  /**
    A RangeCell which renders as radio buttons. Only use this when you know that the range
    of values is limited to two or three options.
   */
  public static String getClassDescription() {
    // Description kept identical to the Javadoc above, including the two-or-three option guidance.
    return "A RangeCell which renders as radio buttons.  Only use this when you know that the range of values is limited to two or three options.";
  }

  // Tag name for the radio button cell.
  public String getDefaultElementName() {
    return "RangeRadioCell";
  }
}
