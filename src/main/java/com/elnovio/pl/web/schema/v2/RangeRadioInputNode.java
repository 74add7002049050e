/*
 * Range input drawn as radio buttons, combining the RangeInputBaseNode attributes with the stacked
 * attribute from RadioInputAttributes.
 */
package com.elnovio.pl.web.schema.v2;

public class RangeRadioInputNode extends RangeInputBaseNode implements AbstractInputNode, RadioInputAttributes {

  public static String getClassDescription() {
    return "A RangeInput which renders as radio buttons.  Only use this when you know that the range of values is limited to two or three options.";
  }

  public String getDefaultElementName() {
    return "RangeRadioInput";
  }
}
