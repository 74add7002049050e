/*
 * Declares the Require element, which names a symbol and its type that an enclosing widget needs.
 * Both attributes are required, and "name" is registered as the primary attribute. toString shows
 * that name when it is present.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class RequireNode extends AbstractPCFXMLNode {
  /**
   * Required, so a Require element without a name is rejected by the schema.
   */
  public static final XMLAttributeDeclaration<String> NAME = new PCFXMLNodeMetadataBuilder().attribute( "name", String.class ).required()
          .withDescription( "The name of the required symbol" ).build();

  /**
   * The "typeRef" subtype marks the value as a type reference rather than a Gosu expression.
   */
  public static final XMLAttributeDeclaration<String> TYPE = new PCFXMLNodeMetadataBuilder().attribute( "type", String.class )
          .asSubType( "typeRef" ).required().withDescription( "The type of the required symbol, such as \"String\" or \"Policy\"" ).build();

  /**
   * The primary attribute is the symbol name, not the type.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute( NAME );

  public static String getClassDescription() {
    return "Specifies that a symbol of a given name and type is required to exist in order to dynamically include the parent widget.  During verification of the pages, this element actually <i>defines</i> the symbol with the given name and type and a null value (so that the contents of the widget can be verified).  In this way the Require element acts much like a method argument.";
  }

  @Override
  public String getDefaultElementName() {
    return "Require";
  }

  @Override
  public String toString() {
    String name = getAttributeValue( NAME );
    // Falls back to the inherited text when the name attribute is missing.
    return name != null ? name : super.toString();
  }
}
