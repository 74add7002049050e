/*
 * A radio-button variant of the range input that declares no attributes of its own and takes them
 * from RangeInputBaseNode and the interfaces it implements.
 */
package com.elnovio.pl.web.schema.v4;

public class RangeRadioInputNode extends RangeInputBaseNode implements AbstractInputNode, RadioInputAttributes, ValueGroupAttributes
{
  public static String getClassDescription()
  {
    return "A RangeInput which renders as radio buttons.  Only use this when you know that the range of values is limited to two or three options.";
  }

  public String getDefaultElementName()
  {
    return "RangeRadioInput";
  }
}
