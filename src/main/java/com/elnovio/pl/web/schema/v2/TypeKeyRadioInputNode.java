/*
 * Declares a TypeKeyInput rendered as radio buttons, which inherits every TypeKeyInputNode
 * attribute and adds RadioInputAttributes.
 */
package com.elnovio.pl.web.schema.v2;

public class TypeKeyRadioInputNode extends TypeKeyInputNode implements RadioInputAttributes {

  public static String getClassDescription() {
    return "A TypeKeyInput which renders as radio buttons.  Only use this when you know that the typelist is limited to two or three options.";
  }

  @Override
  public String getDefaultElementName() {
    return "TypeKeyRadioInput";
  }
}
