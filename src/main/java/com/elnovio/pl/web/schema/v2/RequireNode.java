/*
 * Declares the schema for a Require element, which has two required attributes: a symbol name and
 * that symbol's type reference. The name is the primary attribute and is also what toString
 * displays.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class RequireNode extends AbstractPCFXMLNode {

  public static final XMLAttributeDeclaration<String> NAME = PCFXMLNodeMetadataBuilder.attribute("name", String.class)
      .required()
      .withDescription("The name of the required symbol")
      .build();

  /**
   * The typeRef subtype marks the value as a type name, such as "String", rather than an
   * expression.
   */
  public static final XMLAttributeDeclaration<String> TYPE = PCFXMLNodeMetadataBuilder.attribute("type", String.class)
      .asSubType("typeRef")
      .required()
      .withDescription("The type of the required symbol, such as \"String\" or \"Policy\"")
      .build();

  /**
   * Makes the symbol name the primary attribute, matching what toString prefers.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(NAME);

  public static String getClassDescription() {
    return "Specifies that a symbol of a given name and type is required to exist in order to dynamically include the parent widget.  During verification of the pages, this element actually <i>defines</i> the symbol with the given name and type and a null value (so that the contents of the widget can be verified).  In this way the Require element acts much like a method argument.";
  }

  @Override
  public String getDefaultElementName() {
    return "Require";
  }

  /**
   * Falls back to the superclass text when the name attribute is absent.
   */
  public String toString() {
    String name = getAttributeValue(NAME);
    return name != null ? name : super.toString();
  }
}
