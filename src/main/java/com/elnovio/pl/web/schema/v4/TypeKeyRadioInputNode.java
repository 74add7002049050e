/*
 * TypeKeyInput variant rendered as radio buttons; it declares no attributes of its own and only
 * adds the radio-input and value-group attribute interfaces.
 */
package com.elnovio.pl.web.schema.v4;

public class TypeKeyRadioInputNode extends TypeKeyInputNode implements RadioInputAttributes, ValueGroupAttributes {
  public static String getClassDescription() {
    return "A TypeKeyInput which renders as radio buttons.  Only use this when you know that the typelist is limited to two or three options.";
  }

  public String getDefaultElementName() {
    return "TypeKeyRadioInput";
  }
}
