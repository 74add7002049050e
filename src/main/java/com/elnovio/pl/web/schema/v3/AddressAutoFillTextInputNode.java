package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * This declares no attributes of its own; all of them come from ValueInputTypeNode.
 */
public class AddressAutoFillTextInputNode extends ValueInputTypeNode implements AbstractInputNode {
  // Creates the metadata builder when the class is initialized
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * This returns null, so this element has no description text.
   */
  public static String getClassDescription() {
    return null;
  }

  /**
   * This is the element name that maps PCF XML to this node.
   */
  @Override
  public String getDefaultElementName() {
    return "AddressAutoFillTextInput";
  }
}
