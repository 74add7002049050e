/*
 * Declares an address auto-fill text input that adds nothing to ValueInputTypeNode beyond its
 * element name and a null class description.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class AddressAutoFillTextInputNode extends ValueInputTypeNode implements AbstractInputNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "AddressAutoFillTextInput";
  }
}
