/*
 * Declares the Require element, a leaf node with two required string attributes, name and type;
 * RowSetNode lists it as its Require child, and its description says that during verification the
 * named symbol is defined with the given type and a null value.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class RequireNode extends AbstractPCFXMLNode {

  static {
    // Static initializers run in source order, so this builder is created before the two attribute
    // declarations below are built.
    new XMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute("name", String.class).required().withDescription("The name of the required symbol").build();

  public static final XMLAttributeDeclaration<String> TYPE = XMLNodeMetadataBuilder.attribute("type", String.class).required().withDescription("The type of the required symbol, such as \"String\" or \"Policy\"").build();

  public static String getClassDescription() {
    return "Specifies that a symbol of a given name and type is required to exist in order to dynamically include the parent widget.  During verification of the pages, this element actually <i>defines</i> the symbol with the given name and type and a null value (so that the contents of the widget can be verified).  In this way the Require element acts much like a method argument.";
  }

  @Override
  public String getDefaultElementName() {
    return "Require";
  }

}
