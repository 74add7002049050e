package com.elnovio.pl.web.schema.v3;

/**
 A RangeInput which renders as radio buttons. Only use this control when you know that the range
 of values is limited to two or three options.
 */
@SuppressWarnings({"ALL"})
public class RangeRadioInputNode extends RangeInputBaseNode implements AbstractInputNode, RadioInputAttributes, ValueGroupAttributes {
  /**
   A RangeInput which renders as radio buttons. Only use this when you know that the range
   of values is limited to two or three options.
   */
  public static String getClassDescription() {
    // Description kept identical to the Javadoc above.
    return "A RangeInput which renders as radio buttons.  Only use this when you know that the range of values is limited to two or three options.";
  }

  // Tag name for the radio button input.
  public String getDefaultElementName() {
    return "RangeRadioInput";
  }
}
