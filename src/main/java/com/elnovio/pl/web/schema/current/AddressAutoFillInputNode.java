/*
 * Schema node for an address autofill input. On top of the text-input attributes it inherits, it
 * adds one tooltip attribute, a Gosu expression typed as String.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class AddressAutoFillInputNode
    extends TextInputTypeNode
    implements AbstractInputNode
{

  // Attribute tooltip
  public static final XMLAttributeDeclaration<String> TOOL_TIP = new PCFXMLNodeMetadataBuilder().attribute("tooltip", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("A helpful description of what fields are being autofilled by other fields when the user hovers the mouse over the autofill button").build();

  public AddressAutoFillInputNode() {
  }

  @Override
  public String getDefaultElementName() {
    return "AddressAutoFillInput";
  }

  /**
   * No description is defined, so callers get null and must handle it.
   */
  public static String getClassDescription() {
    return null;
  }
}
