/*
 * Defines an AddressAutoFillInput element as a text input with one extra "tooltip" attribute.
 * getClassDescription returns null, so the element carries no description text.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class AddressAutoFillInputNode extends TextInputTypeNode implements AbstractInputNode
{
  public static String getClassDescription()
  {
    return null;
  }

  public static final XMLAttributeDeclaration<String> TOOL_TIP;

  static
  {
    PCFXMLNodeMetadataBuilder xtb = new PCFXMLNodeMetadataBuilder();
    // The tooltip is a Gosu expression with a String result, so it is evaluated rather than used
    // literally.
    TOOL_TIP = PCFXMLNodeMetadataBuilder.attribute("tooltip", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("A helpful description of what fields are being autofilled by other fields when the user hovers the mouse over the autofill button")
      .build();
  }

  @Override
  public String getDefaultElementName()
  {
    return "AddressAutoFillInput";
  }
}
