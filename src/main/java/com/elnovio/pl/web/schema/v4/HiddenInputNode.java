package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * An input which is present client-side but never displayed to nor editable by the user.  Consider using a Variable
 * instead if the value doesn't need to be present on the client.
 */
public class HiddenInputNode extends ValueInputTypeNode implements AbstractInputNode
{
  static {
    // instantiated for its side effects when the class is initialized
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Declares no attributes of its own; everything comes from ValueInputTypeNode.
   */
  @Override
  public String getDefaultElementName() {
    return "HiddenInput";
  }

  public static String getClassDescription() {
    return "An input which is present client-side but never displayed to nor editable by the user.  Consider using a Variable instead if the value doesn't need to be present on the client.";
  }

}
