/*
 * A concrete input element that adds no fields or attribute declarations beyond what it inherits
 * from RangeInputBaseNode and gets from the interfaces it implements.
 */
package com.elnovio.pl.web.schema.current;

public class RangeRadioInputNode extends RangeInputBaseNode implements AbstractInputNode, RadioInputAttributes, ValueGroupAttributes {
  @Override
  public String getDefaultElementName() {
    return "RangeRadioInput";
  }

  public static String getClassDescription() {
    return "A RangeInput which renders as radio buttons.  Only use this when you know that the range of values is limited to two or three options.";
  }

}
