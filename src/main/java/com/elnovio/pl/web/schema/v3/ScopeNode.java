/*
 * Describes a Scope element that names a location where a worksheet may show, through its required
 * location attribute. That attribute is also registered as the primary attribute.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

public class ScopeNode extends AbstractPCFXMLNode {
  // Instantiates the metadata builder before the declarations below are built.
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> LOCATION = PCFXMLNodeMetadataBuilder.attribute("location", String.class)
          .asSubType("locationRef").required()
          .withDescription("The location which, when used as the top location in the main frame, allows this worksheet to be visible."+
                           " Format: \"[location name]([args])\", or \"*\" for any location.")
          .build();
  public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(LOCATION);

  public static String getClassDescription() {
    return "Specifies a scope where this worksheet is allowed to show.";
  }

  @Override
  public String getDefaultElementName() {
    return "Scope";
  }

  @Override
  public String toString() {
    // When the location is set, toString shows it, so a Scope with location "*" prints as "*"; if
    // the attribute is absent (null), it falls back to the inherited toString.
    String location = getAttributeValue(LOCATION);
    return location != null ? location : super.toString();
  }
}
