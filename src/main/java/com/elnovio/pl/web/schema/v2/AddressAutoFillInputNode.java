/*
 * Declares an address auto-fill text input element by extending TextInputTypeNode with one extra
 * tooltip attribute, a Gosu expression expected to yield a String.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class AddressAutoFillInputNode extends TextInputTypeNode implements AbstractInputNode{
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> TOOL_TIP= PCFXMLNodeMetadataBuilder.attribute("tooltip", String.class)
      .asSubType( "expression" )
      .withGosuExpressionType( String.class.getName() )
      .withDescription( "A helpful description of what fields are being autofilled by other fields when the user hovers the mouse over the autofill button" )
      .build();


  /**
   * Returns null instead of description text, so any caller reading class descriptions must
   * tolerate null here.
   */
  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "AddressAutoFillInput";
  }
}
