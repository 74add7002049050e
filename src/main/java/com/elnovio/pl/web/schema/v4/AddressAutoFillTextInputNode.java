/*
 * Defines an AddressAutoFillTextInput value-input element that declares no attributes of its own
 * and has a null class description.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class AddressAutoFillTextInputNode extends ValueInputTypeNode implements AbstractInputNode
{
  public static String getClassDescription()
  {
    return null;
  }

  static
  {
    PCFXMLNodeMetadataBuilder xtb = new PCFXMLNodeMetadataBuilder();
  }

  @Override
  public String getDefaultElementName()
  {
    return "AddressAutoFillTextInput";
  }
}
