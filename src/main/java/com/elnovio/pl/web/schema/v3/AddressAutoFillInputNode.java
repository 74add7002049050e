package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * This adds a tooltip expression to the inherited text input attributes. It is usable wherever an
 * AbstractInputNode is accepted.
 */
public class AddressAutoFillInputNode extends TextInputTypeNode implements AbstractInputNode {
  // Creates the metadata builder before the declarations below are built
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * A helpful description of what fields are being autofilled by other fields when the user hovers the mouse over the autofill button
   */
  public static final XMLAttributeDeclaration<String> TOOL_TIP =
      PCFXMLNodeMetadataBuilder.attribute( "tooltip", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( String.class.getName() )
          .withDescription( "A helpful description of what fields are being autofilled by other fields when the user hovers the mouse over the autofill button" )
          .build();

  /**
   * This returns null, so no description text is provided for this element.
   */
  public static String getClassDescription() {
    return null;
  }

  /**
   * This is the element name that maps PCF XML to this node.
   */
  @Override
  public String getDefaultElementName() {
    return "AddressAutoFillInput";
  }
}
