/*
 * A TypeKeyInputNode variant for the "TypeKeyRadioInput" element; it adds no attributes of its
 * own, only the radio and value-group interfaces.
 */
package com.elnovio.pl.web.schema.v3;

public class TypeKeyRadioInputNode extends TypeKeyInputNode implements RadioInputAttributes, ValueGroupAttributes {
  public static String getClassDescription() {
    return "A TypeKeyInput which renders as radio buttons.  Only use this when you know that the typelist is limited to two or three options.";
  }

  @Override
  public String getDefaultElementName() {
    return "TypeKeyRadioInput";
  }
}
