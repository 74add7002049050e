/*
 * Schema node for the Require element, which declares a required symbol by a name and a type, both
 * mandatory. The name is the primary attribute and is also what toString shows.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class RequireNode extends AbstractPCFXMLNode {


  public static String getClassDescription() {
    return "Specifies that a symbol of a given name and type is required to exist in order to " +
        "dynamically include the parent widget.  During verification of the pages, this " +
        "element actually <i>defines</i> the symbol with the given name and type and a null value (so that the " +
        "contents of the widget can be verified).  In this way the Require element acts much " +
        "like a method argument.";
  }

  /**
   * Required; it gives the symbol's name as it will be seen by the included widget.
   */
  public static final XMLAttributeDeclaration<String> NAME = new PCFXMLNodeMetadataBuilder().attribute("name", String.class).required().withDescription("The name of the required symbol").build();

  /**
   * Required, with the typeRef subtype, so the value is read as a type reference such as "String".
   */
  public static final XMLAttributeDeclaration<String> TYPE = PCFXMLNodeMetadataBuilder.attribute("type", String.class).asSubType("typeRef").required().withDescription("The type of the required symbol, such as \"String\" or \"Policy\"").build();

  /**
   * Makes the name the primary attribute of this element.
   */
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(NAME);

  @Override
  public String getDefaultElementName() {
    return "Require";
  }

  @Override
  public String toString() {
    // Falls back to the inherited toString when the name attribute is missing.
    String name = getAttributeValue(NAME);
    return name != null ? name : super.toString();
  }

}
