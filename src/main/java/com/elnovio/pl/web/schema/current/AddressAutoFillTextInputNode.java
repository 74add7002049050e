/*
 * Schema node for an address autofill text input that adds nothing but its tag name; its
 * description is null.
 */
package com.elnovio.pl.web.schema.current;

public class AddressAutoFillTextInputNode
    extends ValueInputTypeNode
    implements AbstractInputNode
{

  public AddressAutoFillTextInputNode() {
  }

  @Override
  public String getDefaultElementName() {
    return "AddressAutoFillTextInput";
  }

  public static String getClassDescription() {
    return null;
  }
}
