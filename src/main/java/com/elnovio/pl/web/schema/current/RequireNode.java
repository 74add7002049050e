/*
 * Declares schema metadata for the "Require" element, which names a symbol and its type that a
 * dynamically included parent widget needs. NAME is required and also serves as the primary
 * attribute and the toString text.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class RequireNode
    extends AbstractPCFXMLNode
{
  public RequireNode()
  {
  }

  @Override
  public String toString() {
    // Falls back to the inherited toString when the name attribute is absent.
    String name = getAttributeValue(NAME);
    return name != null ? name : super.toString();
  }

  @Override
  public String getDefaultElementName() {
    return "Require";
  }

  public static String getClassDescription() {
    return "Specifies that a symbol of a given name and type is required to exist in order to dynamically include the parent widget.  During verification of the pages, this element actually <i>defines</i> the symbol with the given name and type and a null value (so that the contents of the widget can be verified).  In this way the Require element acts much like a method argument.";
  }

  static {
    // Static initializers run in textual order, so this constructor's side effects happen before
    // NAME, TYPE and PRIMARY are built. The instance itself is discarded.
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String>NAME    = PCFXMLNodeMetadataBuilder.attribute( "name", String.class )
    .required().withDescription( "The name of the required symbol" ).build();

  public static final XMLAttributeDeclaration<String>TYPE    = PCFXMLNodeMetadataBuilder.attribute( "type", String.class).asSubType("typeRef").
    required().withDescription( "The type of the required symbol, such as \"String\" or \"Policy\"" ).build();

  /**
   * Must follow NAME, since NAME is not a constant and would still be null if referenced earlier.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute( NAME );
}
